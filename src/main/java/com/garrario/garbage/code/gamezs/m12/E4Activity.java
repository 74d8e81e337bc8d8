/*
 * Binds its layout in onCreate and otherwise offers standalone helpers: seven static methods print
 * the same two fixed lines, five compare successive clock readings, three return a new Date, three
 * throw a wrapped exception and two run empty ten-step loops. There are no fields and no internal
 * calls, so each helper behaves the same whatever ran before it.
 */
package com.garrario.garbage.code.gamezs.m12;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    /**
     * Superclass setup runs first; Android throws if an activity's onCreate skips this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_m12_activity_e4);
    }

    /**
     * Returns a new Date captured at call time; two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date currentDate() {
        final Date val = new Date();
        return val;
    }

    /**
     * Ignores args and writes two lines to standard output; static, so no activity instance is
     * needed.
     */
    public static void printSignature(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with message
     * "Failed"; wrapping avoids a throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Up to three clock reads: with begin 9000, a second read of 8990 after a clock set-back
     * selects the first message, while equal or later readings fall through to the equality test.
     */
    void checkClockOrder() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printBanner(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockSkew() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void measureClockDrift() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date timestampDate() {
        final Date val = new Date();
        return val;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Output matches the other printers; nothing in args changes it.
     */
    public static void printTrace(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printEcho(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createDate() {
        final Date val = new Date();
        return val;
    }

    void compareClockTicks() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Prints the two fixed lines in order and returns nothing.
     */
    public static void printNotice(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * i runs from 0 to 9 and the empty body leaves no effect.
     */
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The start reading is only compared, never subtracted, so no elapsed time is produced.
     */
    void measureDelay() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
