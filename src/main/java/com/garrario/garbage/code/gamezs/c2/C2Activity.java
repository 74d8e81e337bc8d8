/*
 * An Android Activity that sets its layout in onCreate and otherwise holds standalone methods.
 * These are static printers, getters that return the current time, short empty loops, clock
 * comparisons and methods that always throw. There are no fields and no calls between these
 * methods, so each can be changed without affecting the others.
 */
package com.garrario.garbage.code.gamezs.c2;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id must name a field of the generated R class, or the build fails.
        setContentView(R.layout.tantan_com_tantan_gamezs_c2_activity_c2);
    }

    /**
     * Prints two constant lines; args may be null or empty since it is never touched.
     */
    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    public static void showTitle(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    /**
     * Four getters follow, each returning a new Date for the time of its own call.
     */
    Date getStartDate() {
        return new Date();
    }
    Date getEndDate() {
        return new Date();
    }
    Date getCreatedDate() {
        return new Date();
    }
    Date getUpdatedDate() {
        return new Date();
    }
    /**
     * Throws a RuntimeException on every call; the checked Exception created inside becomes its
     * cause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 over an empty body; nothing outside the loop changes.
     */
    void pauseTwo() {
        for (int i = 0; i < 10; i++);
    }
    void pauseThree() {
        for (int i = 0; i < 10; i++);
    }
    void pauseFour() {
        for (int i = 0; i < 10; i++);
    }
    void verifyClockForward() {
        // This first reading is the baseline; each later test makes its own call to the clock.
        long timeNow = System.currentTimeMillis();
        // True only when the wall clock moves back between the two reads, for example from 1000 to
        // 999.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Reached when a third read equals the baseline, such as 1000 against 1000.
            System.out.println("Tsdsad!");
        } else {
            // Reached when the third read is later than the baseline, such as 1001 against 1000.
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockBackward() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    /**
     * Same three-way comparison as verifyClockForward.
     */
    void verifyClockThird() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockFourth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    void verifyClockFifth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
        return;
    }
    /**
     * Like throwFailure, it never returns; callers must catch RuntimeException to continue.
     */
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The last of five throwing methods; each wraps an Exception with the message Failed.
     */
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
