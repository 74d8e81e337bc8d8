/*
 * An Android activity that shows its layout on creation; its other methods are standalone helpers,
 * with no fields. Seven static printers ignore their argument and write two fixed lines, and four
 * methods return a new Date. Four compare wall-clock readings and print one of three fixed
 * messages, three throw a wrapped exception, and two run brief empty loops. No helper calls
 * another, so call order is free.
 */
package com.garrario.garbage.code.gamezs.p15;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Superclass setup runs before the layout is set; Android requires this call in every
        // onCreate override.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_p15_activity_e4);
    }

    /**
     * Print Header
     */
    public static void printHeader(String[] args) {
        // Writes to standard output, which on Android goes to the system log, not the screen.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Footer
     */
    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void failHeader() {
        try {
            // Caught right away and rethrown as a RuntimeException holding it as cause, so no
            // throws clause is needed and every call fails.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scan the clock timestamp
     */
    void scanHeader() {
        long m =   System.currentTimeMillis();
        // Each branch test reads the clock again; this one holds only if the wall clock was
        // adjusted backwards after m was read.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            // The equality uses a third reading: with m = 2000 and that reading at 2000 this
            // prints, while at 2001 the last branch prints.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Print Body
     */
    public static void printBody(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date bodyStamp(){
        // Each call yields a separate Date for the current millisecond, so callers can change
        // theirs without affecting others.
        Date date = new Date();
        return date;
    }

    /**
     * Print Tail
     */
    public static void printTail(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date tailStamp(){
        Date date = new Date();
        return date;
    }

    Date tailMoment(){
        Date date = new Date();
        return date;
    }

    void scanTail() {
        // Same three-read comparison as scanHeader.
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void failTail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print Close
     */
    public static void printClose(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    Date closeStamp(){
        Date date = new Date();
        return date;
    }

    /**
     * Scan the clock timestamp
     */
    void scanClose() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Print Seal
     */
    public static void printSeal(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    /**
     * Print Stamp
     */
    public static void printStamp(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void failSeal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Scan the clock timestamp
     */
    void scanSeal() {
        long m =   System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    /**
     * Idle for a bit
     */
    void idleHeader() {
        // Ten empty iterations with no sleep or yield, so it gives no timed pause.
        for (int i= 0; i < 10;i ++) {
        }
    }

    /**
     * Idle for a bit
     */
    void idleBody() {
        for (int i= 0; i < 10;i ++) {
        }
    }
}
