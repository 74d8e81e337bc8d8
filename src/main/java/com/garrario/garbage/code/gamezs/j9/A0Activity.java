/*
 * Android screen that shows one layout when it is created, plus small standalone helpers that
 * return the current time, print fixed text, compare clock readings, rethrow a wrapped exception
 * or run an empty loop. No fields are declared, so the helpers share no state and need no call
 * order, and onCreate calls none of them.
 */
package com.garrario.garbage.code.gamezs.j9;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity demands the superclass call, and the framework throws if onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_j9_activity_a0);
    }

    void throwFailure() {
        // Always ends by throwing: the checked Exception is caught and rethrown inside a
        // RuntimeException, so no throws clause is needed and the original stays reachable through
        // getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // Each call builds a fresh Date holding the wall-clock millisecond at construction.
        return new Date();
    }

    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void printGreeting(String[] args){
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getSystemDate() {
        return new Date();
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again. With start 1000, a read of 1000 skips this branch
        // and a later read of 1001 falls to the final else, so this branch needs the wall clock to
        // be set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getClockDate() {
        return new Date();
    }


    public static void printBanner(String[] args){
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getTodayDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args){
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printWelcome(String[] args){
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void compareClockTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        // Ten empty iterations with no effect, so it gives no dependable delay.
        for (int i = 0; i < 10; i++) {}
    }

    void waitBusy() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
