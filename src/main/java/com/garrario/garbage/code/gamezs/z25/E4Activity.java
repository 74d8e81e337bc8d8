/*
 * An Android screen whose onCreate only inflates its layout. The other methods work alone, with no
 * fields and no calls among them. They print constant lines, compare clock readings, create Date
 * objects, run empty loops, or always throw a RuntimeException wrapping a checked Exception, so
 * their results do not depend on call order.
 */
package com.garrario.garbage.code.gamezs.z25;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * The superclass must be called first, with the saved state, for the framework lifecycle to
     * proceed; after that the screen's layout resource is set as its content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_z25_activity_e4);
    }

    /**
     * The clock is read three times, not twice, so the two tests compare against different later
     * readings. With start=300, reads of 300 then 301 skip both tests and print the last message.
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
     * Writes two fixed lines to standard output; args is never read, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Always throws: the checked Exception is wrapped so it can escape without a throws clause,
     * and getCause() returns it.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * A new object on every call, set to the current time, so no two callers share one Date.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Loops with i from 0 to 9 and an empty body, so nothing changes.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateAgain() {
        return new Date();
    }

    Date getCurrentDateThird() {
        return new Date();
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

    Date getCurrentDateFourth() {
        return new Date();
    }

    /**
     * Like compareClockTime: a clock set back between reads is the only way to reach the first
     * branch.
     */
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

    void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Every call ends in a RuntimeException; callers that need the message Failed must read it
     * from the cause.
     */
    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations and then a return, with no output.
     */
    void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
