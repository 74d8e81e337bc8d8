/*
 * Sets up an Android screen whose onCreate only inflates a layout, alongside standalone helpers
 * that share no fields and so can run in any order. The helpers fall into five kinds. Some compare
 * repeated System.currentTimeMillis readings and print one of three fixed lines. Others are
 * ten-step loops with empty bodies, fresh Date factories, static printers that ignore their array
 * argument, and methods that always end by throwing an unchecked exception.
 */
package com.garrario.garbage.code.gamezs.i8;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    /**
     * super.onCreate must run before setContentView; the Android framework throws when an activity
     * starts without the super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_i8_activity_a0);
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so callers can
     * change it without affecting any other instance.
     */
    Date createTimestamp() {
        return new Date();
    }

    /**
     * i runs 0 through 9, ten passes, with an empty body, so no state changes and nothing is
     * returned.
     */
    void spinCounterFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * ms2 feeds only the first comparison; the equality test takes a third, fresh reading. With
     * ms1 = 500, ms2 = 500 and a third read of 501, neither earlier branch fires and the last line
     * prints.
     */
    void checkClockDelay() {
        long ms1 = System.currentTimeMillis();

        long ms2 = System.currentTimeMillis();
        // This branch needs the wall clock to move backwards between reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (ms2 < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockSync() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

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

    void spinCounterTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateSnapshot() {
        return new Date();
    }

    void checkClockJitter() {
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
     * args is never read, so any array, null included, prints the same two lines.
     */
    public static void showGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockOrder() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOffset() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinCounterThree() {
        for (int i = 0; i < 10; i++) {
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
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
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

    /**
     * Same ten empty passes as the other spin loops; removing one changes no observable state.
     */
    void spinCounterFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The RuntimeException keeps the original as getCause(), so its "Failed" message stays
     * reachable in a stack trace.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
