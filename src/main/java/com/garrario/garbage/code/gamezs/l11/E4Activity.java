/*
 * Inflates its layout in onCreate; the rest are self-contained helpers with no fields, so no state
 * passes between them. They print fixed text from static methods, return the current Date, compare
 * successive clock readings, run empty loops, or throw a wrapped exception.
 */
package com.garrario.garbage.code.gamezs.l11;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_l11_activity_e4);


    }
    /**
     * Each test reads the clock anew. With startTime 4000, readings of 4000 and then 4000 print
     * the middle line, while a third reading of 4002 prints the last one.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Static and instance-free; args is not used, so any array or null gives the same two printed
     * lines.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Allocates and returns a new Date set to the current time.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getTodayDate() {
        return new Date();
    }
    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    /**
     * Runs exactly ten empty iterations and returns.
     */
    void idleLoop() {
        for(int i=0; i<10; i++) {
        }
    }
    void checkTimeOrdering() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getDateNow() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Converts a checked Exception into a RuntimeException so no throws clause is needed. Every
     * call throws, with the "Failed" exception as the cause.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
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

    void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void spinWait() {
        for(int i=0; i<10; i++) {
        }
    }

    void countToTen() {
        for(int i=0; i<10; i++) {
        }
    }
    /**
     * Prints the same two fixed lines; nothing depends on the arguments.
     */
    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped exception always propagates, so this method never returns normally.
     */
    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
