/*
 * A screen whose creation only inflates its own layout. Every other method is a standalone helper
 * that touches no fields and is not called from inside the class. The helpers print fixed text,
 * compare clock readings, return the current time as a new Date, run an empty ten-step loop, or
 * always fail with a RuntimeException, so the order of calls never matters.
 */
package com.garrario.garbage.code.gamezs.z25;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * onCreate must pass savedInstanceState to the superclass before anything else, so the
     * framework can restore state and record that the call was made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_z25_activity_b1);
    }

    /**
     * Returns a new Date per call, set to the time at construction; two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The equality test rereads the clock, so the outcome depends on two later readings. With
     * start=500, reads of 500 then 500 print the second message, and 500 then 501 print the third.
     * The first message needs the clock to step backward.
     */
    void compareClockTime() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * The catch turns its own checked Exception into an unchecked one, so every call ends in a
     * RuntimeException whose cause carries the message Failed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and writes the same two lines as printGreeting, each ending with a line
     * separator.
     */
    public static void printGreetingAgain(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void compareClockTimeAgain() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getCurrentDateAgain() {
        return new Date();
    }

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateThird() {
        return new Date();
    }

    void compareClockTimeThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * The loop index is local, so ten iterations leave nothing behind.
     */
    void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    void compareClockTimeFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockTimeFifth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockTimeSixth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Nothing is cached, so each call reflects the clock at that moment, like the other Date
     * helpers.
     */
    Date getCurrentDateFifth() {
        return new Date();
    }
}
