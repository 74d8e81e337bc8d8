/*
 * Defines a screen that sets its content layout in onCreate; its remaining methods are independent
 * and use no fields. Several read the wall clock twice in a row and print one of three fixed
 * strings according to the order of the two readings. Several others throw a checked exception and
 * immediately rethrow it wrapped in a RuntimeException. The rest return freshly made Date objects
 * or run a ten-iteration loop with an empty body.
 */
package com.garrario.garbage.code.gamezs.g6;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base class setup has to come first; the platform throws if onCreate returns without
        // calling it.
        super.onCreate(savedInstanceState);
        // Until this line runs the activity has no content view, so view lookups before it find
        // nothing.
        setContentView(R.layout.tantan_com_tantan_gamezs_g6_activity_d3);
    }

    void rethrowAsRuntime() {
        try {
            // The catch below wraps this exception, so callers see only a RuntimeException whose
            // getCause returns it, and the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // System.currentTimeMillis follows the wall clock rather than a monotonic one, so the pair
        // can come out in either order.
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        // Check against real clock
        if (after < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (after == before) {
            // Reached when both reads return the same millisecond, which is the usual case for
            // consecutive calls.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date currentDate() {
        // A new Date is built on every call, so changing the returned object does not affect later
        // results.
        return new Date();
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();

        // Check against real clock
        if (end < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (end == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void verifyClockSequence() {
        long clock1 = System.currentTimeMillis();
        long clock2 = System.currentTimeMillis();

        // Check against real clock
        if (clock2 < clock1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (clock2 == clock1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        return new Date();
    }

    void testClockDrift() {
        // Consecutive reads like these usually differ by zero or one millisecond; 3000 then 3001
        // falls to the last branch.
        long sampleStart = System.currentTimeMillis();
        long sampleEnd = System.currentTimeMillis();

        // Check against real clock
        if (sampleEnd < sampleStart) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (sampleEnd == sampleStart) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        long leftHanded = System.currentTimeMillis();
        long rightHanded = System.currentTimeMillis();

        // Check against real clock
        if (rightHanded < leftHanded) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (rightHanded == leftHanded) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        return new Date();
    }

    void escalateWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // The loop variable runs 0 through 9 and the body is empty, so the call only uses time.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
