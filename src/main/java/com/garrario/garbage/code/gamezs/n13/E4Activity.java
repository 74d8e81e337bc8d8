/*
 * Sets a fixed layout on creation and otherwise holds unconnected helpers. Most of the helpers
 * sample the system clock two or three times and print one of three fixed lines depending on how
 * the readings compare. The rest return a new Date, print two constant lines, throw a wrapped
 * checked exception or run an empty loop. No instance state exists, so every helper gives the same
 * kind of result whatever was called before it.
 */
package com.garrario.garbage.code.gamezs.n13;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * super.onCreate must run first so the Activity base class finishes its setup before
     * setContentView attaches the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_n13_activity_e4);
    }

    /**
     * Compares a first clock reading with later fresh ones. Readings of 7000, 7000 and 7000 print
     * the middle line, readings of 7000, 6999 print the first, and readings of 7000, 7000 and 7002
     * print the last.
     */
    void checkTick() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Each call returns a separate Date set to the current time, with millisecond resolution.
     */
    Date getAlphaDate() {
        return new Date();
    }

    /**
     * Static, so it can be called without an activity instance. The args array is not read, so a
     * null value does not cause an error.
     */
    public static void printOne(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getBetaDate() {
        return new Date();
    }

    public static void printTwo(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkTock() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getGammaDate() {
        return new Date();
    }

    void checkBeat() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it wrapped in a
     * RuntimeException. Every call therefore ends with an unchecked exception whose cause carries
     * "Failed".
     */
    void throwOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkPulse() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printThree(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getDeltaDate() {
        return new Date();
    }

    public static void printFour(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The branch depends on the clock moving between reads. A clock set back between the first two
     * reads selects the first line even if later readings are normal.
     */
    void checkRhythm() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkCadence() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printFive(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkTempo() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printSix(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Loops ten times with no body, so it produces no output and does not depend on the clock or
     * on any other method.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
