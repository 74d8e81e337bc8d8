/*
 * Shows one fixed layout when started and also holds standalone helpers that share no fields and
 * never call each other. The helpers come in four repeated shapes. Some print two fixed lines,
 * some throw a wrapped exception, some compare wall-clock reads and print one of three lines, and
 * one builds a Date. onCreate calls none of them, so what the screen shows depends only on the
 * layout resource.
 */
package com.garrario.garbage.code.gamezs.filler;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class FirstFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the content view is set and no fields exist, so there is no instance state to save
        // or restore across recreation.
        setContentView(R.layout.tantan_com_tantan_gamezs_a0_activity_a0);
    }

    /**
     * args is ignored and the same two lines go to standard output on every call; printGreetingTwo
     * produces identical output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void doNothingOne(){}

    void throwWrappedOne() {
        try {
            // The checked Exception is caught in the same block, so every call ends by throwing a
            // RuntimeException whose cause carries the message "Failed", and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockCheckOne() {
        // now holds the first clock read, and each condition makes a fresh call, so one run reads
        // the wall clock up to three times.
        long now = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads, for example after the system
        // time is set back.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            // Reached when a later read equals now, that is, it falls in the same millisecond;
            // with now=1000 and a later read of 1001, the else branch prints instead.
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void doNothingTwo(){}

    void throwWrappedTwo() {
        try {
            // Each call builds new exception objects, so the stack trace names this method rather
            // than throwWrappedOne.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockCheckTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void doNothingThree(){}

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockCheckThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void doNothingFour(){}

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockCheckFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    /**
     * Each call returns a new Date holding the moment of that call; two results compare equal only
     * if they were made in the same millisecond.
     */
    Date createDate(){
        return new Date();
    }

    void logClockCheckFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void logClockCheckSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void logClockCheckSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void logClockCheckEight() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }

    void logClockCheckNine() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
        }
    }
}
