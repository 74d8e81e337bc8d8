/*
 * An Android activity that displays its layout on creation and carries independent helpers, with
 * no fields between them. Five return a new Date for the current instant and two compare clock
 * readings. Three static printers ignore their argument and print two fixed lines, five methods
 * throw an unchecked wrapper on each call, and five run brief empty loops.
 */
package com.garrario.garbage.code.gamezs.p15;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires, before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_p15_activity_b1);
    }

    Date currentStamp(){
        // Returns a fresh Date each time, so repeated calls give separate objects that may differ
        // by the milliseconds elapsed between them.
        Date date = new Date();
        return date;
    }

    Date currentInstant(){
        Date date = new Date();
        return date;
    }

    /**
     * Check the clock timestamp
     */
    void checkClockTick() {
        long m =   System.currentTimeMillis();
        // The second and third readings come from separate calls, so the if and the else-if may
        // see different times; the first branch needs the wall clock to be set back.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseError() {
        try {
            // Never returns normally: the checked Exception is wrapped in a RuntimeException,
            // which keeps it as the cause and lets the method skip a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print Notice
     */
    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Alert
     */
    public static void printAlert(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void raiseFailure() {
        try {
            // Same throw-and-wrap as raiseError; the caller receives a RuntimeException with this
            // Exception as cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Verify the clock timestamp
     */
    void verifyTick() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate(){
        Date date = new Date();
        return date;
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestStamp(){
        Date date = new Date();
        return date;
    }

    /**
     * Print Warning
     */
    public static void printWarning(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date latestMoment(){
        Date date = new Date();
        return date;
    }

    void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pause for a bit
     */
    void pauseLoop() {
        // Counts i through 0 to 9 and exits; with an empty body it has no effect besides the loop
        // itself and does not block the thread for any set time.
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Pause for a bit
     */
    void pauseCycle() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Pause for a bit
     */
    void pauseRound() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Pause for a bit
     */
    void pauseStep() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Pause for a bit
     */
    void pauseHold() {
        for (int i= 0; i < 10;i ++) {
        }
    }
}
