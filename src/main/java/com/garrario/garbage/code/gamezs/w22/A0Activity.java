/*
 * An Android screen whose lifecycle work is inflating one layout in onCreate; the other methods
 * share no fields and need no call order. Three helper shapes repeat: raising a checked Exception
 * and rethrowing it wrapped in a RuntimeException, reading the wall clock twice and printing one
 * of three fixed lines by how the readings compare, and returning a Date for the current instant.
 * Two static printers write the same two lines.
 */
package com.garrario.garbage.code.gamezs.w22;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before the layout is set; savedInstanceState is null on a
        // first launch and is only passed through.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_w22_activity_a0);
    }

    /**
     * Every call ends in an unchecked RuntimeException whose getCause() is the original Exception
     * with message "Failed", so no throws clause is needed and nothing after a call runs.
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * The clock is reread for each test, so the equality test sees a newer value than the
     * less-than test: before 1000, first reread 1000, second reread 1001 reaches the last branch.
     */
    void logTimeComparison() {
        long before = System.currentTimeMillis();
        // True only if the wall clock was set backwards between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Each call allocates a new Date holding the milliseconds of that moment, so mutating one
     * result leaves the others unchanged.
     */
    Date createMoment() {
        return new Date();
    }


    Date createReceipt() {
        return new Date();
    }


    Date createTimestamp() {
        return new Date();
    }


    void logClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    Date createTicket() {
        return new Date();
    }


    Date createRecord() {
        return new Date();
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    void logElapsedCheck() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Static, so it runs without an instance; args is never read, so null and empty arrays behave
     * the same.
     */
    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    Date createDate() {
        return new Date();
    }


    void logClockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    Date createStamp() {
        return new Date();
    }


    void logElapsed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * Same wrap-and-rethrow as throwChainedFailure, with the checked cause kept.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createInstant() {
        return new Date();
    }


}
