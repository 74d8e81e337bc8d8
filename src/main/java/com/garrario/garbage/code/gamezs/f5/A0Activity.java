/*
 * An Android screen whose only lifecycle work is inflating its layout when the system creates it;
 * every other method is a standalone helper. The helpers are of four kinds: ones that always throw
 * a wrapped exception, ones that return a fresh Date, ones that compare successive clock readings
 * and print one of three fixed messages, and loops of ten empty iterations. The class has no
 * fields, so the helpers share no state and can be called in any order.
 */
package com.garrario.garbage.code.gamezs.f5;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this screen's own layout resource; each activity in this package names a
        // different one.
        setContentView(R.layout.tantan_com_tantan_gamezs_f5_activity_a0);
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find the message "Failed" on the
     * cause.
     */
    void raiseFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void signalFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Builds a new Date at the current wall-clock time on each call.
     */
    Date currentDate() {
        return new Date();
    }

    void triggerFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    Date today() {
        return new Date();
    }

    void forceFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Reads the clock up to three times, since the else-if takes its own reading. With a start of
     * 1000, a second reading of 1000 and a third of 1001, neither test matches and the last
     * message prints.
     */
    void checkClock() {
        long startMillis = System.currentTimeMillis();
        // True only if the system clock was set back between the two readings.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void verifyClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void throwFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void compareClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void auditClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void wrapFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void propagateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void escalateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    Date now() {
        return new Date();
    }

    void probeClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or returned.
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
