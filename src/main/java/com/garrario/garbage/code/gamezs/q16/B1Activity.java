/*
 * Android Activity that inflates the b1 layout when created; its other methods are standalone and
 * share no state. They print two fixed lines, compare successive wall-clock reads to pick one of
 * three messages, throw a RuntimeException wrapping a checked one, return a fresh Date, or count
 * through an empty ten-step loop. None of them calls another, so no call order is required.
 */
package com.garrario.garbage.code.gamezs.q16;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * Android requires the superclass call before the view is set; savedInstanceState is null on a
     * first launch and is only forwarded here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_q16_activity_b1);
    }

    /**
     * now is read once and each condition makes its own fresh read, so the equal branch fires only
     * when the third read still matches, for example now = 500 with later reads of 500 and 500.
     */
    void logClockComparisonA() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Loops with i from 0 through 9, ten passes over an empty body, and returns without touching
     * any field.
     */
    void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The try catches exactly the exception it throws, converting it to an unchecked one; dropping
     * the wrap would force a throws Exception clause on this method.
     */
    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingA(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void logClockComparisonB() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void logClockComparisonC() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a new Date set to the time of the call; the caller owns it and may modify it.
     */
    Date currentDateA() {
        return new Date();
    }

    void logClockComparisonD() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Static, so it needs no activity instance; args is never read.
     */
    public static void printGreetingE(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logClockComparisonE() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Same ten-pass empty loop; i stays local and nothing outlives the call.
     */
    void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
