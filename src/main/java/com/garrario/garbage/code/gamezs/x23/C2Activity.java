/*
 * Builds an Android screen whose onCreate shows one layout and calls none of the other members.
 * Those members share no fields. They are empty ten-step loops, methods that always throw an
 * unchecked exception, static printers, clock checks, and methods returning the current Date.
 */
package com.garrario.garbage.code.gamezs.x23;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    /**
     * i runs from 0 to 9 and the body is empty, so the only effect is the time the loop takes.
     */
    void waitLoop() {for(int i=0;i<10;i++) {}}
    /**
     * Always throws. The RuntimeException has the checked Exception as its cause, so callers need
     * not declare or catch it.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createNowDate() {
        return new Date();
    }

    void tickLoop() {for(int i=0;i<10;i++) {}}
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

    /**
     * Reads the clock three times. If the second read lands in a later millisecond than x, the
     * third read is then compared for equality, which usually fails, and the else line prints.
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

    Date createDate() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void idleLoop() {for(int i=0;i<10;i++) {}}
    /**
     * Each call builds a new Date from the current time, in milliseconds since the epoch.
     */
    Date createStamp() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void pumpLoop() {for(int i=0;i<10;i++) {}}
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

    public static void printHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello" + "1111111111111111111");
    }

    void cycleLoop() {for(int i=0;i<10;i++) {}}
    Date createClockDate() {
        return new Date();
    }

    void spinLoop() {for(int i=0;i<10;i++) {}}
    void runLoop() {for(int i=0;i<10;i++) {}}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the Activity framework finishes its own setup before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_x23_activity_c2);
    }
}
