/*
 * Displays its layout on creation and holds unrelated helpers without shared state: five return a
 * new Date, four throw a RuntimeException around a checked Exception, three compare clock
 * readings, two static methods print fixed lines and six loop ten times doing nothing. Each helper
 * stands alone.
 */
package com.garrario.garbage.code.gamezs.m12;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    /**
     * Must precede setContentView and any other setup; Android raises an error if an activity's
     * onCreate omits the superclass call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_m12_activity_d3);
    }

    /**
     * Each call constructs its own Date, so changing one result through setTime leaves the others
     * unchanged.
     */
    Date currentDate() {
        final Date val = new Date();
        return val;
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date newDateValue() {
        final Date val = new Date();
        return val;
    }

    Date nowDate() {
        final Date val = new Date();
        return val;
    }

    /**
     * Throws on every call; catching the result and reading getCause() gives the Exception with
     * message "Failed".
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * If the clock moves backward after begin is read, the first message prints; otherwise a third
     * reading decides between the other two.
     */
    void checkClockOrder() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Args is unused; the two lines go to standard output in fixed order.
     */
    public static void printBanner(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createDate() {
        final Date val = new Date();
        return val;
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(final String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date timestampDate() {
        final Date val = new Date();
        return val;
    }

    void checkClockSkew() {
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Example: begin 3000, second read 3002, third 3002; neither test passes and the last line
     * prints.
     */
    void measureClockDrift() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations with no work; the method returns once i reaches 10.
     */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
