/*
 * An Android activity that shows its layout when created and carries unrelated helper methods.
 * These include clock probes, Date factories, static printers, a throwing method and ten-iteration
 * empty loops. None of these touches fields or is invoked by onCreate, so each can be called
 * alone.
 */
package com.garrario.garbage.code.gamezs.r17;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

  /**
   * The superclass must be called first, or the framework rejects the activity. The layout
   * resource then becomes the whole window content.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tantan_com_tantan_gamezs_r17_activity_c2);
  }

  /**
   * Because the catch rethrows at once, the method cannot complete normally. The RuntimeException
   * carries the "Failed" exception as its cause.
   */
  void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * l holds the first reading. The if and the else-if each take a new reading, so a clock that
   * ticks between them can skip the equality branch. If the wall clock moves backwards, the first
   * message is printed.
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
   * Each call returns a distinct Date object for the moment it was made.
   */
  Date currentDate() {
    return new Date();
  }

  Date dateNow() {
    return new Date();
  }

  void crashRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date todayDate() {
    return new Date();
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

  /**
   * The static printer ignores args and writes two lines to System.out in fixed order.
   */
  public static void printWelcome(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date newDate() {
    return new Date();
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

  public static void printGreeting(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  public static void printSalute(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  public static void printHello(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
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

  /**
   * Iterates exactly ten times, 0 to 9, over an empty body, with no side effect.
   */
  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void repeatTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
