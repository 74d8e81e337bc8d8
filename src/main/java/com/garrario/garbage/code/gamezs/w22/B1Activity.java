/*
 * An Android screen that inflates its own layout in onCreate and carries standalone helpers with
 * no shared state or required order. Some wrap a checked Exception in a RuntimeException and throw
 * it, some compare two wall-clock readings and print one of three fixed lines, some return a Date
 * for the current instant, and four have empty bodies.
 */
package com.garrario.garbage.code.gamezs.w22;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call first; the layout resource is then inflated as
        // this screen's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_w22_activity_b1);
    }

    Date createReceipt() {
        return new Date();
    }


    /**
     * before is read once, and each branch test rereads the clock: before 5000 with rereads 5000
     * then 5000 prints the second line, while a second reread of 5001 falls to the last.
     */
    void logElapsed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    Date createMoment() {
        return new Date();
    }


    Date createTimestamp() {
        return new Date();
    }


    /**
     * Every call throws; the caller gets a RuntimeException whose cause is the Exception with
     * message "Failed".
     */
    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * The argument array is ignored, so any value including null works.
     */
    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void logClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * A fresh Date per call, fixed at the time of the call.
     */
    Date createInstant() {
        return new Date();
    }


    void logClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void logClockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createRecord() {
        return new Date();
    }


    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date createTicket() {
        return new Date();
    }


    Date createStamp() {
        return new Date();
    }


    /**
     * Calling this or the three methods below changes no state and prints nothing.
     */
    void doNothing() {
    }

    void noOp() {
    }

    void skipStep() {
    }

    void stayIdle() {
    }


}
