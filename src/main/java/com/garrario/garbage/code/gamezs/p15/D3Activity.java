/*
 * An Android activity that shows its layout on creation and adds independent helpers, with no
 * fields. One helper compares wall-clock readings and prints one of three fixed messages, and five
 * return a new Date. Five static printers write two fixed lines, three methods throw a wrapped
 * exception, and six run short empty loops.
 */
package com.garrario.garbage.code.gamezs.p15;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required superclass call; Android raises an error if an Activity's onCreate omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_p15_activity_d3);
    }

    /**
     * Print Line
     */
    public static void printLine(String[] args) {
        // Static and ignoring args, so it can run without an activity instance and with null.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Scan the clock timestamp
     */
    void scanLine() {
        long m =   System.currentTimeMillis();
        // A second clock read is compared with m, and the else-if takes a third; this first branch
        // needs the system time to have been set back in between.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date lineStamp(){
        // A new Date per call; two calls in the same millisecond give equal but distinct objects.
        Date date = new Date();
        return date;
    }

    Date lineMoment(){
        Date date = new Date();
        return date;
    }

    /**
     * Print Note
     */
    public static void printNote(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void failLine() {
        try {
            // Thrown and caught at once, then rethrown wrapped, so each call ends with a
            // RuntimeException carrying this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lineTick(){
        Date date = new Date();
        return date;
    }

    Date lineTock(){
        Date date = new Date();
        return date;
    }

    Date lineEpoch(){
        Date date = new Date();
        return date;
    }

    void failCycle() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failPass() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print Pass
     */
    public static void printPass(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Round
     */
    public static void printRound(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print End
     */
    public static void printEnd(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Tick for a bit
     */
    void tickIdle() {
        // Ten empty iterations with no sleep or yield, so it blocks only for as long as the
        // counting takes.
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Tick for a bit
     */
    void tickWait() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Tick for a bit
     */
    void tickHold() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Tick for a bit
     */
    void tickRest() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Tick for a bit
     */
    void tickPause() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Tick for a bit
     */
    void tickBreak() {
        for (int i= 0; i < 10;i ++) {
        }
    }
}
