/*
 * An Android Activity that sets its layout in onCreate. The remaining methods are unrelated
 * helpers in no particular order: one static printer, seven Date getters, two short loops, two
 * clock comparisons and eight methods that always throw. No fields are declared, so the methods
 * share no state.
 */
package com.garrario.garbage.code.gamezs.c2;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout resource; it must follow super.onCreate.
        setContentView(R.layout.tantan_com_tantan_gamezs_c2_activity_e4);
    }
    /**
     * Returns a new Date for the time of the call, as do the other six date getters.
     */
    Date getStartDate() {
        return new Date();
    }
    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
        return;
    }
    /**
     * Every call throws a RuntimeException whose cause is an Exception with the message Failed, so
     * no code after a call to it runs.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockForward() {
        // This is the baseline reading, and each later test reads the clock again. A baseline of
        // 1000 followed by reads of 1000 and 1001 prints the last line.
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
    Date getEndDate() {
        return new Date();
    }
    Date getCreatedDate() {
        return new Date();
    }
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop has an empty body: i goes from 0 to 9 and the method returns.
     */
    void pauseOne() {
        for (int i = 0; i < 10; i++);
    }
    Date getUpdatedDate() {
        return new Date();
    }
    Date getExpiryDate() {
        return new Date();
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void pauseTwo() {
        for (int i = 0; i < 10; i++);
    }
    Date getReleaseDate() {
        return new Date();
    }
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getArchivedDate() {
        return new Date();
    }
    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The eighth throwing method, identical in effect to throwFailure.
     */
    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
