/*
 * An Android activity that sets one layout during creation, plus self-contained helpers with no
 * shared state or calls between them. Static methods print two fixed lines, and three methods have
 * empty bodies. Two clock methods choose one of three messages by comparing repeated clock reads.
 * Five throw methods always raise a RuntimeException, and six date methods return a Date for the
 * moment they run.
 */
package com.garrario.garbage.code.gamezs.d3;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * super.onCreate must come before setContentView, as Android requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_d3_activity_e4);
    }

    /**
     * Static and independent of args; the two lines always print in this order.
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
     * An empty body, so calling it only returns.
     */
    void doNothing() {
    }

    void skipStep() {
    }

    void ignoreCall() {
    }

    /**
     * The first read is kept in timestamp and later tests read the clock anew: reads of 500, 500,
     * 501 skip both tests and print the final message.
     */
    void checkClock() {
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
     * The checked exception never escapes: the catch block rethrows it wrapped, so every call ends
     * in a RuntimeException.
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

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each returned Date is a new object set to the current time.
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

    Date currentDate() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }
}
