/*
 * Builds an Android screen that shows one layout on creation. onCreate calls none of the other
 * methods, and there are no fields. The rest are independent helpers: several that throw, static
 * printers, empty loops, Date factories and clock checks, each doing the same work as others of
 * its kind.
 */
package com.garrario.garbage.code.gamezs.x23;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    /**
     * Prints one of three fixed lines depending on timing: the clock moved back, the third read
     * equals the first, or neither. Takes no input and returns nothing.
     */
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

    /**
     * No code path returns, so any caller of this method ends with a RuntimeException unless it
     * catches one.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createClockDate() {
        return new Date();
    }

    /**
     * Ignores args and writes two fixed lines to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void cycleLoop() {for(int i=0;i<10;i++) {}}
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {for(int i=0;i<10;i++) {}}
    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pumpLoop() {for(int i=0;i<10;i++) {}}
    Date createNowDate() {
        return new Date();
    }

    void runLoop() {for(int i=0;i<10;i++) {}}
    /**
     * Returns a new Date for the moment of the call, so two calls give distinct objects.
     */
    Date createTimestamp() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    /**
     * Empty ten-step loop that changes no state and returns no value.
     */
    void spinLoop() {for(int i=0;i<10;i++) {}}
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

    Date createStamp() {
        return new Date();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as this screen's content. A later
        // setContentView call would replace it.
        setContentView(R.layout.tantan_com_tantan_gamezs_x23_activity_d3);
    }
}
