/*
 * An Android activity that shows one layout when created. Its other methods are standalone helpers
 * with no shared state, as the class has no fields. They return new Date objects for the current
 * moment, compare successive wall-clock readings and print one of three fixed messages, print two
 * fixed lines, throw a wrapped exception, or run short empty loops. None calls another, so call
 * order does not matter.
 */
package com.garrario.garbage.code.gamezs.p15;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Android requires the superclass call and uses it to
        // restore state when savedInstanceState is not null.
        super.onCreate(savedInstanceState);
        // Inflates the layout so its views exist for any later lookup in this activity.
        setContentView(R.layout.tantan_com_tantan_gamezs_p15_activity_a0);
    }

    Date currentDate(){
        // A new Date holds the current time to the millisecond; each call gets its own object, so
        // changing one changes no other.
        Date date = new Date();
        return date;
    }

    /**
     * Probe the clock timestamp
     */
    void probeClock() {
        long m =   System.currentTimeMillis();
        // Every comparison reads the clock anew; this branch runs only if the wall clock was set
        // back after m was taken, since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            // Reached when the third reading equals m: with m = 1000, readings of 1000 then 1000
            // land here, while 1000 then 1001 fall through to the last branch.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Sample the clock timestamp
     */
    void sampleClock() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date timestamp() {
        Date date = new Date();
        return date;
    }

    Date nowStamp() {
        Date date = new Date();
        return date;
    }

    Date snapshotDate(){
        Date date = new Date();
        return date;
    }

    /**
     * Print Greetings
     */
    public static void printGreetings(String[] args) {
        // args is ignored, so callers may pass null or an empty array.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Banner
     */
    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Status
     */
    public static void printStatus(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwWrapped() {
        try {
            // Caught at once and rethrown wrapped, so every call ends in a RuntimeException whose
            // getCause() is this Exception with message "Failed", and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Verify the clock timestamp
     */
    void verifyClock() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date dateSnapshot() {
        Date date = new Date();
        return date;
    }

    /**
     * Compare the clock timestamp
     */
    void compareClock() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Audit the clock timestamp
     */
    void auditClock() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date dateNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Spin for a bit
     */
    void spinIdle() {
        // Ten empty iterations with no sleep or yield, so this gives no dependable pause.
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Spin for a bit
     */
    void spinPause() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Spin for a bit
     */
    void spinWait() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Spin for a bit
     */
    void spinDelay() {
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Spin for a bit
     */
    void spinRest() {
        for (int i= 0; i < 10;i ++) {
        }
    }
}
