/*
 * An Android activity that shows one fixed layout when created; its other methods are
 * self-contained and share no fields or state. The static print methods write two fixed lines to
 * standard output. The clock methods compare fresh clock readings and print one of three lines.
 * The loop methods count to ten with an empty body, the throw methods always raise an unchecked
 * exception, and the date methods return a new Date for the moment of the call. No method here
 * calls another, so they may be invoked in any order.
 */
package com.garrario.garbage.code.gamezs.d3;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * The superclass must run first, as Android requires of every onCreate, before the layout is
     * set through its generated resource id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_d3_activity_a0);
    }


    /**
     * The args parameter is never read, so any array, null included, gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printMessage(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Each comparison takes its own reading, so up to three readings decide the line: with
     * timestamp 1000, a second read of 1000 fails the first test, and a third read of 1001 then
     * fails the equality test, so the last line prints.
     */
    void verifyClock() {
        long timestamp = System.currentTimeMillis();
        // The first line prints only if the wall clock is set back between readings, since
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void inspectClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkTime() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void examineClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * With an empty body the loop only counts i from 0 to 9, then returns with nothing changed.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Every call ends in a throw: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" cause through
     * getCause.
     */
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date set to the current time in milliseconds, so later calls
     * never return an earlier time unless the clock is set back.
     */
    Date createDate() {
        return new Date();
    }

    Date createCurrentDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }
}
