/*
 * Shows a fixed layout on creation and adds helpers that share no state: static methods print two
 * lines, date methods return the current time, clock methods compare clock reads, error methods
 * always throw, and loops count to ten with empty bodies.
 */
package com.garrario.garbage.code.gamezs.o14;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tantan_com_tantan_gamezs_o14_activity_a0);
    }

    public static void sayHello(String[] args) {
        // Prints to System.out, which Android routes to logcat, and returns nothing.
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

    // 当前日期
    Date currentDate() {
        // Each call builds a fresh Date holding the current time in milliseconds.
        return new Date();
    }

    // now 的日期
    Date nowDate() {
        return new Date();
    }

    // 系统时间 的日期
    Date systemDate() {
        return new Date();
    }

    // 系统时间 的日期
    Date clockDate() {
        return new Date();
    }

    // 源时间戳 的日期
    Date timestamp() {
        return new Date();
    }

    // 今天 的日期
    Date todayDate() {
        return new Date();
    }

    // 现在日期
    Date dateNow() {
        return new Date();
    }

    void checkClock() {
        // Each branch test reads the clock anew: with start = 1000, a second read of 1000 skips
        // the first branch and a third of 1001 reaches the final else.
        long start = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock is set back between reads.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyClock() {
        long clock = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // Wrapping the checked Exception means every call ends in a RuntimeException whose
            // cause says "Failed".
            throw new RuntimeException(caught);
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void busyWait() {
        // Runs ten passes, n from 0 to 9, changing no state.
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
        for (int tick = 0; tick < 10; tick++) {
            // 空心循环
        }
    }

    void delayLoop() {
        // Same ten empty passes as busyWait, with step as the counter.
        for (int step = 0; step < 10; step++) {
            // 空心循环
        }
    }


}
