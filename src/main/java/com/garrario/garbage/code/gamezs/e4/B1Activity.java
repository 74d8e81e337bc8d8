/*
 * Another Android activity that only sets its own layout in onCreate; it carries static print
 * helpers and instance helpers that compare clock readings, create Date objects, throw a wrapped
 * exception or run an empty loop. The helpers share no fields, so each call stands alone and the
 * order of calls does not matter.
 */
package com.garrario.garbage.code.gamezs.e4;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resource id selects this activity's own layout, generated into R at build time;
        // renaming the layout file requires the same change here.
        setContentView(R.layout.tantan_com_tantan_gamezs_e4_activity_b1);
    }

    void checkClockOrderE() {
        // count is the first of up to three separate clock readings; the comparisons below never
        // reuse a single sample.
        long count = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable though rare.
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOrderD() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so its message and stack trace survive
            // inside the wrapper.
            throw new RuntimeException(e);
        }
    }

    /**
     * Produces the same output as printGreeting; it is static and ignores args, so it can be
     * called without an activity.
     */
    public static void printGreetingB(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampB() {
        // Date captures the current millisecond count at construction, so two calls in the same
        // millisecond give equal but distinct objects.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    Date createTimestamp() {
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void checkClockOrderC() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createTimestampC() {
        return new Date();
    }

    Date createTimestampD() {
        return new Date();
    }

    void checkClockOrder() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOrderB() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopF() {
        // Runs ten empty iterations; no value leaves the loop.
        for (int i = 0; i < 10; i++) {
        }
    }
}
