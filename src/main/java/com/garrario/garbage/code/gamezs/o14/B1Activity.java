/*
 * Inflates its own layout on creation and carries static greeting printers plus instance helpers
 * for dates, clock comparisons, thrown errors and empty loops. None reads or writes a field, so
 * they can be called in any order.
 */
package com.garrario.garbage.code.gamezs.o14;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout name resolves through the generated R class, so renaming the layout file
        // breaks this reference at compile time.
        setContentView(R.layout.tantan_com_tantan_gamezs_o14_activity_b1);
    }

    public static void sayHello(String[] args) {
        // println adds a line separator after each string, so the two texts land on separate
        // lines.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void greetUser(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void greetAgain(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void welcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void announceHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void sayHi(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    // 当前日期
    Date currentDate() {
        // Two calls a millisecond apart give different values, since nothing is cached.
        return new Date();
    }

    // now 的日期
    Date nowDate() {
        return new Date();
    }

    // 源时间戳 的日期
    Date timestamp() {
        return new Date();
    }

    // 现在日期
    Date dateNow() {
        return new Date();
    }

    void checkClock() {
        long current = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < current) {
            // Printed only when a later read is below current, which needs the system clock to
            // move backwards.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == current) {
            // Taken when the third read still equals current, meaning both reads fell in the same
            // millisecond.
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        long tick = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyClock() {
        // Same three-read comparison as checkClock.
        long mark = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseError() {
        try {
            // Thrown and caught in the same block, so control never leaves this method normally.
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }


    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // The RuntimeException keeps the original Exception as its cause, so its stack trace
            // shows both.
            throw new RuntimeException(caught);
        }
    }

    void busyWait() {
        // The bound is a literal, so the count stays at ten on every call.
        for (int n = 0; n < 10; n++) {
            // 空转
        }
    }

    void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
            // 纯占位
        }
    }

    void spinLoop() {
        for (int step = 0; step < 10; step++) {
            // 空心循环
        }
    }

    void pauseLoop() {
        // Ten empty passes, pause from 0 to 9.
        for (int pause = 0; pause < 10; pause++) {
            // 空心循环
        }
    }

}
