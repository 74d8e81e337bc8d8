/*
 * Inflates a layout as the Activity's screen and carries standalone helpers that print text,
 * return the time, throw, compare clock readings or loop. They share no fields and onCreate calls
 * none of them, so they run in any order.
 */
package com.garrario.garbage.code.gamezs.db29;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * super.onCreate has to come first, as the framework checks that the superclass call was made;
     * setContentView then inflates the layout resource as the window content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_db29_activity_a0);
    }

    /**
     * Static and never reads args, so null or an empty array act the same; the two lines print to
     * standard output in order.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    /**
     * Throws on every call: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the Failed exception
     * through getCause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() {
        return new Date();
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock is read three times. With startP 1000, a second read of 1000 fails the less-than
     * test and a third read of 1001 fails the equality test, so the last branch prints; the first
     * branch needs the wall clock set back between reads.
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
    void throwFailureFour() {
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
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTwo() {
        return new Date();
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
    public static void printHelloFour(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    /**
     * The semicolon after the header is the whole body: i counts from 0 to 10, then the loop exits
     * and the next line is an empty statement.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++);
        ;
    }
    void spinLoopTwo() {
        for (int i = 0; i < 10; i++);
        ;
    }
    void spinLoopThree() {
        for (int i = 0; i < 10; i++);
        ;
    }
    void spinLoopFour() {
        for (int i = 0; i < 10; i++);
        ;
    }
    void spinLoopFive() {
        for (int i = 0; i < 10; i++);
        ;
    }
}
