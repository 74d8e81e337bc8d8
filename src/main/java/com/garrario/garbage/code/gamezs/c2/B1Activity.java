/*
 * An Android Activity that inflates its own layout when created. The remaining methods are
 * independent: they print fixed lines, return fresh Dates, count through empty loops, compare
 * clock readings or throw. The class has no fields, so nothing is shared between calls and the
 * methods can run in any order.
 */
package com.garrario.garbage.code.gamezs.c2;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this screen's layout only after super.onCreate has initialised the Activity.
        setContentView(R.layout.tantan_com_tantan_gamezs_c2_activity_b1);
    }
    /**
     * Both printed lines are fixed, and args is not read.
     */
    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showHelloWorld(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showTitle(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    /**
     * getEndDate builds its Date the same way, so both carry the time of their own call rather
     * than a stored range.
     */
    Date getStartDate() {
        return new Date();
    }
    Date getEndDate() {
        return new Date();
    }
    /**
     * An empty-bodied loop: ten increments of a local counter, then return.
     */
    void pauseOne() {
        for (int i = 0; i < 10; i++);
    }
    void pauseTwo() {
        for (int i = 0; i < 10; i++);
    }
    void pauseThree() {
        for (int i = 0; i < 10; i++);
    }
    void pauseFour() {
        for (int i = 0; i < 10; i++);
    }
    void pauseFive() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Take a baseline of 1000. If the next read is 999, the first line prints, which needs the
     * wall clock to be set back. Reads of 1000 and then 1000 print the second line. Reads of 1000
     * and then 1001 fall through to the last, because each test calls currentTimeMillis afresh.
     */
    void verifyClockThird() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockFourth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockFifth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    /**
     * Converts a checked Exception into an unchecked one so no throws clause is needed; every call
     * ends in that RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same effect as throwFailure: a RuntimeException wrapping an Exception with the message
     * Failed.
     */
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way comparison as verifyClockThird; the branch taken depends only on the clock
     * readings.
     */
    void verifyClockForward() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockBackward() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
}
