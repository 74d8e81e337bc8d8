/*
 * Shows its own layout when started and also holds standalone helpers that keep no state and never
 * call one another. They loop without effect, return new Date objects, throw a wrapped exception,
 * or compare wall-clock reads to pick one of three fixed lines to print. onCreate calls none of
 * them.
 */
package com.garrario.garbage.code.gamezs.filler;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class SecondFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout resource differs from the ones used by FirstFillerActivity and
        // ThirdFillerActivity in the same package.
        setContentView(R.layout.tantan_com_tantan_gamezs_a0_activity_b1);
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The checked Exception never leaves the method unwrapped; every call throws a
     * RuntimeException whose cause has the message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body, so it returns without touching any
     * state.
     */
    void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a separate Date set to the current time, so callers may modify it
     * without affecting other results.
     */
    Date createDateOne() {
        return new Date();
    }

    Date createDateTwo() {
        return new Date();
    }

    void logClockCheckOne() {
        // Each comparison reads the clock again. The first branch needs the clock to go backwards,
        // and the second needs a read in the same millisecond as now; otherwise, e.g. now=5000 and
        // then 5002, the last line prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date createDateThree() {
        return new Date();
    }

    Date createDateFour() {
        return new Date();
    }

    void logClockCheckTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createDateFive() {
        return new Date();
    }

    Date createDateSix() {
        return new Date();
    }

    void logClockCheckThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createDateSeven() {
        return new Date();
    }

    Date createDateEight() {
        return new Date();
    }

    void logClockCheckFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void logClockCheckFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void logClockCheckSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
