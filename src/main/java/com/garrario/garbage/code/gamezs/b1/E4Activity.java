/*
 * Backs an Android activity that sets a single layout in onCreate; its other methods are
 * independent helpers sharing no instance state. Across the class the helpers take a few repeated
 * forms: Date factories for the current time, empty ten-step loops, static printers of the two
 * string constants, clock checks printing one of three messages, and a method that always throws a
 * wrapped exception. onCreate calls none of them.
 */
package com.garrario.garbage.code.gamezs.b1;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    private static final String SEPARATOR = "nihaoya";
    /**
     * Each static printer prints this after SEPARATOR.
     */
    private static final String FIELD_PLATFORM = "Hello1111111111111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run here, and the content view is then set from the layout id in the
        // generated R class.
        setContentView(R.layout.tantan_com_tantan_gamezs_b1_activity_e4);
    }

    /**
     * The try block cannot complete normally, so the catch always runs and the method ends by
     * throwing a RuntimeException that wraps the Failed exception.
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock reads give three outcomes. A backward step gives the first message. A
     * second read not below the baseline and a third read equal to it give the second. Any later
     * third read gives the else.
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

    public static void printNotice(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * The loop bound is fixed at 10, so the method does the same work on every call and returns
     * nothing.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateStamp() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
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

    public static void printHello(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * Uses the same three-way check as compareClock; the message chosen depends only on the clock
     * readings taken during the call.
     */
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

    Date todayDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printAlert(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    Date systemDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date recordDate() {
        return new Date();
    }

    /**
     * Returns a fresh Date for the current time, as the other Date helpers in this class do.
     */
    Date presentDate() {
        return new Date();
    }
}
