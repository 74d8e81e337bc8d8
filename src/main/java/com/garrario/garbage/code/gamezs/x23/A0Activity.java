/*
 * Builds an Android screen that, when created, shows one layout and does nothing else. The other
 * methods share no state and need no call order, and onCreate calls none of them. They fall into
 * four kinds: throwing an unchecked exception, printing two fixed lines, comparing clock reads, or
 * looping ten times with an empty body.
 */
package com.garrario.garbage.code.gamezs.x23;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * Wraps a checked Exception in a RuntimeException, so no throws clause is needed. It never
     * returns normally, and getCause() carries the "Failed" message.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }
    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }
    public static void printLabel(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    /**
     * Each currentTimeMillis call reads the wall clock again, so the first branch holds only if
     * the clock is set back between reads.
     */
    void verifyClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void cycleLoop() {for(int i=0;i<10;i++) {}}
    /**
     * Each call returns a new Date set to the current time in milliseconds.
     */
    Date createDate() {
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void runLoop() {for(int i=0;i<10;i++) {}}
    Date createClockDate() {
        return new Date();
    }
    Date createNowDate() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void waitLoop() {for(int i=0;i<10;i++) {}}
    void spinLoop() {for(int i=0;i<10;i++) {}}
    Date createStamp() {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is passed only to the superclass, so this class restores no state of
        // its own on recreation.
        setContentView(R.layout.tantan_com_tantan_gamezs_x23_activity_a0);
    }
}
