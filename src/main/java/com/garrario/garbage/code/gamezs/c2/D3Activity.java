/*
 * An Android Activity that inflates its layout on creation. Its other methods stand alone: static
 * methods that print fixed text, getters for the current time, empty pause methods, clock
 * comparisons and methods that always throw. With no fields, none of these methods reads or writes
 * state that another one uses.
 */
package com.garrario.garbage.code.gamezs.c2;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this screen's layout after super.onCreate has run.
        setContentView(R.layout.tantan_com_tantan_gamezs_c2_activity_d3);
    }
    /**
     * Writes two fixed lines to standard output; args is not used.
     */
    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showHelloWorld(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    /**
     * Each call creates a new Date holding the current time.
     */
    Date getStartDate() {
        return new Date();
    }
    Date getEndDate() {
        return new Date();
    }
    Date getCreatedDate() {
        return new Date();
    }
    /**
     * Gives the same output as showWelcome, so the static printers can be called in any order.
     */
    public static void showNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showTitle(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    Date getUpdatedDate() {
        return new Date();
    }
    /**
     * These pause methods have empty bodies, so each returns at once with no effect.
     */
    void pauseOne() {
    }
    void pauseTwo() {
    }
    void pauseThree() {
    }
    void pauseFour() {
    }
    void pauseFive() {
    }
    /**
     * Each read of currentTimeMillis is a separate call. With a baseline of 1000, reads of 1000
     * then 1000 print the second line, and reads of 1000 then 1002 print the third.
     */
    void verifyClockThird() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockFourth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockForward() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockBackward() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
