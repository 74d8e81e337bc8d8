/*
 * Shows one screen by inflating its layout in onCreate; the remaining methods share no fields and
 * are not reached from onCreate. They fall into static printers of two fixed lines, clock checks
 * that print a line chosen by up to three reads of the wall clock, ten-pass loops with empty
 * bodies, throwers of a wrapped exception, and Date factories.
 */
package com.garrario.garbage.code.gamezs.bb27;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call goes first; without it the framework throws before the layout below
		// is ever shown.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_bb27_activity_c2);
	}

    /**
     * Static, so it runs without an instance; the args parameter is ignored and both lines go to
     * standard output.
     */
    public static void printGreeting(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        // The clock is read here a second time and once more in the next test, so the three
        // outcomes mean it moved back, stayed on the same millisecond, or moved forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * The loop variable is local and the body is empty, so the ten iterations leave no trace.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception raised just
     * above it.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call, holding the time of that call.
     */
    Date createDate() {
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

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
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

    void failWithWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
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

    Date newDate() {
        return new Date();
    }


    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }


    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
