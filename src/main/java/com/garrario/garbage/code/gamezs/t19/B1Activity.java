/*
 * Installs the b1 layout when the screen is created and otherwise holds standalone helpers with no
 * fields. They compare two clock readings and print one of three lines, return new Date objects,
 * spin through empty ten-step loops, throw wrapped exceptions, or print two fixed lines. None of
 * them calls another.
 */
package com.garrario.garbage.code.gamezs.t19;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate; this is the only call that touches the screen's views.
        setContentView(R.layout.tantan_com_tantan_gamezs_t19_activity_b1);
    }

    /**
     * The first reading is kept in s; the < and == tests each take a fresh reading. For example,
     * s=500 with later readings 500 and 500 prints "Tsdsad!", but readings 500 then 501 skip both
     * tests and print "asdasda".
     */
    void verifyClockOrder() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClockReadings() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a new Date set to the moment of the call, so two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date currentMoment() {
        Date date = new Date();
        return date;
    }

    Date currentStamp() {
        Date date = new Date();
        return date;
    }

    Date readTimestamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations with k from 0 to 9; nothing outside the loop changes.
     */
    void sleepBriefly() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void stallFor() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void loopIdle() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void holdBriefly() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void waitInterval() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void delayTicks() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void spinCycle() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException, keeping the
     * original as its cause; the method can only end by throwing.
     */
    void throwPrimaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSecondaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTertiaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuaternaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuinaryFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and free of instance state, so it can run without an Activity; args is ignored and
     * may be null.
     */
    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
