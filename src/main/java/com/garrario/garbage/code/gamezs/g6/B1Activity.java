/*
 * Backs a screen whose onCreate only sets its layout, plus independent helpers that share no
 * state. They include a two-reading clock comparison that prints one of three fixed messages,
 * throwers that wrap a checked exception, Date factories, static printers, and methods with empty
 * bodies.
 */
package com.garrario.garbage.code.gamezs.g6;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup first, since the platform rejects an activity whose
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // The content view is set only here, so any view lookup has to come after onCreate has
        // run.
        setContentView(R.layout.tantan_com_tantan_gamezs_g6_activity_b1);
    }

    void raiseWrappedFailure() {
        try {
            // Thrown and caught within the same method, so the caller always gets an unchecked
            // RuntimeException whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate() {
        // The Date is created on each call from the current millisecond time and is never cached.
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is ignored and the method touches no instance state, so it can be called from
     * anywhere with any array, including null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createTimestamp() {
        return new Date();
    }

    public static void showWelcomeBanner(String[] args) {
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

    Date newTimestamp() {
        return new Date();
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

    Date makeDate() {
        return new Date();
    }

    public static void logGreetingLines(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Unlike the same-named methods elsewhere in this package, this body is empty and returns at
     * once.
     */
    void countToTen() {}

    void pauseTenCycles() {}

    void spinCounter() {}

    void busyWaitTen() {}

    void idleLoop() {}
}
