/*
 * An Android activity that sets one layout on creation and carries independent helpers that read
 * no fields and call each other nowhere. Static methods print two fixed lines to standard output,
 * and six methods have empty bodies. Clock methods print one of three messages from fresh clock
 * readings, two throw methods always raise a RuntimeException, and date methods return the current
 * time as a new Date.
 */
package com.garrario.garbage.code.gamezs.d3;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    /**
     * The superclass runs first, then the layout resource is attached to the window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_d3_activity_d3);
    }

    /**
     * The args array is not read, so calls behave the same whatever array is passed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * These methods have empty bodies and return at once, changing nothing.
     */
    void emptyAction() {
    }

    void passThrough() {
    }

    void noopHook() {
    }

    void skipStep() {
    }

    void ignoreCall() {
    }

    void doNothing() {
    }

    /**
     * Which message prints depends on readings taken at different moments: same millisecond for
     * both later reads gives the middle message, a later second or third read gives the last one.
     */
    void checkClock() {
        long timestamp = System.currentTimeMillis();
        // This holds only when the wall clock has been set back between the first two readings.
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

    void examineClock() {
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
     * The try block always throws, so control always passes to the catch block, which throws a
     * RuntimeException carrying the original as its cause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created at call time, so each call reflects when it was made.
     */
    Date createDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }
}
