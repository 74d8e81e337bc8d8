/*
 * Inflates a layout in onCreate and holds standalone helpers that throw, compare clock readings,
 * return fresh Dates or spin through empty loops. No fields exist and no helper calls another, so
 * the helpers can be used in any order without setup.
 */
package com.garrario.garbage.code.gamezs.db29;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * super.onCreate has to run, or the framework throws once onCreate returns; setContentView
     * then shows the layout resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_db29_activity_e4);
    }

    /**
     * Every call throws: the catch wraps the checked Exception with message Failed in a
     * RuntimeException, which leaves the method without a throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock for startP and again in each condition, so the branch depends on separate
     * readings: with startP 3000, readings 3000 then 3000 give the middle line, 3000 then 3002
     * give the last.
     */
    void compareClock() {
        long startP = System.currentTimeMillis();
        // Reached only when the wall clock moves back between the first two reads, as after a
        // manual time change.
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
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date per call, set to the time the call ran.
     */
    Date currentDate() {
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
    Date currentDateTwo() {
        return new Date();
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockSix() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void compareClockSeven() {
        long startP = System.currentTimeMillis();
        if (System.currentTimeMillis() < startP) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startP) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void compareClockEight() {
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
     * Same wrapping as throwFailure: callers get a RuntimeException and must use getCause to reach
     * the original.
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The trailing semicolon on the header makes the body empty, so i runs 0 through 9 for ten
     * passes and the loop does nothing else.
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
    /**
     * The last of the loop copies; the extra semicolon on the next line is an empty statement with
     * no effect.
     */
    void spinLoopSix() {
        for (int i = 0; i < 10; i++);
        ;
    }
}
