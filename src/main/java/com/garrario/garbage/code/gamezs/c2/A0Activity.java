/*
 * An Android Activity that inflates one layout when created. Its other methods stand alone: they
 * print fixed text, return the current time, count through an empty loop, throw, or compare clock
 * readings. No fields exist, so the methods share no state and none calls another.
 */
package com.garrario.garbage.code.gamezs.c2;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws SuperNotCalledException when an
        // Activity's onCreate omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_c2_activity_a0);
    }
    /**
     * args is never read, so null is accepted; the method only prints two fixed lines to standard
     * output.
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
    public static void showFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    /**
     * Each call builds a new Date at the current time, so repeated calls return distinct objects.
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
    Date getUpdatedDate() {
        return new Date();
    }
    Date getExpiryDate() {
        return new Date();
    }
    Date getReleaseDate() {
        return new Date();
    }
    /**
     * The semicolon is the loop body, so i just counts from 0 to 9 with no other effect.
     */
    void pauseOne() {
        for (int i = 0; i < 10; i++);
    }
    void pauseTwo() {
        for (int i = 0; i < 10; i++);
    }
    void pauseThree() {
        for (int i = 0; i < 10; i++);
    }
    void pauseFour() {
        for (int i = 0; i < 10; i++);
    }
    void pauseFive() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Never returns normally: the checked Exception is wrapped, so callers receive a
     * RuntimeException whose cause says Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockForward() {
        // The clock is read again for each test below, so the two comparisons can see different
        // readings.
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
}
