/*
 * Sets up a screen that only inflates its layout in onCreate; the other methods are standalone
 * helpers with no shared fields and no required call order. Some take two back-to-back wall-clock
 * readings and print one of three fixed messages based on how the second compares with the first.
 * Others wrap a checked exception and rethrow it, return fresh Date objects, print two fixed lines
 * from static methods, or run an empty ten-step loop.
 */
package com.garrario.garbage.code.gamezs.g6;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the activity does anything else, or the platform
        // throws when it starts the activity.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content view, so views in it can only be
        // found after this call.
        setContentView(R.layout.tantan_com_tantan_gamezs_g6_activity_a0);
    }

    void compareClockTicks() {
        // currentTimeMillis is wall-clock time, so a system clock change between the two reads can
        // make the second value smaller, which is the case the first branch handles.
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();

        // Check against real clock
        if (end < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (end == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        // Check against real clock
        if (after < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (after == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseWrappedFailure() {
        // The checked exception is caught at once and wrapped, so the method needs no throws
        // clause; it never returns normally, and the RuntimeException carries the original as its
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSequence() {
        long clock1 = System.currentTimeMillis();
        long clock2 = System.currentTimeMillis();

        // Check against real clock
        if (clock2 < clock1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (clock2 == clock1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void probeClockSkew() {
        long leftHanded = System.currentTimeMillis();
        long rightHanded = System.currentTimeMillis();

        // Check against real clock
        if (rightHanded < leftHanded) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (rightHanded == leftHanded) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void inspectClockJitter() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        // Check against real clock
        if (second < first) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (second == first) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Static, so it runs without an activity instance; args is never read, so null or an empty
     * array both work.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcomeBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date currentDate() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls
        // return separate objects even when their times match.
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        long firstReading = System.currentTimeMillis();
        long secondReading = System.currentTimeMillis();

        // Check against real clock
        if (secondReading < firstReading) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (secondReading == firstReading) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyMonotonicTime() {
        long beginTime = System.currentTimeMillis();
        long laterTime = System.currentTimeMillis();

        // Check against real clock
        if (laterTime < beginTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (laterTime == beginTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinCounter() {
        // i runs from 0 to 9 with an empty body, so the method has no effect beyond the time it
        // takes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
