/*
 * An Android screen that inflates its layout when created; every other method is a standalone
 * helper that reads no fields and calls no other member. The helpers return a new Date, compare
 * the stored start time with later clock reads, throw a RuntimeException wrapping a checked
 * Exception, print two fixed lines, or spin through an empty ten-step loop. No call order is
 * required and none of them touches the view.
 */
package com.garrario.garbage.code.gamezs.h7;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    /**
     * super.onCreate has to be called before setContentView, since Android throws
     * SuperNotCalledException if an activity's onCreate skips it.
     */
    @Override
            protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_h7_activity_d3);
    }

    /**
     * Returns a new Date set to the time of the call, in milliseconds since the epoch.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * The checked Exception never leaves the method unwrapped: it is caught and rethrown inside a
     * RuntimeException, so this method always throws and callers need not declare it.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * oldTime holds the first clock read; the if and else-if each make their own later read, so
     * the result reflects two different moments.
     */
    void checkClockDriftOne() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            // Printed only when the later read is below oldTime, which happens if the wall clock
            // is adjusted backward between the two reads.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    Date currentDateTwo() {
        return new Date();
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
     * The args parameter is not used, so any value including null is fine; output goes to
     * System.out in the order written.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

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

    void throwFailureThree() {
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

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: oldTime 7000, first test read 7001, so it is neither less nor checked for equality
     * against that value; the next read is compared with 7000 and, being later, leads to
     * "asdasda".
     */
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

    /**
     * Rethrows the just-thrown Exception as the cause of a RuntimeException, whose message becomes
     * "java.lang.Exception: Failed".
     */
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance; both lines print on every call, with no condition.
     */
    public static void printGreetingFive(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs i through 0 to 9 and ends; the empty body means it has no effect beyond the loop
     * itself.
     */
    void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
