/*
 * Backs a second Android screen that inflates its own layout and otherwise holds standalone
 * helpers with no fields or shared state. Several methods read the system clock more than once and
 * report how the readings relate by printing one of three fixed lines. The rest return fresh Date
 * objects, loop ten times without effect, print two fixed lines from static methods, or throw a
 * RuntimeException wrapping a checked exception.
 */
package com.garrario.garbage.code.gamezs.i8;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    /**
     * The super call comes first so the framework finishes its own setup before the layout
     * resource is inflated into the window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_i8_activity_b1);
    }

    /**
     * Each condition reads the clock again. ms1 = 1000 then 999 prints the first line; 1000 then
     * 1000 prints the second; 1000 then a third read of 1001 falls to the last line.
     */
    void checkClockBase() {
        long ms1 = System.currentTimeMillis();
        // currentTimeMillis can go backwards if system time is adjusted, which is the only way
        // this branch runs.
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockRate() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Ten iterations from 0 to 9; the empty body leaves fields, output and the return value
     * untouched.
     */
    void spinCounterOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * The checked Exception never leaves the method; it is wrapped, so the method always completes
     * by throwing an unchecked RuntimeException.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSync() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinCounterTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Returns a distinct Date per call; two calls in the same millisecond give equal but separate
     * objects.
     */
    Date createDateStamp() {
        return new Date();
    }

    public static void showGreetingAlpha(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockOffset() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createDateMarker() {
        return new Date();
    }

    /**
     * Static, so it needs no activity instance; the argument is ignored and null is accepted.
     */
    public static void showHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockStep() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Behaves like throwWrappedError: the RuntimeException's cause carries the message "Failed".
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelay() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createDateSnapshot() {
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The equality check uses a reading taken after the less-than check, so a tick between the two
     * reads sends control to the final branch.
     */
    void checkClockJitter() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
