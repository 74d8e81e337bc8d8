/*
 * Inflates its own layout in onCreate and otherwise holds standalone helpers that print text,
 * return fresh Dates, throw, compare clock readings or do nothing; none shares a field or calls
 * another.
 */
package com.garrario.garbage.code.gamezs.db29;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * The superclass call must run, or the framework throws after onCreate returns; setContentView
     * then sets the screen from the layout resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_db29_activity_b1);
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    /**
     * Each call builds a new Date at the current wall-clock time, so callers may change the
     * returned object without touching another caller's copy.
     */
    Date currentDate() {
        return new Date();
    }
    Date currentDateTwo() {
        return new Date();
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    Date currentDateThree() {
        return new Date();
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message Failed,
     * since the catch block wraps what the try throws.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each condition reads the clock again, so the equality test compares startP with a third
     * reading, and a clock stepped back between reads selects the first branch.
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
     * Its body is a single empty statement, so a call returns at once with no effect.
     */
    void doNothing() {
        ;
    }
    void doNothingTwo() {
        ;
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
    void doNothingThree() {
        ;
    }
    Date currentDateFour() {
        return new Date();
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
    void doNothingFour() {
        ;
    }
    Date currentDateFive() {
        return new Date();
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
    Date currentDateSix() {
        return new Date();
    }
    void doNothingFive() {
        ;
    }
    Date currentDateSeven() {
        return new Date();
    }
}
