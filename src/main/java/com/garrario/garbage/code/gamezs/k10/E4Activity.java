/*
 * Defines an Android activity that shows its own layout when created. Its other methods touch no
 * fields and no other method, so each can be called alone and in any order. Three run empty
 * ten-step loops, and several always throw a RuntimeException wrapping a checked Exception. Two
 * compare successive clock readings and print one of three fixed lines, three return a new current
 * Date, and five static methods print two fixed lines.
 */
package com.garrario.garbage.code.gamezs.k10;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and omitting it makes the framework throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_k10_activity_e4);
    }

    void pauseLoop() {

        // The empty body gives ten iterations that change nothing outside the loop.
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


    void throwRuntime() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            // Rethrowing as unchecked removes the need for a throws clause, and the original
            // exception is kept as the cause.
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

    void throwCaught() {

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

    void throwChained() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void throwNested() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void compareClockTime() {
        // Stored once, while each test below reads the clock anew. Readings of 1000, 1000, 1000
        // print the second line, and 1000 then 999 prints the first.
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


    void verifyClockOrder() {

        // There are three clock reads in total, and the equality test uses the third, so it can
        // differ from the one checked against now.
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

        Date createDate() {

            // Returns a new Date per call, set to the time of the call.
            return new Date();

        }


            Date fetchDate() {

                return new Date();

            }


                    public static void printWelcome(String[] name) {
        // Writes the same two fixed lines on every call, whatever array is passed.
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }
                    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }

    Date makeDate() {

        return new Date();

    }


                        public static void printBanner(String[] name) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }
                        public static void printIntro(String[] name) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }


    public static void printHello(String[] args) {
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }
}
