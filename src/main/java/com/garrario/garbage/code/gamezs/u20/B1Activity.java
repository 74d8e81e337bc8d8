/*
 * Sets the layout for activity b1 on creation and then carries methods that share no state: clock
 * checks that print one of three lines, static printers, methods that always throw an unchecked
 * exception, Date factories and empty methods. Several methods repeat the same body under numbered
 * names, so a change to one copy does not reach the others.
 */
package com.garrario.garbage.code.gamezs.u20;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate lets the framework restore its own state from savedInstanceState, which
        // is null on a first launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_u20_activity_b1);
    }

    /**
     * Returns a fresh Date on each call, holding the time in milliseconds when it was built.
     */
    Date currentDate() {
        Date today = new Date();
        return today;
    }

    //  compare clock time.
    void clockCompare() {
        // t1 is the baseline. Each test below takes a new reading rather than a shared one, so the
        // equality test compares t1 with a third reading.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the second read is not below t1 and the third read lands in the same
            // millisecond as t1, for example when all three reads equal 5000.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    /**
     * Ignores its argument and writes two fixed lines to standard output with println.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void doNothing(){
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so the method compiles without
     * a throws clause and always throws. The original exception is available from getCause.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void doNothingSecond(){

    }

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

    Date currentDateThird() {
        Date today = new Date();
        return today;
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

    void doNothingThird(){

    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureFourth() {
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

    void doNothingFourth(){

    }

    //  wrap failure within a proper runtime exception.
    void wrapFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        Date today = new Date();
        return today;
    }

    public static void sayHelloSecond(String[] args)
    {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /*this is the last method in this activity*/
    void doNothingFifth(){
        /*this is the last method in this activity*/
    }
}
