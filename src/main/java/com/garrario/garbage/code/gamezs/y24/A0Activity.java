/*
 * Android Activity that shows its own layout when created and carries standalone helpers that
 * share no fields, so they can run in any order. The helpers return a fresh Date, throw a wrapped
 * exception, compare clock readings and print a line, print two fixed lines, or spin through an
 * empty ten-step loop.
 */
package com.garrario.garbage.code.gamezs.y24;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    /**
     * Calls the superclass first, as Activity requires, then sets the layout as the whole content
     * view.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_y24_activity_a0);
    }


    /**
     * Always throws. The checked Exception with message Failed is caught at once and rethrown as
     * the cause of a RuntimeException, so the method needs no throws clause.
     */
    void AlwaysPass1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call returns a new Date holding the current time, so callers never share one mutable
     * object.
     */
    Date MyMethods1() {
        Date d = new Date();
        return d;
    }


    /**
     * Ignores args and prints two fixed lines to standard output.
     */
    public static void ExtraCode3(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void AlwaysPass2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void ExtraCode4(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void CustomLoop5() {
        // The first branch runs only if the wall clock steps back between readings. The equality
        // test takes a third reading, so with readings 1000, 1000 and 1001 the last branch prints.
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    public static void ExtraCode6(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void ExtraCode7(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void ExtraCode8(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void ExtraCode9(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    Date CurrentDate() {
        Date d = new Date();
        return d;
    }


    void FailAlways() {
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


    public static void ExtraCode11(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    Date MyMethods15() {
        Date d = new Date();
        return d;
    }


    void AlwaysPass16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void onDoNothing17() {
        // Runs ten empty passes with i from 0 to 9, and nothing survives the loop.
        for (int i = 0; i < 10; i++) {
        }
    }


    void onDoNothing1() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void onDoNothing2() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void onDoNothing3() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
