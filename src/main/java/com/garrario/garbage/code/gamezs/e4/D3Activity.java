/*
 * An Android activity whose onCreate only sets its layout; its other members are free-standing
 * helpers that print fixed strings, return the current time as a Date, throw a wrapped
 * RuntimeException or count through an empty loop, plus two clock comparisons. No field is shared,
 * so nothing depends on call order.
 */
package com.garrario.garbage.code.gamezs.e4;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views from this layout can be found with findViewById only after this call.
        setContentView(R.layout.tantan_com_tantan_gamezs_e4_activity_d3);
    }

    void checkClockOrder() {
        long count = System.currentTimeMillis();
        // Two readings can differ by many milliseconds if the thread is paused between them, which
        // sends control to the last branch.
        if (System.currentTimeMillis() < count) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == count) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void rethrowFailure() {
        try {
            // The message "Failed" stays on the inner exception; the wrapper's own message becomes
            // that exception's toString().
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

    void spinEmptyLoop() {
        // The loop variable is scoped to the for statement and is discarded after ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    /**
     * Each call prints two lines; concurrent callers may see their lines interleaved, since each
     * println is a separate call.
     */
    public static void printGreeting(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printGreetingB(String[] args) {
        String greeting = "nihaoya";
        System.out.println(greeting);
        System.out.println("Hello" + "1111111111111111111");
    }

    Date createTimestampB() {
        // This is equivalent to new Date(System.currentTimeMillis()), so it shares the wall-clock
        // caveat of the comparison helpers.
        return new Date();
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

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampC() {
        return new Date();
    }

    Date createTimestampD() {
        return new Date();
    }

    void rethrowFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureF() {
        // Callers that catch RuntimeException can unwrap the original Exception through
        // getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
