/*
 * Builds an Android screen whose onCreate only shows its layout and calls no other member. The
 * other methods keep no shared state and require no call order. Each one either throws a
 * RuntimeException wrapping a checked one, prints fixed text, compares clock reads, spins an empty
 * loop, or returns a new Date.
 */
package com.garrario.garbage.code.gamezs.x23;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    /**
     * Catching and rethrowing turns the checked Exception into an unchecked one. The caught
     * exception becomes the cause, and its message "Failed" stays reachable that way.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        return new Date();
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the else-if reads the clock again, the equal branch needs x and the third read to
     * share a millisecond. With x = 500, second = 500 and third = 500, the middle line prints, but
     * a third read of 501 falls to the last.
     */
    void compareClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Static and stateless. args is never read, so any array or null is accepted.
     */
    public static void printIntro(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void checkClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void inspectClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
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

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times doing nothing and returns no value.
     */
    void spinLoop() {for(int i=0;i<10;i++) {}}
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {for(int i=0;i<10;i++) {}}
    void verifyClock() {
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x){
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Returns a new Date per call, which the caller owns and may change freely.
     */
    Date createStamp() {
        return new Date();
    }

    /**
     * Every call throws, so execution never reaches the end of the method.
     */
    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required, and omitting it makes Android throw when the Activity
        // starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_x23_activity_e4);
    }
}
