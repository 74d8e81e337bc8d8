/*
 * An Android screen that inflates its layout when created and carries helpers that share no fields
 * and need no call order. Static print helpers output two fixed lines and ignore their arguments;
 * Date helpers return the current time; clock helpers print one of three messages chosen from
 * successive millisecond readings; failure helpers always throw; and one loop spins ten empty
 * iterations.
 */
package com.garrario.garbage.code.gamezs.f5;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view to this screen's layout resource after the base class has handled
        // its own creation.
        setContentView(R.layout.tantan_com_tantan_gamezs_f5_activity_d3);
    }
    Date currentDate() {
        return new Date();
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed"; nothing after the call site runs unless a caller catches it.
     */
    void raiseFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Each comparison takes a fresh reading: start 2000, second reading 1999 prints the first
     * message; second 2000 then third 2000 prints the middle one; any later third reading prints
     * the last.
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

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void signalFailure() {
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

    void triggerFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }
    /**
     * The args array is never read, and printWelcome and printNotice print the same two lines, so
     * any of the three can be called with null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void forceFailure() {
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

    Date today() {
        return new Date();
    }

    void propagateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    Date now() {
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    /**
     * Returns the current time as a new Date, no different from today, now or nowTimestamp.
     */
    Date currentInstant() {
        return new Date();
    }

    void escalateFailure() {
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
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
}
