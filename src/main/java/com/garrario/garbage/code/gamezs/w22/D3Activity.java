/*
 * An Android screen that inflates one layout in onCreate and offers independent helpers with no
 * shared state or required call order. Most compare wall-clock rereads against an earlier reading
 * and print one of three fixed lines, or throw a RuntimeException built around a checked
 * Exception. The rest return a Date for the current time, print two fixed lines from static
 * methods, or count to ten with an empty body.
 */
package com.garrario.garbage.code.gamezs.w22;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before setContentView; the saved bundle is passed
        // on untouched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_w22_activity_d3);
    }

    /**
     * Takes before, then rereads the clock for each test: before 2000 and a first reread 2000
     * skips the first branch, then a second reread of 2000 prints the middle line.
     */
    void logClockStatus() {
        long before = System.currentTimeMillis();
        // Holds only when the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logElapsed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Every call throws a RuntimeException whose getCause() returns the Exception carrying
     * "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static and ignores args, so it can be called with null or an empty array.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * Returns a new Date for the moment of the call.
     */
    Date createTimestamp() {
        return new Date();
    }


    void throwRuntime() {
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


    /**
     * Same three-way clock comparison as logClockStatus, including the separate reread per test.
     */
    void logClockPrecise() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logElapsedCheck() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Like throwWrapped, the checked cause is kept inside the unchecked exception.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * The counter runs 0 through 9 with an empty body and leaves no state changed.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Same empty ten-step loop as countToTen.
     */
    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


}
