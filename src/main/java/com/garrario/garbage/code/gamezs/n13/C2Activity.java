/*
 * Sets its own layout when created and defines helpers that do not touch the view or each other.
 * The helpers return new Date objects, print two constant lines, compare successive clock
 * readings, throw a RuntimeException wrapping a checked one, or run empty loops. There are no
 * fields, so the order in which the helpers are called has no effect on their results.
 */
package com.garrario.garbage.code.gamezs.n13;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * The layout is set once per creation. When a configuration change recreates the activity,
     * this runs again on the new instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_n13_activity_c2);
    }

    public static void printIntro(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date getPrimaryDate() {
        return new Date();
    }

    /**
     * This method and the other throw methods in this class differ only in name. Each builds an
     * Exception with the message "Failed" and rethrows it unchecked, so every call exits by
     * exception.
     */
    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOverflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnderflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSecondaryDate() {
        return new Date();
    }

    Date getTertiaryDate() {
        return new Date();
    }

    /**
     * The middle branch needs the third clock reading to equal the first. Readings of 2000, 2000
     * and 2000 print the second message, while 2000, 2000 and 2001 fall through to the last
     * branch.
     */
    void checkDrift() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printOutro(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Static and independent of any activity instance. The args array is ignored, so any value,
     * including null, gives the same output.
     */
    public static void printCredits(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void verifyDrift() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void throwStall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDraftDate() {
        return new Date();
    }

    public static void printFooter(String args[]) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void throwDeadlock() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getArchiveDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with nothing read or written, so the call returns without any
     * observable result.
     */
    void spinPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePass() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
