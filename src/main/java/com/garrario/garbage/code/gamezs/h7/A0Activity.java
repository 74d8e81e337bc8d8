/*
 * An Android screen that inflates one layout when created and does nothing more. The other methods
 * are standalone helpers: they hold no fields, call none of each other and are not invoked from
 * onCreate, so any of them can be called in any order without setup. Each helper prints fixed
 * text, returns a fresh Date, throws a wrapped exception, compares successive clock reads or runs
 * an empty counted loop.
 */
package com.garrario.garbage.code.gamezs.h7;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * super.onCreate must be called first, since Android throws SuperNotCalledException when an
     * override skips it; the layout resource is then inflated as the whole visible content of the
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_h7_activity_a0);
    }
    /**
     * Static, and args is never read, so a caller may pass null or an empty array; every call
     * writes the same two lines to standard output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and getCause() returns the original
     * exception with message "Failed".
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }
    void checkClockDriftOne() {
        long oldTime = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value, so the == test compares
        // against a second, later read: with oldTime 1000, this read 1000 and the next 1001,
        // control falls through to the else branch.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }
    /**
     * Returns a new Date holding the time of the call; each call gives a separate mutable
     * instance.
     */
    Date currentDateOne() {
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
    Date currentDateTwo() {
        return new Date();
    }
    void throwFailureThree() {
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
    public static void printGreetingSix(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }
    Date currentDateThree() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and changes no state, so it returns after ten
     * iterations.
     */
    void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
