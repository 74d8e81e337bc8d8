/*
 * An Android activity whose onCreate only sets its layout; the other methods stand alone. They
 * fall into clock-reading probes, Date factories, static printers, helpers that always throw, and
 * empty counting loops. Nothing is shared between them, so call order does not matter.
 */
package com.garrario.garbage.code.gamezs.r17;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

  /**
   * Chains to the superclass before inflating this screen's layout, as the lifecycle requires.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tantan_com_tantan_gamezs_r17_activity_d3);
  }

  /**
   * Compares the saved reading l with fresh readings. The message printed depends on whether the
   * clock went back, stayed in the same millisecond, or advanced.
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
   * The returned Date reflects the system clock at construction, so it may differ from a moment
   * ago.
   */
  Date currentDate() {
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
   * Static, so it can be called without the activity. It prints both fixed lines and ignores args.
   */
  public static void printWelcome(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date dateNow() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date newDate() {
    return new Date();
  }

  /**
   * The thrown Exception is caught immediately and rethrown wrapped. Callers must handle an
   * unchecked RuntimeException, not a checked one.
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

  Date freshDate() {
    return new Date();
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

  void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date nowDate() {
    return new Date();
  }

  void failSoon() {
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

  void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten passes, i = 0..9; the body is empty and nothing is returned.
   */
  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void repeatTen() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
