/*
 * An Android screen that sets its layout in onCreate and holds self-contained helpers that share
 * no fields. They throw a RuntimeException wrapping a checked Exception, reread the wall clock to
 * print one of three fixed lines, return a Date for the current instant, print two fixed lines
 * from static methods, or count from 0 to 9 with an empty loop body.
 */
package com.garrario.garbage.code.gamezs.w22;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call first, before the layout resource becomes the
        // content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_w22_activity_e4);
    }

    /**
     * Each call yields its own Date for the current milliseconds, so results do not alias.
     */
    Date createDate() {
        return new Date();
    }


    /**
     * Each branch rereads the clock rather than reusing one reading: before 3000, rereads 3001 and
     * 3001 skip the first two branches and print the last line.
     */
    void logClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Every call throws an unchecked exception whose cause is the Exception with message "Failed",
     * so callers need no throws clause.
     */
    void throwWrapped() {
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


    void logClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * The argument array is never read; this and the other static printers give identical output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void logElapsed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    Date createMoment() {
        return new Date();
    }


    void logTimeCheck() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * Like createDate, returns a distinct Date per call.
     */
    Date createRecord() {
        return new Date();
    }


    /**
     * i counts 0 through 9 with an empty body, and the method returns with nothing changed.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Same empty ten-step loop as the methods above.
     */
    void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


}
