/*
 * Sets this screen's content from its layout in onCreate. Every other method stands alone: it
 * reads the wall clock, builds a Date, counts through an empty loop, prints fixed text or throws.
 * No method calls another, and the class has no fields, so no state is shared and calls need no
 * order.
 */
package com.garrario.garbage.code.gamezs.t19;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout is installed on an initialised Activity; no
        // views are looked up afterwards, so the layout resource alone decides what is shown.
        setContentView(R.layout.tantan_com_tantan_gamezs_t19_activity_a0);
    }

    /**
     * Reads the clock into s, then each test reads it again, so up to three readings take part;
     * with s=1000, a second read of 1000 fails the < test and a third read of 1001 fails the ==
     * test, so "asdasda" prints.
     */
    void checkClockSkew() {
        long s = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is taken
        // only if the clock is set back between the two readings.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so a caller that
     * changes the returned object does not affect later results.
     */
    Date readDate() {
        Date date = new Date();
        return date;
    }

    Date nowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * args is never read; the two fixed lines go to standard output in this order.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date currentDate() {
        Date date = new Date();
        return date;
    }

    Date lastDate() {
        Date date = new Date();
        return date;
    }

    void compareClockReadings() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date timestampNow() {
        Date date = new Date();
        return date;
    }

    Date previousDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts k from 0 to 9 with an empty body, leaving no state behind and waiting no set time.
     */
    void pauseBriefly() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    void idleWait() {
        for (int k = 0; k < 10; k ++) {

        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers see a RuntimeException whose getCause is the Exception carrying "Failed", and no
     * throws clause is needed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQueuedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTaggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBufferedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
