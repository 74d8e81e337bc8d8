/*
 * Shows one screen whose onCreate calls the Activity superclass and then inflates this class's
 * layout. None of the other methods touches a field or calls another, and onCreate calls none of
 * them. They fall into four kinds: clock comparisons that print one of three fixed lines, methods
 * that always throw a RuntimeException wrapping a checked Exception, a Date factory, and static
 * printers that ignore their argument.
 */
package com.garrario.garbage.code.gamezs.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView and run on every creation, or the framework raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Makes the inflated layout the window content; its views can be looked up only after this
        // call.
        setContentView(R.layout.tantan_com_tantan_gamezs_cb28_activity_b1);

    }

    /**
     * Prints exactly one of three lines per call, chosen by comparing the first clock read with
     * further reads made inside the if conditions.
     */
    void checkClockOrder() {
        long tick = System.currentTimeMillis();

        // Reachable only when system time moves backwards between the two reads.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            // Taken whenever both later reads fail their tests. For example, with tick 7000, a
            // second read of 7000 fails the first test and a third read of 7001 fails the equality
            // test.
            System.out.println("asdasda");
        }
    }

    /**
     * Same three-way comparison as checkClockOrder, reading the clock up to three times per call.
     */
    void checkClockDelta2() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Never returns normally. Wrapping the checked Exception in a RuntimeException lets it leave
     * without a throws clause while keeping it as the cause.
     */
    void crashWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws like crashWrapped: the RuntimeException's getCause() is an Exception with the message
     * "Failed".
     */
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockTick() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockStep() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockJitter() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Static, so it can be called without an Activity. Args is never read, so null is accepted,
     * and both lines print in order.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockPhase() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a fresh Date for the moment of the call on every invocation.
     */
    Date currentDate() { return new Date(); }

    void wrapFailure() {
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

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelta() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
