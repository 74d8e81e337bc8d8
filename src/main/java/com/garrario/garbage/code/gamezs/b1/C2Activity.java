/*
 * Provides an Android activity that sets its content view in onCreate and carries helpers that
 * neither read nor write instance state. They follow a few shapes repeated across the class:
 * static methods printing the two string constants, empty loops of ten steps, methods that always
 * throw a wrapped exception, clock-order checks that print one of three messages, and a method
 * returning the current Date. onCreate touches only the layout, leaving the helpers to be called
 * in any order.
 */
package com.garrario.garbage.code.gamezs.b1;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * The static printers print this before FIELD_PLATFORM; no other code in the class reads
     * either constant.
     */
    private static final String SEPARATOR = "nihaoya";
    private static final String FIELD_PLATFORM = "Hello1111111111111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base Activity is initialized before the layout from
        // the generated R class is inflated.
        setContentView(R.layout.tantan_com_tantan_gamezs_b1_activity_c2);
    }

    /**
     * Evaluates the bound eleven times and runs the empty body ten times, then returns with no
     * effect on fields.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Control never returns normally: the catch block converts the checked Exception into a
     * RuntimeException with the original as its cause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses up to three clock reads: one baseline and one per test. If the clock steps back by 5
     * ms, so the baseline is 1000 and the next read is 995, then 995 < 1000 holds and the first
     * message prints; otherwise the equality test reads the clock yet again.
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

    /**
     * Static and independent of any instance, so it can run without the activity being created;
     * args is ignored.
     */
    public static void printNotice(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printHello(String[] args) {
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

    void stepTen() {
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

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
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

    public static void printWelcome(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printAlert(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printGreeting(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * The returned Date is new on each call and reflects the time it is created.
     */
    Date currentDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * Like the other throwing helpers, it raises an unchecked wrapper, so no checked exception
     * appears in its signature.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
