/*
 * Inflates a fixed layout on creation and declares helpers that run on demand and leave no trace
 * in the object. Most of the helpers compare up to three clock readings and print one of three
 * fixed lines. The others return new Date objects, print constant text, throw a wrapped exception
 * or do nothing at all. No fields exist, so nothing is carried from one call to the next.
 */
package com.garrario.garbage.code.gamezs.n13;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_n13_activity_d3);
    }

    /**
     * The catch block turns the checked Exception into a RuntimeException with the original as its
     * cause, so the method exits by exception on every call.
     */
    void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAnchorDate() {
        return new Date();
    }

    /**
     * The clock is read a third time only when the first comparison fails, so one call makes two
     * or three reads. Readings of 500, 499 print the first line after only two reads.
     */
    void checkOffset() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkLatency() {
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
     * Prints two lines to standard output and ignores its argument, so it can be called with null
     * or an empty array.
     */
    public static void printSummary(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkJitter() {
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
     * Same three-way test as checkOffset. Because the clock is usually unchanged or rising between
     * reads, the first branch depends on the system clock being moved back.
     */
    void checkPhase() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printReport(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Returns a new Date holding the time of the call. Callers own the object, because it is not
     * kept anywhere in this class.
     */
    Date getMarkerDate() {
        return new Date();
    }

    Date getOriginDate() {
        return new Date();
    }

    Date getPivotDate() {
        return new Date();
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDelta() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkSpread() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getRootDate() {
        return new Date();
    }

    void throwHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has an empty body, as do the three stubs that follow, so calling any of them has no effect.
     */
    void stubBegin() {
    }

    void stubMiddle() {
    }

    void stubEnd() {
    }

    void stubFinal() {
    }

}
