/*
 * Shows the e4 layout when created. The remaining methods are standalone: seven clock checks that
 * print one of three lines, two methods returning new Date objects, four empty ten-step loops, six
 * static printers, and one method that always throws. No fields are declared, so the methods share
 * no state and may be called in any order.
 */
package com.garrario.garbage.code.gamezs.t19;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; once set, the e4 layout is what the screen shows.
        setContentView(R.layout.tantan_com_tantan_gamezs_t19_activity_e4);
    }

    /**
     * args is never read; two lines, "nihaoya" and then the second fixed string, go to standard
     * output each time it is called.
     */
    public static void printMidnight(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * s holds the first reading and each branch test reads the clock anew. For example, s=3000
     * with readings 3000 then 3002 fails both tests and prints "asdasda", though the second
     * reading matched. The six clock checks below use the same steps.
     */
    void checkBootClock() {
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
     * Allocates and returns a new Date for the current moment; repeated calls never return the
     * same object.
     */
    Date dateOfBoot() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts k from 0 to 9 with nothing in the body; the three other spin methods are identical,
     * and none changes any state.
     */
    void spinBeta() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void spinAlpha() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void compareBootClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date dateOfDusk() {
        Date date = new Date();
        return date;
    }

    void spinDelta() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void checkDawnClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinGamma() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    public static void printNight(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printDusk(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void verifyBootClock() {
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
     * The only failure method in this class: it throws a checked Exception and catches it at once,
     * then rethrows it as a RuntimeException with that Exception as its cause, so it never
     * returns.
     */
    void throwBootFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareDuskClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyDuskClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printMorning(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printEvening(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printDawn(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Same three-way outcome as the other clock checks: "Time 42124, woo 1221312!" only if the
     * clock goes back, "Tsdsad!" only if the second and third readings equal s, else "asdasda".
     */
    void checkDuskClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

}
