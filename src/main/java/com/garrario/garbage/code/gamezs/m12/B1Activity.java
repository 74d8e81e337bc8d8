/*
 * Inflates its own layout in onCreate and adds independent helpers: eight methods compare
 * successive wall-clock readings and print one of three fixed lines, three throw a
 * RuntimeException wrapping a checked Exception, two build Date objects, two static methods print
 * fixed lines and five run empty ten-step loops. No fields exist and no helper calls another, so
 * they can be invoked in any order.
 */
package com.garrario.garbage.code.gamezs.m12;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    /**
     * Runs the base Activity setup before setContentView; Android throws if an activity's onCreate
     * skips this superclass call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_m12_activity_b1);
    }

    /**
     * Between two and three clock reads happen here: begin, one for the less-than test and, only
     * if that fails, another for the equality test.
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

    /**
     * Taking the first branch needs a backward clock step, for example begin 5000 and a next read
     * of 4999 after a time adjustment.
     */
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

    /**
     * A fresh Date per call, capturing the clock to the millisecond.
     */
    Date currentDate() {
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
     * Never returns normally; the RuntimeException carries the checked Exception as its cause,
     * with message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static and independent of any activity instance; args is not read.
     */
    public static void printBanner(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date nowDate() {
        final Date val = new Date();
        return val;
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

    public static void printHello(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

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

    /**
     * With begin 2000 and both later reads at 2000, the middle message prints; a third read of
     * 2001 sends control to the last one instead.
     */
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * No difference between readings is stored or returned; only their order picks which message
     * prints.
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

    void checkClockTrend() {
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
     * Counts i from 0 to 9 with an empty body; no value escapes the method.
     */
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

    /**
     * The counter lives only inside the for statement, so the method leaves nothing behind.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
