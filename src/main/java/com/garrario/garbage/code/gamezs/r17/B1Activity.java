/*
 * An Android activity that inflates its layout on creation and otherwise holds independent
 * helpers. These either return a new Date, print two fixed lines, compare clock readings, throw a
 * wrapped exception, or run a ten-step empty loop. The helpers share no state and none is called
 * from onCreate.
 */
package com.garrario.garbage.code.gamezs.r17;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

  /**
   * super.onCreate runs before setContentView so the framework has initialised the activity before
   * its view is set.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tantan_com_tantan_gamezs_r17_activity_b1);
  }

  /**
   * The Date is built at call time, so two calls made in the same millisecond compare equal.
   */
  Date currentDate() {
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  /**
   * Always throws; the checked Exception becomes the cause of the unchecked RuntimeException that
   * escapes.
   */
  void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateNow() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  void crashRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
   * The three branches depend on whether a fresh clock read is earlier than, equal to, or later
   * than l. Each condition reads the clock again.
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

  public static void printGreeting(String[] args) {
    System.out.println("nihaoya");
    System.out.println("Hello1111111111111111111");
  }

  Date newDate() {
    return new Date();
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date freshDate() {
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  Date timestamp() {
    return new Date();
  }

  /**
   * The loop counter stays local and the body is empty, so only the loop runs.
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
