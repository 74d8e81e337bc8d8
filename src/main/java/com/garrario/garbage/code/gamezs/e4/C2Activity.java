/*
 * An Android activity that inflates its layout in onCreate and defines many independent helpers:
 * seven static methods print the same two lines, seven instance methods compare successive clock
 * readings, and the rest return a new Date, throw a wrapped exception or loop without effect. The
 * helpers hold no state and never call one another, so any of them can be invoked alone.
 */
package com.garrario.garbage.code.gamezs.e4;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and is only passed through to the
        // superclass; this method reads nothing from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_e4_activity_c2);
    }

    void checkClockOrder() {
        long count = System.currentTimeMillis();
        // Because there are three separate readings, a clock jump between tests can skip this
        // branch even when time went backwards, e.g. readings 1000, 1001, 999 print the last line.
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOrderB() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreeting(String[] args) {
        String greeting = "nihaoya";
        // The local only names the literal; println adds the line separator.
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    Date createTimestamp() {
        // The returned Date is mutable and belongs to the caller; nothing here keeps a reference
        // to it.
        return new Date();
    }

    void checkClockOrderC() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createTimestampB() {
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void checkClockOrderD() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreetingC(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printGreetingD(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printGreetingE(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void checkClockOrderE() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printGreetingF(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void rethrowFailure() {
        try {
            // The throw is unconditional, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderF() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On Android, System.out is routed to the system log rather than to a console.
     */
    public static void printGreetingG(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    /**
     * Exactly one of the three lines is printed per call, chosen by comparing count first with the
     * second reading and then with the third.
     */
    void checkClockOrderG() {
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinEmptyLoop() {
        // The int counter stops at 10, well before any overflow; the loop has no body and no
        // result.
        for (int i = 0; i < 10; i++) {
        }
    }
}
