/*
 * Defines a fourth Android screen limited to inflating its layout, plus helpers with no fields
 * that can be called in any order. A single clock check prints one of three lines depending on how
 * fresh currentTimeMillis readings compare. Other helpers create Date objects, loop ten times
 * without effect, print fixed text statically, or throw a RuntimeException whose cause is a
 * checked exception.
 */
package com.garrario.garbage.code.gamezs.i8;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    /**
     * super.onCreate must precede setContentView or the framework rejects the activity at
     * start-up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_i8_activity_d3);
    }

    /**
     * Always throws; the cause chain holds the original Exception, so callers catching
     * RuntimeException can inspect it.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinCounterOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Readings are taken up to three times. With ms1 = 40, a second read of 39 prints the first
     * line; a second read of 40 and a third of 40 prints the second.
     */
    void checkClockDelay() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockSkew() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every call allocates a new Date, so snapshots taken at different moments stay independent.
     */
    Date createDateSnapshot() {
        return new Date();
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinCounterTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRate() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createDateMarker() {
        return new Date();
    }

    /**
     * args is not read; passing null or an empty array gives identical output.
     */
    public static void showFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void spinCounterThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showGreetingBeta(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showGreetingGamma(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showGreetingAlpha(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Same wrap-and-rethrow pattern as the other throw helpers; nothing after the catch block is
     * reachable.
     */
    void throwWrappedOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Timestamp resolution is milliseconds, as the Date no-argument constructor reads the current
     * system time.
     */
    Date createDateStamp() {
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
