/*
 * An Android activity that inflates its layout in onCreate and holds no fields. The remaining
 * methods stand alone and do not call each other: static printers that ignore their array
 * argument, methods that throw an unchecked wrapper around a checked exception, clock-comparison
 * checks, Date getters and empty counted loops. Since no state is shared, each helper gives the
 * same result no matter what was called before it.
 */
package com.garrario.garbage.code.gamezs.h7;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * The superclass onCreate must run first, or Android throws SuperNotCalledException; the
     * layout resource is then set as the window content.
     */
    @Override
            protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_h7_activity_e4);
    }

    /**
     * Throwing a checked Exception inside try and catching it at once means the method always
     * exits with the RuntimeException wrapper, whose getCause() is the original with message
     * "Failed".
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a fresh Date each time; callers get separate mutable objects, not one shared value.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * args is never read, so a caller can pass null; both lines go to standard output on each
     * call.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes up to three calls to currentTimeMillis: one stored as oldTime and one for each
     * comparison evaluated, so the two tests can see different times.
     */
    void checkClockDriftOne() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            // Only a backward step of the system clock between reads brings control here, since
            // time otherwise never decreases.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void checkClockDriftTwo() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    public static void printGreetingFour(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: oldTime 9000, then reads of 9000 and 9000 print "Tsdsad!", while reads of 9000 and
     * 9001 print "asdasda"; the equality check does not reuse the first comparison's value.
     */
    void checkClockDriftThree() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a newly built Date for the current moment; two results never share an
     * instance.
     */
    Date currentDateTwo() {
        return new Date();
    }

    void checkClockDriftFour() {
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");

        }
    }

    Date currentDateThree() {
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");

    }

    /**
     * The checked Exception is converted into an unchecked one, so the method never completes
     * normally and its caller needs no throws clause.
     */
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times, i from 0 to 9, with an empty body, then returns with nothing changed.
     */
    void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
