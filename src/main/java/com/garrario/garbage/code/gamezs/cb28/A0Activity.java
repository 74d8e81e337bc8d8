/*
 * Shows one screen: onCreate passes the saved state to the Activity superclass and then inflates
 * this class's layout. The other methods share no fields, and onCreate calls none of them. Each
 * stands alone: it compares clock reads, throws a wrapped exception, loops, returns a Date or
 * prints fixed text.
 */
package com.garrario.garbage.code.gamezs.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws SuperNotCalledException when
        // an onCreate override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_cb28_activity_a0);

    }

    /**
     * Reads the clock once into tick, and then every test in the chain reads it again, so tick is
     * compared against up to two later values rather than one.
     */
    void checkClockOrder() {
        long tick = System.currentTimeMillis();

        // Only true if the wall clock was set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            // Needs the third read to land in the same millisecond as tick. With tick 5000 and
            // that read also 5000 this line prints, but a read of 5001 falls through to the else
            // branch.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers find the original through
     * getCause().
     */
    void crashWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns normally.
     */
    void idleEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockDrift() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockTick() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockStep() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void pauseEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockJitter() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    Date currentDate() { return new Date(); }

    void waitEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowTimestamp() { return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void stallEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockDelta() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
