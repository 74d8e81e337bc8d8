/*
 * An Android screen that sets its layout in onCreate and holds unrelated helpers sharing no
 * fields. Helpers either throw a RuntimeException wrapping a checked Exception, compare rereads of
 * the wall clock to print one of three fixed lines, return a Date for the current moment, or run a
 * counter from 0 to 9 with an empty loop body.
 */
package com.garrario.garbage.code.gamezs.w22;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which Activity requires to run first.
        setContentView(R.layout.tantan_com_tantan_gamezs_w22_activity_c2);
    }

    /**
     * The checked Exception is caught and rethrown as its cause, so callers need no throws
     * declaration; every call throws.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call returns a separate Date carrying the current milliseconds.
     */
    Date createDate() {
        return new Date();
    }


    /**
     * The clock is reread per test, so the two comparisons can see different values; the first
     * branch needs the clock to move backwards.
     */
    void logElapsedStatus() {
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


    Date createMoment() {
        return new Date();
    }


    Date createInstant() {
        return new Date();
    }


    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createTicket() {
        return new Date();
    }


    void logClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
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


    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createReceipt() {
        return new Date();
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createRecord() {
        return new Date();
    }


    Date createTimestamp() {
        return new Date();
    }


    /**
     * i runs 0 through 9 with an empty body, then the method returns with no state changed; the
     * four loop methods below behave the same.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


}
