/*
 * Defines an Android activity that displays its own layout when created. Its other methods use no
 * fields and are never called from onCreate, so each runs independently. Four loop methods each
 * count to ten with an empty body, and seven methods throw a RuntimeException wrapping a checked
 * one. Seven clock methods each take a reading and print one of three fixed lines, depending on
 * whether later readings are earlier, equal or later. Two static methods print two fixed lines.
 */
package com.garrario.garbage.code.gamezs.k10;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

public class D3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run its creation step; Android throws if an override leaves it out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_k10_activity_d3);
    }



    void waitLoop() {

        // Ten empty iterations, so the method returns without side effects.
        for (int i = 0; i < 10; i++) {

        }

    }



    void testClockOrder() {

        // This reading is the baseline, and the comparisons below each read the clock again.
        long origin = System.currentTimeMillis();

        // True only if the clock went backwards between the two reads, e.g. 1000 then 998 after a
        // time adjustment.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            // A third reading is taken here. It equals origin when all three fall in the same
            // millisecond; otherwise the last branch prints.
            if (System.currentTimeMillis() == origin) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }

    void idleLoop() {

        for (int i = 0 ;  i< 10; i++) {

        }

    }

    void throwChained() {

        // The checked Exception never leaves the method as itself. The catch below wraps it, so
        // callers only see a RuntimeException whose cause reads "Failed".
        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }



    void verifyClockOrder() {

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

    void throwNested() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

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

    void throwCaught() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void throwError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void spinLoop() {

        for (int i = 0 ;  i< 10; i++) {

        }

    }

    void throwWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void pauseLoop() {

        for (int i =  0; i< 10;i++) {

        }

    }

    void recordClockOrder() {

        // Same three-way check as the other clock methods: readings of 5000, 5000, 5000 print the
        // second line, and 5000, 5000, 5002 print the third.
        long created = System.currentTimeMillis();

        if (System.currentTimeMillis() < created) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == created) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }


    void trackClockOrder() {

        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == started) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }


    void logClockOrder() {

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time 42124, woo 1221312!");
        } else {

            if (System.currentTimeMillis() == first) {

                System.out.println("Tsdsad!");

            } else {

                System.out.println("asdasda");

            }

        }
    }


    void throwFailure() {

        try {

            // Every call reaches the catch, so this method cannot return normally.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void throwRuntime() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void printHello(String[] args) {
        // Each call writes the same two lines to standard output, whatever array is passed.
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }


    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }
}
