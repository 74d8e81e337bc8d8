/*
 * An Android screen that sets its layout on creation and otherwise defines helpers with no fields,
 * so none depends on another's state or on call order. The helpers fail by throwing wrapped
 * exceptions, return the current time as a Date, print fixed lines to standard output, compare
 * clock readings to choose among three messages, or loop ten times with empty bodies. Standard
 * output on Android goes to the system log, not to the screen.
 */
package com.garrario.garbage.code.gamezs.f5;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the layout resource belonging to this screen.
        setContentView(R.layout.tantan_com_tantan_gamezs_f5_activity_e4);
    }

    /**
     * Throws a checked Exception and catches it straight away only to rethrow it inside a
     * RuntimeException, which is the only way the method exits.
     */
    void raiseFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void signalFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * The clock is read again inside the else-if, so the branches test two different later
     * readings against one start value; with start 3000, a second reading of 3001 skips the first
     * branch and, the third being later still, the last message prints.
     */
    void checkClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Prints the same two lines on every call and never reads args; printWelcome, printNotice,
     * printBanner and printHeader do exactly the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void verifyClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    Date today() {
        return new Date();
    }

    void forceFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void probeClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date currentDate() {
        return new Date();
    }

    Date now() {
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    void auditClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printHeader(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void tickClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
