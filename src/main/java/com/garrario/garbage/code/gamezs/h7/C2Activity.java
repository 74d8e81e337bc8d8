/*
 * An Android activity whose only lifecycle work is inflating its layout in onCreate. The rest are
 * self-contained helpers that share no state and call nothing else in the class: static printers
 * that ignore their argument, getters for a new Date, clock-comparison routines, methods that
 * throw an unchecked wrapper around a checked exception, and empty bounded loops. Because nothing
 * is stored, calling a helper before or after creation gives the same behaviour.
 */
package com.garrario.garbage.code.gamezs.h7;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * Calls super.onCreate first, which Android requires before the override continues, then
     * inflates the layout resource as the screen's content view.
     */
    @Override
            protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_h7_activity_c2);
    }

    /**
     * Returns a newly allocated Date for the current instant; nothing is cached between calls.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Being static with an unread args parameter, it works without an activity instance and with
     * any array, null included.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    /**
     * The three branches cover the second clock read being earlier than, equal to, or later than
     * oldTime, but the later two use separate reads, so "equal" is decided by a different read
     * than the one tested first.
     */
    void checkClockDriftOne() {
        long oldTime = System.currentTimeMillis();
        // Reached only if the system clock is set back between the capture of oldTime and this
        // read.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    public static void printGreetingThree(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void checkClockDriftTwo() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    /**
     * Increments i from 0 up to 10 and exits; the body is empty, so the only effect is the time
     * taken.
     */
    void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * The catch block wraps the Exception it just threw, turning it into an unchecked
     * RuntimeException that always escapes to the caller; getCause() returns the original with
     * message "Failed".
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    /**
     * Example trace: oldTime 2000, first comparison read 2000 (not less), second read 2000
     * (equal), so "Tsdsad!" is printed; a one-millisecond tick between the two reads would print
     * "asdasda" instead.
     */
    void checkClockDriftThree() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    void checkClockDriftFour() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a separate mutable Date, so changing one returned value leaves later results
     * unchanged.
     */
    Date currentDateFive() {
        return new Date();
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void checkClockDriftFive() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    /**
     * Never returns normally; callers that catch RuntimeException receive the wrapper, and the
     * checked Exception inside it carries the message "Failed".
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A loop bounded at ten iterations with no body; it cannot run forever and leaves no state
     * behind.
     */
    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
