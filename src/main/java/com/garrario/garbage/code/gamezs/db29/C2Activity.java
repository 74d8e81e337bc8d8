/*
 * Inflates a layout in onCreate and holds standalone helpers that return the time, throw wrapped
 * exceptions, compare clock readings, print fixed text or run an empty loop. No fields exist, so
 * call order makes no difference.
 */
package com.garrario.garbage.code.gamezs.db29;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * super.onCreate is required by the framework; setContentView then inflates the layout
     * resource as the screen content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_db29_activity_c2);
    }

    /**
     * Static, so no instance is needed; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    Date currentDate() {
        return new Date();
    }
    Date currentDateTwo() {
        return new Date();
    }
    /**
     * The throw in the try block always lands in the catch, which wraps it, so every call of this
     * and the numbered copies below ends in a RuntimeException caused by Failed.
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
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * startP is taken first and the clock is read again for each test: with startP 500, readings
     * of 501 and 501 skip both tests and print the last line.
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
    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a separate new Date each time, holding the current time in milliseconds.
     */
    Date currentDateThree() {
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
    Date currentDateFour() {
        return new Date();
    }
    Date currentDateFive() {
        return new Date();
    }
    /**
     * The for header ends in a semicolon, so the loop body is empty: ten passes with i from 0 to
     * 9, and the extra semicolon after it is an empty statement.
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
