/*
 * Serves as a screen that loads its layout when created and offers unrelated helper methods with
 * no shared state. Many of the helpers return a new Date for the current time, and static ones
 * print two fixed lines without reading their argument. Clock helpers compare two consecutive
 * wall-clock readings and print one of three messages, one helper always throws a wrapped checked
 * exception, and one runs an empty ten-step loop.
 */
package com.garrario.garbage.code.gamezs.g6;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base Activity setup has to run before anything else here, or the activity fails to
        // launch.
        super.onCreate(savedInstanceState);
        // Loads the layout for this screen; it has to run after the superclass call and before any
        // code that looks up views.
        setContentView(R.layout.tantan_com_tantan_gamezs_g6_activity_e4);
    }

    Date currentDate() {
        // Each helper of this shape gives a distinct Date for the current millisecond, so identity
        // comparisons between results are always false.
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    void throwWrappedError() {
        try {
            // Immediately caught and rethrown as unchecked, so no caller has to handle or declare
            // a checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
    }

    /**
     * args is not read and no instance is needed, so the output is the same for null, empty or
     * filled arrays.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showWelcomeBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date stampNow() {
        return new Date();
    }

    public static void logGreetingLines(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date currentInstant() {
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        // Read straight after before from the same wall clock; a clock set back in between makes
        // after smaller.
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

    Date makeInstant() {
        return new Date();
    }

    void compareClockTicks() {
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

    Date captureDate() {
        return new Date();
    }

    Date captureTimestamp() {
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounter() {
        // i goes from 0 to 9 with an empty body, so nothing is changed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
