/*
 * Sets its layout in onCreate; the rest are self-contained helpers that read and write no fields.
 * Five methods each throw a RuntimeException, two static methods print fixed text, three return
 * the current Date, six loops run ten empty passes, and four compare the clock against itself.
 */
package com.garrario.garbage.code.gamezs.o14;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on each creation, including recreation after a configuration change, so the layout
        // is inflated again each time.
        setContentView(R.layout.tantan_com_tantan_gamezs_o14_activity_c2);
    }

    void throwError() {
        try {
            // The throw is caught by the very next clause, which turns a checked Exception into an
            // unchecked one.
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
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

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("nihaoya");
        // Output goes to standard out only; nothing is returned.
        System.out.println("Hello1111111111111111111");
    }

    public static void greetUser(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    // 当前日期
    Date currentDate() {
        // Returns a new object each time, so changing it with setTime does not affect later calls.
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

    void busyWait() {
        // Exactly ten iterations, count 0 through 9; the body is empty, so no state changes.
        for (int count = 0; count < 10; count++) {
            // 空转
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
            // 纯占位
        }
    }

    void pauseLoop() {
        for (int pause = 0; pause < 10; pause++) {
            // 空心循环
        }
    }

    void spinLoop() {
        for (int spin = 0; spin < 10; spin++) {
            // 空心循环
        }
    }

    void delayLoop() {
        for (int delay = 0; delay < 10; delay++) {
            // 空心循环
        }
    }

    void waitLoop() {
        for (int wait = 0; wait < 10; wait++) {
            // 空心循环
        }
    }

    void checkClock() {
        // First read is the baseline; each later test reads the clock again.
        long checkCurrent = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < checkCurrent) {
            // Needs a later read below checkCurrent, which happens only if the system clock is set
            // back.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == checkCurrent) {
            System.out.println("Tsdsad!");
        } else {
            // Reached when a later read has moved past the baseline, e.g. baseline 5000 with reads
            // of 5000 then 5002.
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        // compareClock, verifyClock and auditClock share checkClock's three-read logic under other
        // local names.
        long compareTick = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < compareTick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == compareTick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyClock() {
        long verifyClock = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < verifyClock) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == verifyClock) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void auditClock() {
        long auditTick = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < auditTick) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == auditTick) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

}
