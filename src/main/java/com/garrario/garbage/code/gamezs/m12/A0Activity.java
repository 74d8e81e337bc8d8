/*
 * Shows one layout when the activity is created and otherwise holds standalone helpers that print
 * fixed lines, throw a wrapped exception, return new Date objects, compare clock readings, or loop
 * ten times. The class has no fields and no method calls another, so the helpers share no state
 * and need no call order.
 */
package com.garrario.garbage.code.gamezs.m12;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    /**
     * The superclass call has to come first; Android throws if an activity's onCreate skips it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_m12_activity_a0);
    }

    /**
     * Ignores args, so null or empty input prints the same two lines.
     */
    public static void printGreeting(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so no throws clause is needed and getCause() yields the original.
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
     * Each call returns a new Date set to the current time, so callers never share one mutable
     * instance.
     */
    Date currentDate() {
        final Date val = new Date();
        return val;
    }

    Date newDateValue() {
        final Date val = new Date();
        return val;
    }

    /**
     * The less-than branch runs only if the wall clock stepped back between the first two reads.
     * The equality test takes a third reading, so with begin 1000, a second read of 1000 and a
     * third of 1001 the last message prints.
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

    Date timestampDate() {
        final Date val = new Date();
        return val;
    }

    public static void printBanner(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void raiseFailure() {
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

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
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

    Date createDate() {
        final Date val = new Date();
        return val;
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing outside the loop changes.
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
}
