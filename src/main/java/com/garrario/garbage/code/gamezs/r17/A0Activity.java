/*
 * An Android activity whose onCreate only shows its own layout; it calls none of the other methods
 * in the class. The rest are standalone helpers of four kinds: static printers that write two
 * fixed lines to standard output, clock probes that compare two readings of the wall clock,
 * factories that return a new Date, and methods that always end by throwing an unchecked
 * exception. The helpers share no fields, so they can be called in any order.
 */
package com.garrario.garbage.code.gamezs.r17;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

  /**
   * The superclass call must come first, as the Activity lifecycle requires. Then the window
   * content is replaced with this screen's layout resource. On a first launch savedInstanceState
   * is null and is simply passed up.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tantan_com_tantan_gamezs_r17_activity_a0);
  }

  /**
   * Ignores args, which may be null, and prints the two fixed lines in this order. Being static,
   * it needs no activity instance.
   */
  public static void printWelcome(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  /**
   * The clock is read once into l, then read again for each test, so the else-if compares a later
   * reading than the if did. The first branch runs only if the wall clock was set back between
   * reads. The second runs if both reads land in the same millisecond, e.g. l=1000 and a read of
   * 1000. The third runs otherwise.
   */
  void watchClock() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time 42124, woo 1221312!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Tsdsad!");
    } else {
      System.out.println("asdasda");
    }
  }

  /**
   * The checked Exception is wrapped in a RuntimeException so the method needs no throws clause.
   * Every call ends in that unchecked throw, with the original exception as its cause.
   */
  void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void crashRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  void verifyClock() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time 42124, woo 1221312!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Tsdsad!");
    } else {
      System.out.println("asdasda");
    }
  }

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a new Date holding the current time to the millisecond.
   */
  Date currentDate() {
    return new Date();
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time 42124, woo 1221312!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Tsdsad!");
    } else {
      System.out.println("asdasda");
    }
  }

  void compareClock() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time 42124, woo 1221312!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Tsdsad!");
    } else {
      System.out.println("asdasda");
    }
  }

  Date dateNow() {
    return new Date();
  }

  public static void printSalute(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  void inspectClock() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time 42124, woo 1221312!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Tsdsad!");
    } else {
      System.out.println("asdasda");
    }
  }

  Date todayDate() {
    return new Date();
  }

  public static void printHello(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date newDate() {
    return new Date();
  }

  /**
   * Like the other throwing helpers, it never returns normally. Callers see a RuntimeException
   * whose getCause() message is "Failed".
   */
  void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHi(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  /**
   * Runs ten empty iterations, i from 0 through 9, and leaves no state or result behind.
   */
  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
