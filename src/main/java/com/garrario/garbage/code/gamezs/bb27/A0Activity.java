/*
 * Shows one screen by inflating its layout in onCreate, and carries standalone helpers that keep
 * no fields and never call one another, so they can run in any order. The helpers repeat four
 * patterns under different names: static printers of two fixed lines, wall-clock comparisons that
 * print which way the clock moved, methods that always throw a wrapped exception, and Date
 * factories.
 */
package com.garrario.garbage.code.gamezs.bb27;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before the layout is set and cannot be dropped, since the framework throws when
		// an Activity's onCreate does not call up to the superclass.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_bb27_activity_a0);
	}


    /**
     * args is never read, so null or an empty array behaves the same; every call writes both lines
     * to standard output.
     */
    public static void printGreeting(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }


    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * that carries it as the cause, so callers need no throws clause and find the "Failed" message
     * through getCause().
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkTimeMonotonic() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again, so there can be three reads; this branch runs only if
        // the wall clock was set back between the first two.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printHello(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");

    }

    void logTimeComparison() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printBanner(String[] args) {

        System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    public static void printMessage(String[] args) {

        System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }


    public static void printNotice(String[] args) {

        System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    public static void printStatus(String[] args) {

        System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }


    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call returns a new Date holding the moment of the call, in milliseconds.
     */
    Date createDate() {
        return new Date();
    }


    void verifyTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareSystemTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void doNothing() {}
    void noOp() {}
    void stub() {}
}
