/*
 * Inflates one layout when the activity is created. Every other method stands alone, and with no
 * fields they share no state and need no call order. The helpers compare clock readings and print
 * a line, return the current Date, print fixed text, run empty loops, or end in a
 * RuntimeException.
 */
package com.garrario.garbage.code.gamezs.l11;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before any other setup, or the activity fails to
        // start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_l11_activity_a0);


    }

    /**
     * Each call returns a new Date set to the current wall-clock time, so two calls may differ.
     */
    Date getCurrentDate() {
        return new Date();
    }
    /**
     * Every comparison takes a fresh reading. With startTime 1000, a second reading of 1000 passes
     * the first test, a third of 1001 fails equality, and the last message prints. The first
     * branch runs only if the clock steps backward between calls.
     */
    void checkClockSkew() {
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
     * Wrapping the checked exception removes the need for a throws clause. Each call ends in a
     * RuntimeException whose cause has the message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and writes two fixed lines to standard output. It is static, so no instance is
     * needed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void checkTimeOrdering() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getDateNow() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, then returns with no effect.
     */
    void idleLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinWait() {
        for(int i=0; i<10; i++) {
        }
    }

    void countToTen() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void tickLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void busyLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Like the other loops here, it touches no state and only burns ten iterations.
     */
    void waitCycle() {
        for(int i=0; i<10; i++) {
        }
    }
}
