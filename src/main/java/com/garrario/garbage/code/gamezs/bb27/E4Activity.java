/*
 * Shows one screen by inflating its layout in onCreate and adds helpers that hold no fields and
 * call nothing else in the class. The helpers are clock comparisons printing one of three lines,
 * Date factories, static two-line printers, methods that always throw a wrapped exception, and
 * loops that run ten empty passes.
 */
package com.garrario.garbage.code.gamezs.bb27;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first; the framework throws if an Activity's onCreate
		// leaves it out.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_bb27_activity_e4);
	}


    void checkClockTick() {
        long start = System.currentTimeMillis();
        // Compares a fresh read of the wall clock with start, which it can fall below only if the
        // system time is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    Date createDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" Exception as its cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and does not read args; each call prints both lines.
     */
    public static void printHello(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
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

    Date newDate() {
        return new Date();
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

    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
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

    public static void printMessage(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    Date currentDate() {
        return new Date();
    }


    public static void printNotice(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs ten empty passes over a local counter, like the other loop helpers above, and changes
     * no state.
     */
    void doNothing() {
        for (int i = 0; i < 10; i++) {}
    }
    void noOp() {
        for (int i = 0; i < 10; i++) {}
    }
}
