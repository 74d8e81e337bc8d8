/*
 * Shows its own layout when started and also holds standalone helpers that keep no state and never
 * call one another. The helpers build Date objects, spin through ten empty loop iterations, and
 * print fixed greeting lines. Others throw a wrapped runtime exception or compare repeated
 * wall-clock reads to choose one of three printed lines. onCreate calls none of them, so the
 * screen shows only the layout.
 */
package com.garrario.garbage.code.gamezs.filler;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class ThirdFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is the only thing configured here, so the activity behaves the same
        // after recreation.
        setContentView(R.layout.tantan_com_tantan_gamezs_a0_activity_c2);
    }

    /**
     * Returns a fresh Date for the time of the call; createDateTwo, Three and Four behave
     * identically.
     */
    Date createDateOne(){
        return new Date();
    }

    Date createDateTwo(){
        return new Date();
    }

    /**
     * The loop counter stays local and the body is empty, so ten iterations pass with no
     * observable effect.
     */
    void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void logClockCheckOne() {
        // Every condition calls currentTimeMillis again, so the printed line depends on whether
        // the clock went backwards, stayed in the same millisecond or moved forward since now was
        // taken.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if(System.currentTimeMillis() == now){
            System.out.println("Tsdsad!");
        } else{
            System.out.println("asdasda");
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

    /**
     * args is never read; passing null or an empty array gives the same two printed lines.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date createDateThree(){
        return new Date();
    }

    Date createDateFour(){
        return new Date();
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
     * Throws and immediately catches a checked Exception, so every call ends by throwing a
     * RuntimeException wrapping it.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
}
