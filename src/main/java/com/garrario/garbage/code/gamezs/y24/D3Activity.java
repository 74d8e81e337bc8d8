/*
 * Android Activity that sets its own layout on creation and carries unconnected helper methods
 * with no shared state. The helpers repeat fixed shapes: throwing a wrapped exception, printing
 * two fixed lines, returning a new Date, comparing clock readings to pick one of three printed
 * messages, and running empty ten-pass loops under different counter names.
 */
package com.garrario.garbage.code.gamezs.y24;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    /**
     * Runs the superclass setup first, as Activity requires, and then the layout becomes the
     * content view.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_y24_activity_d3);
    }


    /**
     * Throws on every call. The inner Exception with message Failed is kept as the cause of the
     * RuntimeException, so the stack trace shows both.
     */
    void AlwaysPass0() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void AlwaysPass1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static, so it runs without an activity instance, and it prints the same two lines regardless
     * of args.
     */
    public static void ExtraCode2(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * Each call allocates a new Date at the current time rather than reusing one.
     */
    Date MyMethods3() {
        Date d = new Date();
        return d;
    }


    void AlwaysPass4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void AlwaysPass5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Compares later clock readings with the first. Because currentTimeMillis follows the wall
     * clock, a clock change can make a later read smaller, and that is the only way into the first
     * branch.
     */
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


    void AlwaysPass7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date MyMethods8() {
        Date d = new Date();
        return d;
    }


    void AlwaysPass9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void ExtraCode10(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    Date MyMethods11() {
        Date d = new Date();
        return d;
    }


    void AlwaysPass12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void CustomLoop13() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void CustomLoop16() {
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
     * Uses the same logic as the CustomLoop methods: the else-if reads the clock again, so
     * equality is tested on a third value, not on the one from the less-than test.
     */
    void CompareClock() {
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
     * The counters m, i, n and k in these four loops are local. Each loop runs ten empty passes
     * and leaves nothing behind.
     */
    void CheckErrors18() {
        for (int m = 0; m < 10; m++) {
        }
    }


    void CheckErrors19() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void CheckErrors20() {
        for (int n = 0; n < 10; n++) {
        }
    }


    void CheckErrors21() {
        for (int k = 0; k < 10; k++) {
        }
    }

}
