/*
 * Defines an Android activity that shows its own layout when created. The remaining methods read
 * and write no fields and are independent of each other and of the lifecycle. They are empty
 * ten-step loops, methods that always end by throwing a RuntimeException wrapping a checked one,
 * and comparisons of successive clock readings that print one of three fixed lines. The rest are
 * current-Date factories and static methods that print two fixed lines.
 */
package com.garrario.garbage.code.gamezs.k10;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource and installs it as the window content.
        setContentView(R.layout.tantan_com_tantan_gamezs_k10_activity_b1);
    }

    void pauseLoop() {

        // The loop variable stays local and the body is empty, so the ten iterations leave no
        // trace.
        for (int i =  0; i< 10;i++) {

        }

    }

    void throwChained() {

        try {

            // Wrapping in RuntimeException lets this checked exception escape without a throws
            // declaration, and the original stays attached as the cause.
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


    void waitLoop() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    void idleLoop() {

        for (int i = 0 ;  i< 10; i++) {

        }

    }

    void spinLoop() {

        for (int i = 0 ;  i< 10; i++) {

        }

    }



    void throwError() {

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

        // The first reading is kept, and each later comparison calls the clock again, so the
        // less-than and equality tests can see different values. If both later readings equal now,
        // e.g. 1000, 1000, 1000, the second fixed line is printed.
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

        // Each call returns a fresh Date for the current instant, so changing one result does not
        // affect another.
        return new Date();

    }



    Date fetchDate() {

        return new Date();

    }

    Date currentDate() {

        return new Date();

    }

    public static void printHello(String[] args) {
        // Prints the same two fixed lines to standard output on every call, whatever array is
        // passed.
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
