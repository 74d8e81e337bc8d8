/*
 * Shows one fixed layout when the activity is created, and otherwise offers independent helpers
 * that read the clock, print fixed text, throw a wrapped exception or loop without effect. The
 * class holds no fields, so the helpers share no state and need no call order, and onCreate calls
 * none of them.
 */
package com.garrario.garbage.code.gamezs.n13;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    /**
     * Activity requires the super.onCreate call before the layout is set; if the super call is
     * left out, the framework throws when the activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_n13_activity_a0);
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void printGreeting(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getTodayDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the middle test compares a third reading with the
     * first, not the second. With readings 1000, 1000 and 1001, the first test fails because 1000
     * is not below 1000, and the middle test fails because 1001 differs from 1000, so the last
     * branch prints.
     */
    void checkClockSkew() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Every call throws. The checked Exception is wrapped in a RuntimeException, so the method
     * needs no throws clause, and the original exception stays reachable through getCause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    public static void printBanner(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getDateSnapshot() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void verifyClockSkew() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getPseudoDate() {
        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body and returns. It measures no time, waits for no set
     * period and changes no state.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
