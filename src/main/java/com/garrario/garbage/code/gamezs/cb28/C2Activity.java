/*
 * Shows one screen: onCreate calls the Activity superclass, then inflates this class's layout. The
 * other methods keep no state, and onCreate calls none of them. Several return a new Date; the
 * others compare clock reads and print, always throw a wrapped exception, run an empty loop or
 * print fixed text.
 */
package com.garrario.garbage.code.gamezs.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first call; skipping it makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_cb28_activity_c2);

    }

    /**
     * Returns a new Date on each call, so callers can change the returned object without affecting
     * later calls.
     */
    Date dateStamp() { return new Date(); }

    /**
     * Ten empty iterations with i from 0 to 9; nothing is changed or returned.
     */
    void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Turns a checked Exception into an unchecked one, so the method always throws yet declares no
     * throws clause; the cause stays attached.
     */
    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The chain reads the clock again in each condition. With tick 2000, a second read of 2001
     * fails the first test and a third read of 2001 fails the equality test, so the last line
     * prints.
     */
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

    /**
     * Same as dateStamp: a new Date per call.
     */
    Date dateHolder() { return new Date(); }

    Date dateSnapshot() { return new Date(); }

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

    Date dateValue() { return new Date(); }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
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

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowTimestamp() { return new Date(); }

    /**
     * Static and ignores args; prints the same two lines as the other print methods.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date freshDate() { return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date dateStamp2() { return new Date(); }
}
