/*
 * Shows one screen by inflating its layout when the activity is created; the other methods keep no
 * state and depend on nothing set up in onCreate. They repeat a handful of patterns under
 * different names: Date factories, methods that always throw a wrapped exception, clock
 * comparisons that print one of three lines, empty ten-pass loops, and static printers of two
 * fixed lines.
 */
package com.garrario.garbage.code.gamezs.bb27;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Needed before the content view is set; an onCreate that skips the superclass call makes
		// the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tantan_com_tantan_gamezs_bb27_activity_d3);
	}

    /**
     * Returns a new, separately mutable Date set to the current time.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * The try block always throws, so control always reaches the catch, which rethrows the checked
     * Exception wrapped as its cause in an unchecked RuntimeException.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        // Reached only when the wall clock was moved back between the two reads; otherwise the
        // next test reads the clock a third time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            // Example: reads of 500, 500 and 500 print here, while 500, 500 and 501 go to the last
            // branch.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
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

    Date createTimestamp() {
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

    Date newDate() {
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


    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ignores args entirely, so null is accepted; the output goes to standard output.
     */
    public static void printGreeting(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public static void printNotice(String[] args) {
		System.out.println("nihaoya");
		System.out.println("Hello1111111111111111111");
    }


    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
