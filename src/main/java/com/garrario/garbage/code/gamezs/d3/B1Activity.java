/*
 * An Android activity that inflates its own layout on creation and otherwise holds independent
 * helper methods with no shared state. Static methods print two fixed lines, and loop methods spin
 * ten empty iterations. Clock methods print one of three lines from repeated clock readings, one
 * method always throws an unchecked exception, and date methods each return a Date for the current
 * moment.
 */
package com.garrario.garbage.code.gamezs.d3;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * The layout can only be set after super.onCreate has run, so this order must stay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_d3_activity_b1);
    }

    /**
     * Static, so it runs without an activity instance; the args array is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printMessage(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Nothing happens in the body, so the ten passes leave no effect once the method returns.
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The three branches depend on readings taken at different moments: a second read equal to
     * timestamp but a third read one millisecond later sends control to the final else.
     */
    void checkClock() {
        long timestamp = System.currentTimeMillis();
        // The clock reads lower than timestamp only if system time moved backwards between the two
        // calls.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void inspectClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * The catch block always runs, because the try block always throws; the wrapped
     * RuntimeException leaves the method unchecked.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new object per call, holding the time at construction, so callers each get their own Date.
     */
    Date createDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }
}
