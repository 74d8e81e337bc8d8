/*
 * Loads the d3 layout when created and otherwise offers self-contained helpers: six clock checks
 * that print one of three lines, five methods returning a new Date, three static printers, an
 * empty ten-step loop and four methods that always throw. No helper calls another, and there are
 * no fields, so the only effects are console output, new Date objects and thrown exceptions.
 */
package com.garrario.garbage.code.gamezs.t19;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the base Activity is set up before the d3 layout replaces
        // the content.
        setContentView(R.layout.tantan_com_tantan_gamezs_t19_activity_d3);
    }

    /**
     * The result is decided against s using fresh readings: with s=2000, readings of 1999 print
     * the first line (clock set back), 2000 then 2000 print "Tsdsad!", and 2001 prints "asdasda".
     * The five clock checks below work the same way.
     */
    void checkRunClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Ignores args and prints the same two lines as every other static printer here; static, so no
     * Activity instance is needed.
     */
    public static void printBeacon(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void compareEndClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a new Date for the current instant; none of the Date methods here keeps its result,
     * so each caller owns the object it gets.
     */
    Date dateOfRun() {
        Date date = new Date();
        return date;
    }

    Date dateOfPause() {
        Date date = new Date();
        return date;
    }

    public static void printCaution(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date dateOfResume() {
        Date date = new Date();
        return date;
    }

    public static void printWarning(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The == branch needs the second and third readings to land in the same millisecond as s; on a
     * slower thread or a busy device the else branch is more likely.
     */
    void verifyStepClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifySpanClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareStartClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareSpanClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printThanks(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date dateOfEnd() {
        Date date = new Date();
        return date;
    }

    /**
     * Runs the body ten times with k from 0 to 9; the body is empty, so no state changes.
     */
    void spinWait() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    Date dateOfStart() {
        Date date = new Date();
        return date;
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException; the stack trace points into
     * this method, and getCause returns the Exception with message "Failed".
     */
    void throwSpareFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBackupFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMidFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the three methods above it, this has no path that returns, so code after a call to it
     * is never reached.
     */
    void throwLeadingFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
