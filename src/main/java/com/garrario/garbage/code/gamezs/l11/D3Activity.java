/*
 * Sets its layout on creation and otherwise holds independent helpers that share no fields and
 * need no particular order. Many of them throw a wrapped exception on every call, and several run
 * an empty ten-step loop. Others compare clock readings to choose a printed line, or return the
 * current Date.
 */
package com.garrario.garbage.code.gamezs.l11;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the framework can set up the activity.
        super.onCreate(savedInstanceState);
        // Installs this activity's own layout resource as its view.
        setContentView(R.layout.tantan_com_tantan_gamezs_l11_activity_d3);


    }

    /**
     * Throws and catches a checked Exception, then rethrows it wrapped. The caller always gets a
     * RuntimeException with the original as its cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Loops i from 0 to 9 with nothing in the body, then returns.
     */
    void idleLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinWait() {
        for(int i=0; i<10; i++) {
        }
    }


    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * With startTime 3000 and later readings 2999 and 3000, the first test passes because the
     * clock stepped back, and the first line prints. Normally time only moves forward, so one of
     * the last two lines prints.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void checkTimeOrdering() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void countToTen() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * A fresh Date for the moment of the call.
     */
    Date getCurrentDate() {
        return new Date();
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-reading comparison; the equality test uses a third reading taken after the first
     * test.
     */
    void checkTimeDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    void pauseLoop() {
        for(int i=0; i<10; i++) {
        }
    }
    void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void busyLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    Date getTodayDate() {
        return new Date();
    }


    void waitCycle() {
        for(int i=0; i<10; i++) {
        }
    }

    void tickLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Ten iterations with no body; the loop variable is local, so nothing outside changes.
     */
    void cycleOnce() {
        for(int i=0; i<10; i++) {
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
     * Every call throws, so a caller must expect a RuntimeException rather than a return.
     */
    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
