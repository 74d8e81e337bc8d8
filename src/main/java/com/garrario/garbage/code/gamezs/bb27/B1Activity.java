/*
 * Shows one screen by inflating its layout when created, plus helpers with no shared state that
 * run independently of one another and of the lifecycle. They repeat a few patterns under several
 * names: Date factories, static two-line printers, empty ten-step loops, clock comparisons that
 * print one of three lines, and methods that always end in an unchecked exception.
 */
package com.garrario.garbage.code.gamezs.bb27;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to come before setContentView and may not be removed; the framework throws when an
		// Activity's onCreate skips the superclass call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_bb27_activity_b1);
	}

    /**
     * Returns a fresh Date set to the current time, so a caller may change it without touching the
     * result of any other call.
     */
    Date createDate() {
        return new Date();
    }


    public static void printGreeting(String[] args) {

        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createTimestamp() {
        return new Date();
    }


    /**
     * Never returns normally: the checked Exception is caught in the same method and kept as the
     * cause inside the RuntimeException that leaves it.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and touches no field, so a call changes nothing
     * visible.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        // True only if the clock went backwards between the two reads, as when the system time is
        // adjusted, because currentTimeMillis follows the wall clock rather than a monotonic
        // source.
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


    public static void printBanner(String[] args) {

        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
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


    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date newDate() {
        return new Date();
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

    Date currentDate() {
        return new Date();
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


    Date nowDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
