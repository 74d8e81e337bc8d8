/*
 * Shows one screen: onCreate calls the Activity superclass and inflates this class's layout. The
 * remaining methods share no state, and onCreate calls none of them. They return new Date objects,
 * compare clock reads and print one of three lines, loop ten times with no body, throw wrapped
 * exceptions, or print two fixed lines.
 */
package com.garrario.garbage.code.gamezs.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; the framework throws SuperNotCalledException if it is
        // left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_cb28_activity_d3);

    }

    /**
     * Creates a new Date on each call; no instance is cached or shared.
     */
    Date dateStamp() { return new Date(); }

    Date currentDate() { return new Date(); }

    /**
     * Exactly one branch prints per call. The less-than branch needs the system clock to be set
     * back between reads, since currentTimeMillis is not monotonic.
     */
    void checkClockStep() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Loops i over 0 to 9 doing nothing, then returns.
     */
    void idleEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSnapshot() { return new Date(); }

    void waitEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Throws every time. The catch turns the checked Exception into a RuntimeException whose
     * getCause() returns it, so no throws clause is needed.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowTimestamp() { return new Date(); }

    Date freshDate() { return new Date(); }

    void checkClockTick() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Static; the args array is never read, so any value, including null, works.
     */
    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date dateValue() { return new Date(); }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockOrder() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
