/*
 * Declares an Android activity whose onCreate inflates its own layout; every other method is a
 * standalone helper with no shared instance fields. The helpers repeat a handful of patterns:
 * static printers that write the two string constants, methods that wrap and rethrow a checked
 * exception, clock comparisons with three printed outcomes, a Date factory and several empty
 * ten-iteration loops. Nothing in the class invokes these helpers, so any of them can be called
 * independently.
 */
package com.garrario.garbage.code.gamezs.b1;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    private static final String SEPARATOR = "nihaoya";

    /**
     * Each static print method writes this as its second line, after SEPARATOR.
     */
    private static final String FIELD_PLATFORM = "Hello1111111111111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id differs from those of the sibling activities in the package, so each
        // activity shows its own screen.
        setContentView(R.layout.tantan_com_tantan_gamezs_b1_activity_b1);
    }

    /**
     * Throws a RuntimeException on every call; the wrapped cause is the checked Exception
     * constructed one line earlier.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read; the output is the two constants on separate lines of
     * standard output.
     */
    public static void printWelcome(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printHello(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printNotice(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * Returns a new Date holding the current time in milliseconds at the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Takes a baseline reading, then re-reads the clock in each test. Example: with a baseline of
     * 500, a next reading of 499 after a backward clock adjustment prints the first message.
     * Second and third readings of 500 and 500 print the second message. Readings of 500 and then
     * 501 reach the else.
     */
    void compareClock() {
        long compareTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < compareTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == compareTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    void checkTimeOrder() {
        long compareTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < compareTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == compareTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void inspectClock() {
        long compareTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < compareTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == compareTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeOrder() {
        long compareTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < compareTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == compareTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body; it has no result and changes no state.
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i stops at 10, where the i < 10 test ends the loop after ten empty passes.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
