/*
 * Shows the c2 layout at creation and carries unconnected helpers. The helpers sort clock readings
 * into three printed outcomes, hand out fresh Date objects, print two fixed lines, do nothing at
 * all, or always throw. No fields exist, so calling any helper leaves the Activity unchanged apart
 * from output or a thrown exception.
 */
package com.garrario.garbage.code.gamezs.t19;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate as Activity requires; the c2 layout is the whole visible content.
        setContentView(R.layout.tantan_com_tantan_gamezs_t19_activity_c2);
    }

    /**
     * Output depends on up to three readings: s, one for the < test and, if that fails, another
     * for the == test, so ties at the second reading can still print "asdasda" if the third
     * reading has moved on.
     */
    void checkWallClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyWallClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareWallClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareRunClock() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Each call allocates a new Date with the current time in milliseconds since the epoch.
     */
    Date todayDate() {
        Date date = new Date();
        return date;
    }

    Date fetchDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Writes "nihaoya" and then the second fixed line to standard output; args is not read, so any
     * array or null is accepted.
     */
    public static void printSalute(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printSignal(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printAlert(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Empty body: calling this has no effect and returns at once, as do the six empty methods
     * after it.
     */
    void blankAction() {
    }

    void placeholderStep() {
    }

    void nullHook() {
    }

    void noopSlot() {
    }

    void voidHook() {
    }

    void idleHook() {
    }

    void emptyStep() {
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; callers need no try block at compile time but will see the exception at run time.
     */
    void throwFinalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrailingFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheer(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printReport(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
