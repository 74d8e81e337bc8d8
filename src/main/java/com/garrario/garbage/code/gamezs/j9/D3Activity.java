/*
 * Activity that shows its layout on creation and holds unrelated helper methods: Date getters,
 * exception wrappers, clock comparisons, a static printer and several empty loops. The class has
 * no fields, so calls share nothing.
 */
package com.garrario.garbage.code.gamezs.j9;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first step, since Activity throws if the superclass call is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_j9_activity_d3);
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwFailure() {
        try {
            // Thrown and caught within the same method, then rethrown wrapped, so every call ends
            // with a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getSystemDate() {
        // New Date per call, set to the current system time in milliseconds.
        return new Date();
    }

    Date getTodayDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Three reads in all: when the second equals start, a third read is taken for the equality
        // test, so a tick between them sends control to the final else.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClockTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getNowDate() {
        // Distinct object each time, so the returned Date can be changed without affecting later
        // results.
        return new Date();
    }

    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBusy() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Ten iterations doing nothing, and the method returns with all state as it was.
        for (int i = 0; i < 10; i++) {
        }
    }
}
