/*
 * Shows the layout for activity e4 when the screen is created and holds methods with no fields
 * between them: clock checks, static printers, throwing wrappers, Date factories and empty
 * methods. Each method acts only through its return value, standard output or the exception it
 * throws, so none of them depends on another being called first.
 */
package com.garrario.garbage.code.gamezs.u20;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate. savedInstanceState is null on a fresh start and holds
        // saved state after the screen is recreated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_u20_activity_e4);
    }

    /**
     * Returns a Date built at call time; because Date is mutable, each call hands out its own
     * object.
     */
    Date currentDate() {
        Date today = new Date();
        return today;
    }

    //  compare clock time.
    void clockCompare() {
        // Three clock reads can occur. The less-than test is true only if the wall clock moved
        // back after t1, and the equality test uses yet another read, so with t1 = 7 and reads of
        // 8 then 8, the last line prints.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    void doNothing(){

    }

    /**
     * Always throws a RuntimeException. The wrapped Exception with message "Failed" becomes its
     * cause, so a caller that catches RuntimeException can inspect the original.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Both lines print on every call, whatever args holds, including null.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    //  compare clock time.
    void clockCompareSecond() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //  compare clock time.
    void clockCompareThird() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    Date currentDateSecond() {
        Date today = new Date();
        return today;
    }

    void doNothingSecond(){

    }

    /**
     * This follows the same pattern as wrapFailure: the catch is always entered because the try
     * throws unconditionally.
     */
    void wrapFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    //  compare clock time.
    void clockCompareFourth() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    Date currentDateThird() {
        Date today = new Date();
        return today;
    }

    //  compare clock time.
    void clockCompareFifth() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    void wrapFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        Date today = new Date();
        return today;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    void doNothingThird(){

    }
}
