/*
 * Android Activity that shows its own layout when created, followed by standalone helpers with no
 * shared state. Several fixed patterns repeat under different names: printing two fixed lines,
 * returning a new Date, choosing one of three printed messages from successive clock readings, and
 * throwing a wrapped exception. Two methods have empty bodies.
 */
package com.garrario.garbage.code.gamezs.y24;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {

    /**
     * Runs the superclass setup before inflating the layout, because the framework rejects an
     * activity whose onCreate skips super.onCreate.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_y24_activity_b1);
    }


    /**
     * Static and independent of any instance. args may be null or empty, since it is never read,
     * and each call prints the same two lines.
     */
    public static void ExtraCode0(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void ExtraCode1(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void ExtraCode2(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void CustomLoop3() {
        // currentTime is the reference reading. A later read below it means the clock was set
        // back, which gives the first message. The same millisecond gives the second message, and
        // anything else gives the third. Each branch test reads the clock again, so the second
        // test compares a fresh value, not the one used by the first.
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Returns a new Date for the current time on every call, so changing the returned object
     * leaves later results unaffected.
     */
    Date MyMethods4() {
        Date d = new Date();
        return d;
    }


    public static void ExtraCode5(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void CustomLoop6() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    Date MyMethods7() {
        Date d = new Date();
        return d;
    }


    void CustomLoop8() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    public static void ExtraCode9(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    Date MyMethods10() {
        Date d = new Date();
        return d;
    }


    void CustomLoop11() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Never returns normally. The Exception with message Failed is caught and rethrown inside a
     * RuntimeException, which keeps it as the cause for stack traces.
     */
    void ProcessSpecial12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void ExtraCode13(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date MyMethods14() {
        Date d = new Date();
        return d;
    }


    void ProcessSpecial15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date MyMethods17() {
        Date d = new Date();
        return d;
    }


    void ProcessSpecial18() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Has an empty body, like QuickMagic20, so a call returns at once with no effect.
     */
    void QuickMagic19() {
    }


    void QuickMagic20() {
    }

}
