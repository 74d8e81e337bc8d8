/*
 * Puts the layout for activity d3 on screen during creation and also defines standalone methods,
 * none of which reads or writes instance state. They come as families of identical bodies: clock
 * checks that print one of three lines, static methods that print two fixed lines, methods that
 * always throw an unchecked exception, methods that return a new Date, and empty ten-pass loops.
 * The methods can be called in any order, with the same kind of effect each time.
 */
package com.garrario.garbage.code.gamezs.u20;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The R.layout constant is generated at build time from a layout resource of the same
        // name, so renaming that file breaks this line.
        setContentView(R.layout.tantan_com_tantan_gamezs_u20_activity_d3);
    }

    //  compare clock time.
    void clockCompare() {
        // Milliseconds may pass between this read and the later ones, so which line prints depends
        // on timing. With t1 = 10 and later reads of 11 and 11, both tests fail and the else
        // branch runs.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    Date currentDate() {
        Date today = new Date();
        return today;
    }

    /**
     * Being static, it can be called without an instance; args is never read, so null is accepted.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The method never returns normally. The thrown Exception is caught immediately and rethrown
     * as an unchecked RuntimeException that carries it as the cause.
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
     * Each call allocates a separate Date for the current instant, so results from different calls
     * are not the same object.
     */
    Date currentDateSecond() {
        Date today = new Date();
        return today;
    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureSecond() {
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

    public static void sayHelloFourth(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * i runs from 0 while below 10, so the empty body is entered ten times and nothing is kept
     * afterwards.
     */
    void countToTenFourth() {
        for (int i = 0; i < 10; i++) {
        }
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

    void countToTenFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //  compare clock time.
    void clockCompareFifth() {
        // This uses the same three-read logic as clockCompare; the equality branch needs the third
        // read to land on the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    public static void sayHelloFifth(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
