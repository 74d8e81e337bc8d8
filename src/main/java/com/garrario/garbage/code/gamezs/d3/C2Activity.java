/*
 * An Android activity whose creation step sets a single layout, alongside stand-alone helpers that
 * keep no state between calls. Two static methods print a fixed pair of lines. Four clock methods
 * pick one of three messages by comparing clock readings, and two loops run ten empty passes. Six
 * throw methods each convert a checked exception into a RuntimeException, and six date methods
 * return a Date for the time of the call.
 */
package com.garrario.garbage.code.gamezs.d3;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * The call to super.onCreate comes before setContentView so the activity is initialised before
     * its view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_d3_activity_c2);
    }

    /**
     * Both print methods ignore args and always write the same two lines in the same order.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The counter stays local to the loop and the body is empty, so the loop changes no state.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Only timestamp is stored; each test calls currentTimeMillis again. If all readings fall in
     * one millisecond, the middle message prints; if the clock advances before a test, the last
     * one does.
     */
    void checkClock() {
        long timestamp = System.currentTimeMillis();
        // A reading below timestamp needs the system clock to be set back while the method runs.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void examineClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void inspectClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Throwing and catching inside one method turns the checked exception into an unchecked one;
     * the caller sees a RuntimeException whose cause carries the message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throw methods here, it never returns normally.
     */
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every date method builds a separate Date at call time, so the result reflects the moment of
     * each call.
     */
    Date createDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }
}
