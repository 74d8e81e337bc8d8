/*
 * Runs a fifth Android screen that just inflates its layout and holds field-free helpers callable
 * in any order. Its clock helpers sample System.currentTimeMillis up to three times and print one
 * of three fixed lines. Other methods hand out new Date objects, spin ten empty loop passes, print
 * two fixed lines from static methods, or always throw a RuntimeException wrapping a checked
 * exception.
 */
package com.garrario.garbage.code.gamezs.i8;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    /**
     * The base class setup runs first, then the layout resource is inflated as the screen's
     * content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_i8_activity_e4);
    }

    public static void showFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createDateStamp() {
        return new Date();
    }

    /**
     * If the clock steps back, the first line prints; if the second and third reads equal ms1, the
     * second; any other case, such as 700, 700, 701, the third.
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

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * A fresh Date per call; changing the returned object does not touch later results.
     */
    Date createDateHolder() {
        return new Date();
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

    public static void showHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Ten iterations with an empty body, so the method ends with no side effects.
     */
    void spinCounterOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateAnchor() {
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createDateSnapshot() {
        return new Date();
    }

    void spinCounterTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showGreetingAlpha(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The RuntimeException constructor takes the caught Exception as cause, keeping the message
     * "Failed" available.
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateMarker() {
        return new Date();
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The less-than branch needs system time to be set backwards between two reads; normal ticking
     * reaches only the other two.
     */
    void checkClockStep() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void showGreetingBeta(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Static and argument-free in effect: output is the same two lines for any array.
     */
    public static void showGreetingGamma(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
