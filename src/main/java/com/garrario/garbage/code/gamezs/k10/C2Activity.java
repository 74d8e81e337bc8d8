/*
 * Defines an Android activity that displays its own layout on creation. Every other method stands
 * alone, using no fields and no other method, so any can be called in any order. They include an
 * empty method and several that convert a checked exception into a thrown RuntimeException. There
 * are also three clock-order checks that print one of three fixed lines, Date factories that each
 * return the current time, and static methods that print two fixed lines.
 */
package com.garrario.garbage.code.gamezs.k10;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own creation work first, which Android requires of every onCreate
        // override.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_k10_activity_c2);
    }

    void doNothing() {
        // intentionally empty
    }


    void throwCaught() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            // The caught exception becomes the cause of the new RuntimeException, so the stack
            // trace shows both. This line always runs because the try block always throws.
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


    void throwWrapped() {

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



    void compareClockTime() {
        long now = System.currentTimeMillis();

        // Compares a fresh reading with the stored one; only a clock set backwards between the two
        // reads, say 1000 then 995, enters this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else  {
            // A third read is taken here, so with readings 1000, 1000, 1001 this test fails and
            // the last line is printed.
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


    void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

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

    public static void printHello(String[] args) {
        // Output is always the same two lines, whatever array is passed.
        System.out.println("nihaoya");

        System.out.println("Hello1111111111111111111");
    }


    void throwChained() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }


    Date createDate() {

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

    Date provideDate() {

        return new Date();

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
