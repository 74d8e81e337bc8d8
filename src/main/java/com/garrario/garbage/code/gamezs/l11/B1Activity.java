/*
 * Sets its own layout in onCreate and holds independent helpers with no fields. So no call order
 * or shared state ties them together. Most helpers either wrap a checked exception and throw, or
 * compare successive clock readings and print one of three lines. The rest print fixed text,
 * return the current Date, or loop without effect.
 */
package com.garrario.garbage.code.gamezs.l11;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the framework can finish the activity's setup before
        // the view is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource for this screen and installs it as the content view.
        setContentView(R.layout.tantan_com_tantan_gamezs_l11_activity_b1);


    }

    /**
     * The args array is never read, so null or empty input changes nothing. Two lines go to
     * standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    /**
     * The throw is caught by its own handler, so control always reaches the rethrow. Callers
     * receive a RuntimeException with the "Failed" exception as its cause, never a normal return.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Three readings are taken. If all land in the same millisecond, say 5000, 5000 and 5000, the
     * first test fails and the equality test passes, so the middle line prints. Any later third
     * reading selects the last line.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, so it returns without output.
     */
    void idleLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinWait() {
        for(int i=0; i<10; i++) {
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrdering() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a newly allocated Date holding the time of the call.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Uses the same three-reading comparison. The third reading is compared with startTime, not
     * with the second reading.
     */
    void checkTimeSync() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void countToTen() {
        for(int i=0; i<10; i++) {
        }
    }

    void pauseLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrapping methods, it cannot return normally; every call throws.
     */
    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
