/*
 * Android Activity that shows its own layout when created, with standalone helpers that touch no
 * fields. The helpers throw a wrapped exception, print two fixed lines, return a new Date or
 * compare clock readings, and the last five have empty bodies.
 */
package com.garrario.garbage.code.gamezs.y24;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    /**
     * super.onCreate runs before the layout is set, as the Activity lifecycle requires.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_y24_activity_e4);
    }


    /**
     * Wraps the checked Exception in a RuntimeException so the method signature needs no throws
     * clause, and every call ends in that exception.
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
     * Prints the same two lines per call. args is ignored, so null is accepted.
     */
    public static void ExtraCode2(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * With a first reading of 2000, a second reading of 2000 skips the first branch. A third
     * reading of 2000 then prints the second message, while 2001 falls through to the third.
     */
    void CustomLoop3() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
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


    void AlwaysPass8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date at the call time, and each result is a separate object.
     */
    Date MyMethods9() {
        Date d = new Date();
        return d;
    }


    public static void ExtraCode10(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void AlwaysPass11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date MyMethods12() {
        Date d = new Date();
        return d;
    }


    public static void ExtraCode13(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void ExtraCode14(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * Empty body, so a call returns at once, as do calls to the four methods after it.
     */
    void onDoNothing15() {
    }


    void onDoNothing16() {
    }


    void onDoNothing17() {
    }


    void onDoNothing18() {
    }


    void onDoNothing19() {
    }

}
