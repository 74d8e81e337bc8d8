/*
 * Sets its layout once in onCreate; the rest are self-contained helpers with no shared fields.
 * Seven compare clock readings and print one of three lines, three static methods print two fixed
 * lines, two throw a wrapped exception, one returns a new Date and seven loop ten times with empty
 * bodies. Nothing calls between them, so no call order matters.
 */
package com.garrario.garbage.code.gamezs.m12;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    /**
     * The layout resource is inflated into this activity's window after the superclass setup and
     * becomes its whole visible content, since nothing else is added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_m12_activity_c2);
    }

    /**
     * The outcome depends on clock timing only: begin, then a second reading compared with
     * less-than, then a third compared for equality.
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
     * Example: begin 7000 and a second read of 7001 skip the first branch; a third read of 7001 is
     * not equal to 7000, so the last message prints.
     */
    void compareClockRate() {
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

    /**
     * Static, so it runs without an activity instance; args may be null since it is never touched.
     */
    public static void printBanner(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The catch clause turns the checked Exception into an unchecked one, so callers need neither
     * try nor throws, yet still receive an exception every time.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockJitter() {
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
     * The start value is compared, never subtracted, so no delay is measured or returned.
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

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * New Date on each call, holding the millisecond time of construction.
     */
    Date currentDate() {
        final Date val = new Date();
        return val;
    }

    public static void printSignature(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Loops i over 0 through 9 without a body or side effect.
     */
    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes; no sleep or wait happens inside the loop.
     */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
