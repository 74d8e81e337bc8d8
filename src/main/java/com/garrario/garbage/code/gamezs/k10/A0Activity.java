/*
 * Sets up an Android activity whose creation displays one layout resource. The other methods share
 * no fields and are not called from onCreate, so each stands alone and call order does not matter.
 * They are counted empty loops, methods that rethrow a checked exception as an unchecked one,
 * clock comparisons that print one of three fixed lines, current-Date factories and static
 * printers of two fixed lines.
 */
package com.garrario.garbage.code.gamezs.k10;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an onCreate override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_k10_activity_a0);
    }

    void pauseLoop() {

        // Counts i from 0 to 9 with an empty body, so the method returns having changed nothing.
        for (int i =  0; i< 10;i++) {

        }

    }


    void waitLoop() {

    for (int i = 0; i < 10; i++) {

    }

}



    void idleLoop() {

        for (int i = 0 ;  i< 10; i++) {

        }

    }



    void throwError() {

        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
        // No throws clause is needed, every call ends by throwing, and getCause() yields the
        // "Failed" exception.
        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }



    void throwWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void throwCaught() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }



    void verifyClockOrder() {

        // The clock is read three times: here, in the less-than test and again in the equality
        // test. Readings of 1000, 1000, 1001 print the third line; a second reading of 999, after
        // a backward clock change, prints the first.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == now) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }


    void compareClockTime() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else  {
            if (System.currentTimeMillis() == now) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }
        }
    }


    void testClockOrder() {

        long origin = System.currentTimeMillis();

        if (System.currentTimeMillis() < origin) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == origin) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }


    void checkClockOrder() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == start) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }



    Date createDate() {

        // Allocates a new Date set to the current time in milliseconds on every call.
        return new Date();

    }



    Date fetchDate() {

        return new Date();

    }


    Date buildDate() {

        return new Date();

    }


    Date makeDate() {

        return new Date();

    }

    Date currentDate() {

        return new Date();

    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] name) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }

    public static void printIntro(String[] name) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] name) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }


    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }
}
