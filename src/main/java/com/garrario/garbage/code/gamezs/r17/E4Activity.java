/*
 * An Android activity that sets its layout in onCreate and holds helper methods unrelated to it.
 * There are static printers, Date factories, a clock probe, a ten-step empty loop, and several
 * methods that always throw. The helpers keep no state, so any order of calls gives the same
 * behaviour.
 */
package com.garrario.garbage.code.gamezs.r17;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

  /**
   * The framework requires super.onCreate before the activity uses its window. After that call,
   * setContentView installs the layout resource.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tantan_com_tantan_gamezs_r17_activity_e4);
  }

  /**
   * Ends every call with a RuntimeException that wraps the "Failed" Exception as its cause.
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

  /**
   * Writes the same two lines each time to standard output. args is never read, so null is
   * accepted.
   */
  public static void printWelcome(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  public static void printGreeting(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  /**
   * Returns a newly built Date of the current instant on each call.
   */
  Date currentDate() {
    return new Date();
  }

  void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date dateNow() {
    return new Date();
  }

  public static void printHi(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  void failSoon() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date todayDate() {
    return new Date();
  }

  Date newDate() {
    return new Date();
  }

  void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwLater() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The clock is read three times in all. The equality branch needs the second read to match l
   * exactly, e.g. both 5000; a read of 5001 falls to the last branch.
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
   * The empty loop counts i from 0 up to 9 and then returns.
   */
  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
