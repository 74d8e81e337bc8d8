/*
 * Provides a third Android screen that shows one layout and carries independent helpers with no
 * shared fields. Clock helpers sample System.currentTimeMillis repeatedly and pick one of three
 * printed lines. The other helpers return new Date objects, spin ten empty iterations, print two
 * fixed lines statically, or convert a checked exception into a thrown RuntimeException.
 */
package com.garrario.garbage.code.gamezs.i8;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    /**
     * Calling super.onCreate first is required by the Android lifecycle; the layout is then set
     * from the generated R resource id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_i8_activity_c2);
    }

    /**
     * ms1 is the only stored reading; both comparisons take new samples. Example: ms1 = 2000, then
     * 2000, then 2000 prints the second line.
     */
    void checkClockRate() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void checkClockOffset() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Date is mutable, so a new instance per call keeps callers from sharing one timestamp.
     */
    Date createDateMarker() {
        return new Date();
    }

    public static void showGreetingBeta(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Catching and rethrowing turns a checked exception into an unchecked one, and the method
     * never returns a value.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showFarewell(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void checkClockJitter() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void showGreetingAlpha(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Loop bounds are fixed at 0 and 10, so exactly ten passes run regardless of any state.
     */
    void spinCounterFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateSnapshot() {
        return new Date();
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinCounterFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounterTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void spinCounterThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints two lines to standard output; the array parameter plays no part in the result.
     */
    public static void showHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void showWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date createDateStamp() {
        return new Date();
    }

    /**
     * Falls to the last branch whenever the clock advances between the second and third reads,
     * even if the second matched ms1.
     */
    void checkClockDelay() {
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }
}
