/*
 * An Android activity that inflates its own layout when created and otherwise holds unrelated
 * helpers that print fixed text, return new Date objects, compare clock readings, throw a wrapped
 * exception or loop ten times with no body. The helpers read and write no fields, so each may be
 * called at any time.
 */
package com.garrario.garbage.code.gamezs.e4;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework calls this on every creation, including the recreation after a
        // configuration change such as rotation, so the layout is set again each time.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_e4_activity_e4);
    }

    public static void printGreeting(String[] args) {
        // The args parameter is never read, so any array or null works.
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    Date createTimestamp() {
        return new Date();
    }

    Date createTimestampB() {
        return new Date();
    }

    void checkClockOrder() {
        // For example, count 5000 with a second reading of 5000 is not less, and a third reading
        // of 5000 is equal, so the middle line prints.
        long count = System.currentTimeMillis();
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    Date createTimestampC() {
        // Each call allocates a fresh object, even when the time matches an earlier one.
        return new Date();
    }

    Date createTimestampD() {
        return new Date();
    }

    void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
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

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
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

    public static void printGreetingB(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampE() {
        return new Date();
    }

    Date createTimestampF() {
        return new Date();
    }

    Date createTimestampG() {
        return new Date();
    }

    /**
     * The RuntimeException escapes to the caller; if it is uncaught on the main thread, it ends
     * the app process.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    void spinEmptyLoopD() {
        // Runs in constant time and reads or writes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingD(String[] args) {
        // Output goes to System.out on each call, with the two literals already joined into one
        // string.
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }
}
