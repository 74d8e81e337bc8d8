/*
 * Implements an Android activity that inflates its own layout in onCreate and holds standalone
 * helpers with no instance fields to share. The helpers repeat a few shapes: Date factories
 * returning the current time, methods that wrap and rethrow a checked exception, clock comparisons
 * that print one of three messages, empty ten-step loops and static printers of the two string
 * constants. onCreate reaches none of them, so they can be used in any order.
 */
package com.garrario.garbage.code.gamezs.b1;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    /**
     * Each static print method writes this as the first of its two lines.
     */
    private static final String SEPARATOR = "nihaoya";
    private static final String FIELD_PLATFORM = "Hello1111111111111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity's layout is inflated only after the base class has run its own onCreate.
        setContentView(R.layout.tantan_com_tantan_gamezs_b1_activity_d3);
    }

    /**
     * Every call throws; the RuntimeException's getCause returns the checked Exception with the
     * message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * An equal result needs the third clock read to fall in the baseline millisecond. For example,
     * a baseline of 2000 with reads of 2000 and 2000 prints the second message, while reads of
     * 2000 and 2003 fall through to the else.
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

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void printHello(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * Performs ten iterations that do nothing and yield no value.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printAlert(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printNotice(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printGreeting(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * The branch depends on separate clock reads, so repeated calls can print different messages
     * even though no state changes.
     */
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

    Date recordDate() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * Allocates a new Date per call; a caller holding an earlier result keeps that earlier time.
     */
    Date systemDate() {
        return new Date();
    }

}
