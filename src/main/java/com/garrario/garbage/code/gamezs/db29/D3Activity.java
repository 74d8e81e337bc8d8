/*
 * Inflates a layout in onCreate and carries standalone helpers: Date getters, clock comparisons,
 * static printers, throwing methods and empty methods. They keep no state and onCreate calls none
 * of them, so each can be run alone in any order.
 */
package com.garrario.garbage.code.gamezs.db29;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    /**
     * Calls super.onCreate first as the framework requires, then inflates the layout resource as
     * the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_db29_activity_d3);
    }

    /**
     * Builds a new Date per call, so two calls give distinct objects holding the times at which
     * they ran.
     */
    Date currentDate() {
        return new Date();
    }
    /**
     * The three clock reads can differ: with startP 2000, a second read of 2000 fails the
     * less-than test and a third of 2000 takes the middle branch, while a third of 2001 takes the
     * last.
     */
    void compareClock() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    /**
     * Static, needing no instance; args is never read, and the two fixed lines print to standard
     * output in that order.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    Date currentDateTwo() {
        return new Date();
    }
    void compareClockTwo() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    Date currentDateThree() {
        return new Date();
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    void compareClockThree() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void compareClockFour() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    Date currentDateFour() {
        return new Date();
    }
    /**
     * Raises a checked Exception and at once wraps it in a RuntimeException, so the method always
     * throws yet declares no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThree(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    void compareClockFive() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloFour(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    Date currentDateFive() {
        return new Date();
    }
    Date currentDateSix() {
        return new Date();
    }
    /**
     * Its body is a lone empty statement: the call returns with no effect.
     */
    void doNothing() {
        ;
    }
    void doNothingTwo() {
        ;
    }
    void doNothingThree() {
        ;
    }
}
