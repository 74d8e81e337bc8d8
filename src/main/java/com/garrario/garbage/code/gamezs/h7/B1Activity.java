/*
 * An Android activity that sets one layout in onCreate; all the other members are independent
 * helpers with no shared fields and no calls between them. They return fresh Date objects, compare
 * reads of the wall clock, throw a wrapped unchecked exception, print two fixed lines or spin
 * through a short empty loop. None depends on the activity having been created, so the static
 * printers can be called without any instance.
 */
package com.garrario.garbage.code.gamezs.h7;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * super.onCreate must run before anything else here, or Android raises
     * SuperNotCalledException; setContentView then replaces the window content with the inflated
     * layout.
     */
    @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_h7_activity_b1);
    }

    /**
     * Builds a new Date from the current time in milliseconds; callers that change it do not
     * affect later results.
     */
    Date currentDateOne() {
        return new Date();
    }

    void checkClockDriftOne() {
        // oldTime is captured once, but each following comparison makes its own call to
        // currentTimeMillis, so up to three clock reads happen per call.
        long oldTime = System.currentTimeMillis();
        // True only when the wall clock has been stepped backward between the two reads, because
        // currentTimeMillis follows the system clock rather than a monotonic one.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it, so the method never returns
     * normally; the wrapper's message is the cause's toString, "java.lang.Exception: Failed".
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * args is ignored, so null is accepted; the two println calls run in order and nothing is
     * returned.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    Date currentDateTwo() {
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    /**
     * A fixed ten-step loop with an empty body; no value escapes it.
     */
    void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    public static void printGreetingFour(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    public static void printGreetingFive(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Example: oldTime 5000; if the second read is 5000 and the third 5001, neither earlier test
     * matches and "asdasda" is printed, even though no time passed before the second read.
     */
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

    Date currentDateFour() {
        return new Date();
    }

    /**
     * Each call yields its own Date, so two calls made within the same millisecond are equal but
     * are still distinct objects.
     */
    Date currentDateFive() {
        return new Date();
    }


}
