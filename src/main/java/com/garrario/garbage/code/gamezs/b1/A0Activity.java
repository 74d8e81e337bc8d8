/*
 * Defines an Android activity that inflates one layout in onCreate and otherwise holds standalone
 * helpers that share no instance state. The helpers repeat a few shapes: returning a new Date for
 * the current moment, wrapping a checked Exception in a RuntimeException and rethrowing it,
 * comparing clock readings to print one of three messages, running an empty ten-step loop, and
 * printing the two string constants from static methods. onCreate calls none of them, so they need
 * no particular call order.
 */
package com.garrario.garbage.code.gamezs.b1;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * Every static print method in the class prints both constants, with this one first.
     */
    private static final String SEPARATOR = "nihaoya";
    private static final String FIELD_PLATFORM = "Hello1111111111111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the framework throws when onCreate returns; the
        // content view is then set from the layout id in the generated R class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_b1_activity_a0);
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause.
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date systemDate() {
        return new Date();
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each condition calls currentTimeMillis again, so the readings can differ. With a first
     * reading of 1000, a second of 1000 and a third of 1001, the first test fails, the equality
     * test sees 1001, and the else branch prints. The first branch runs only if the wall clock
     * moves backwards between readings.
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

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    public static void printGreeting(String[] args) {
        System.out.println(SEPARATOR);
        System.out.println(FIELD_PLATFORM);
    }

    /**
     * Each call allocates a fresh Date at the current millisecond, so successive calls can return
     * different times.
     */
    Date dateStamp() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date recordDate() {
        return new Date();
    }

    Date presentDate() {
        return new Date();
    }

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

    Date nowDate() {
        return new Date();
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }

    Date latestDate() {
        return new Date();
    }
}
