/*
 * Builds an Android screen whose onCreate shows its own layout and calls no other member. The
 * remaining methods are independent of one another and use no fields. They are static printers
 * that ignore their argument, instance methods that always throw, clock comparisons that print one
 * of three lines, date factories, and one empty method.
 */
package com.garrario.garbage.code.gamezs.x23;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * x and each comparison come from separate clock reads. When reads fall in the same
     * millisecond the middle branch runs, so which line prints depends on timing rather than
     * input.
     */
    void verifyClock() {
        long x = System.currentTimeMillis();
        // True only if the wall clock moves backwards, for example after a manual time change.
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    /**
     * Static and ignores args, so it can be called with null. "Hello" plus the digit literal is
     * folded into one constant at compile time.
     */
    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    Date createClockDate() {
        return new Date();
    }

    void inspectClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    /**
     * The checked Exception is caught only to be rethrown as a RuntimeException, so every call
     * ends by throwing and nothing after a call to it runs.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has an empty body and returns at once with no effect.
     */
    void placeholder() {}

    void checkClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a fresh Date on every call, so callers can mutate it without affecting other
     * callers.
     */
    Date createDate() {
        return new Date();
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }
    public static void printIntro(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printLabel(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }
    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printSlogan(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android requires an Activity's onCreate to call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_x23_activity_b1);
    }
}
