/*
 * An Android screen that sets its layout in onCreate and otherwise holds standalone helpers with
 * no fields between them. Date helpers return the current time, failure helpers always throw an
 * unchecked exception carrying a checked cause, clock helpers compare successive time readings to
 * pick one of three printed messages, and loop helpers iterate ten times with nothing in the body.
 */
package com.garrario.garbage.code.gamezs.f5;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses this screen's own layout resource, distinct from the other activities in the
        // package.
        setContentView(R.layout.tantan_com_tantan_gamezs_f5_activity_c2);
    }

    Date currentDate() {
        return new Date();
    }

    Date today() {
        return new Date();
    }

    /**
     * The catch turns the checked Exception into a RuntimeException; since the catch rethrows,
     * every call ends in an unchecked exception with "Failed" as the cause's message.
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

    Date now() {
        return new Date();
    }

    void triggerFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * The first branch needs the clock to run backwards, as after a system time change; otherwise
     * the result depends on whether a third reading still equals the start.
     */
    void checkClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date nowTimestamp() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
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

    void wrapFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Returns a new Date object per call, so callers may modify it without affecting later
     * results.
     */
    Date currentInstant() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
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

    void propagateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void escalateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }
}
