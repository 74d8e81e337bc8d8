/*
 * Shows the layout for activity a0 when Android creates this screen; every other method reads and
 * writes no fields, so the methods can be called in any order. The bodies repeat a few patterns:
 * clock checks that print one of three lines, static printers of two fixed lines, methods that
 * throw an unchecked exception, methods that return a new Date, and empty methods.
 */
package com.garrario.garbage.code.gamezs.u20;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called and throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_u20_activity_a0);
    }

    //  compare clock time.
    void clockCompare() {
        // Up to three clock reads happen: t1 here, one for the less-than test, and, only if that
        // test fails, another for the equality test. With t1 = 1000, a second read of 1000 and a
        // third of 1001, the last line is printed.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the clock is set
        // back between reads.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    /**
     * The args array is never read, so null or empty input changes nothing.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void doNothing(){
    }

    public static void sayHelloSecond(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void sayHelloThird(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * The try always throws, so the catch always runs and every call ends in a RuntimeException
     * whose cause carries the message "Failed". Callers need no throws clause.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void doNothingSecond(){

    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void doNothingThird(){

    }

    /**
     * Each call builds a new Date set to the current time, so two calls give separate mutable
     * objects.
     */
    Date currentDate() {
        Date today = new Date();
        return today;
    }

    Date currentDateSecond() {
        Date today = new Date();
        return today;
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
    void wrapFailureThird() {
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

    public static void sayHelloFourth(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void doNothingFourth(){
    }

    Date currentDateThird() {
        Date today = new Date();
        return today;
    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void doNothingFifth(){
        /*this is the last method in this activity*/
    }
}
