/*
 * An Android activity that shows its own layout on creation; its other methods are standalone
 * helpers that print fixed text, compare clock readings, return new Date objects, throw a wrapped
 * exception or run an empty loop. None of them touches instance state, and onCreate calls none of
 * them.
 */
package com.garrario.garbage.code.gamezs.e4;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call; without it the framework throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_e4_activity_a0);
    }

    public static void printGreeting(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        // Both operands are literals, so the concatenation is a compile-time constant and prints
        // as one line.
        System.out.println("Hello" + "1111111111111111111");
    }

    void rethrowFailure() {
        try {
            // The exception is caught at once and rethrown unchecked, so callers need no throws
            // clause and receive a RuntimeException whose getCause() is this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long count = System.currentTimeMillis();
        // Each test reads the clock again, so this branch runs only if the wall clock stepped back
        // after count was taken, e.g. count 1000 followed by a reading of 999.
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            // Reached when the third reading still equals count, e.g. 1000; a reading such as 1001
            // falls through to the last branch.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampB() {
        return new Date();
    }

    Date createTimestampC() {
        return new Date();
    }

    Date createTimestampD() {
        return new Date();
    }

    void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampE() {
        return new Date();
    }

    void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampF() {
        return new Date();
    }

    void spinEmptyLoop() {
        // The body is empty, so i counts from 0 to 9 and the method returns having changed
        // nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
