/*
 * Provides a screen that inflates one layout on creation and nothing more, alongside
 * self-contained helpers with no shared fields. Clock helpers read the wall clock twice and print
 * a message chosen by whether time went back, stayed the same or moved forward. Other helpers
 * return new Date objects, print two fixed lines, or throw an unchecked wrapper around a checked
 * exception.
 */
package com.garrario.garbage.code.gamezs.g6;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required; without it the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_g6_activity_c2);
    }

    Date currentDate() {
        // Every call returns a newly allocated Date for the moment of the call.
        return new Date();
    }

    void throwWrappedError() {
        try {
            // The method always ends by throwing, so code after a call to it in the same block
            // never runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        // Both values come from the adjustable system clock, so after can be less than before if
        // the time is changed between the two calls.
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

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, so an empty array, a null or any contents give the same two
     * lines.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showWelcomeBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void sayHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void logGreetingLines(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date makeDate() {
        return new Date();
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date snapshotDate() {
        return new Date();
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createTimestamp() {
        return new Date();
    }

    void countToTen() {
        // Counts i from 0 to 9 with nothing in the body, leaving no state changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
