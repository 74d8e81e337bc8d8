/*
 * Sets a fixed layout on creation and carries standalone helpers. The helpers wrap a checked
 * exception, compare clock readings, print two constant lines or return the current time as a new
 * Date. The class has no fields, so the helpers share no state and can be called in any order.
 */
package com.garrario.garbage.code.gamezs.n13;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_n13_activity_b1);
    }

    /**
     * Ends by throwing a RuntimeException whose cause is an Exception with the message "Failed".
     * Callers must catch it or let it end the calling thread.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh Date from the current millisecond clock, so two calls return
     * distinct objects that may hold equal times.
     */
    Date getBuildDate() {
        return new Date();
    }

    /**
     * The array parameter is never read, so passing null still prints the same two lines to
     * standard output.
     */
    public static void printSalute(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The first branch runs only if the second reading is lower than the first, as happens when
     * the system clock is set back. For example, readings of 1000 and then 999 print the first
     * message.
     */
    void checkTimeDrift() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLogDate() {
        return new Date();
    }

    public static void printHeadline(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getCacheDate() {
        return new Date();
    }

    Date getQueueDate() {
        return new Date();
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        return new Date();
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
