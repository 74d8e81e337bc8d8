/*
 * An Android activity that shows its layout on creation; everything else is a separate helper,
 * with no fields to share. Ten helpers read the wall clock repeatedly and print one of three fixed
 * messages, and four return a new Date. Two static printers write two fixed lines, two methods
 * throw a wrapped exception, and two have empty bodies. No helper calls another, and onCreate
 * calls none of them.
 */
package com.garrario.garbage.code.gamezs.p15;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before setContentView so the base Activity is set up; it also restores state when
        // savedInstanceState is non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_p15_activity_c2);
    }

    /**
     * Verify the clock timestamp
     */
    void verifyStart() {
        // m anchors the comparison; both the if and the else-if take new readings, so each call
        // makes up to three clock reads.
        long m =   System.currentTimeMillis();
        // Taken only if the system clock moved backwards between reads, for example after a manual
        // time change, because currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            // Runs when the third read equals m, for example m = 5000 with that read also 5000; at
            // 5001 control goes to the final branch instead.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date startStamp() {
        // Builds a Date at the current millisecond; each call returns a distinct object.
        Date date = new Date();
        return date;
    }

    /**
     * Verify the clock timestamp
     */
    void verifyEnd() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Print Start
     */
    public static void printStart(String[] args) {
        // args is never read, so any array, or null, works.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Check the clock timestamp
     */
    void checkEnd() {
        // Behaves as verifyStart; which message prints depends only on the clock readings taken
        // during the call.
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Check the clock timestamp
     */
    void checkFlow() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Check the clock timestamp
     */
    void checkPulse() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date flowStamp() {
        Date date = new Date();
        return date;
    }

    /**
     * Check the clock timestamp
     */
    void checkBeat() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Check the clock timestamp
     */
    void checkRhythm() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Check the clock timestamp
     */
    void checkTempo() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void failRun() {
        try {
            // Always ends in an unchecked exception: the checked one is caught and wrapped,
            // keeping it as the cause, so callers need no try or throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print Finish
     */
    public static void printFinish(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date finishStamp(){
        Date date = new Date();
        return date;
    }

    /**
     * Check the clock timestamp
     */
    void checkCadence() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void failStop() {
        try {
            // Same wrap-and-rethrow as failRun.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check the clock timestamp
     */
    void checkStep() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date stopStamp(){
        // Returns a fresh Date, separate from the ones the other stamp methods return.
        Date date = new Date();
        return date;
    }

    /**
     * Empty body: returns at once with no effect.
     */
    void idleOne() {
    }

    void idleTwo() {
    }
}
