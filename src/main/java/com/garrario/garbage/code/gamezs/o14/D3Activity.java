/*
 * Sets a fixed layout on creation and groups helpers that depend only on the clock or on nothing:
 * date getters, static printers, one empty loop, five clock comparisons and five methods that
 * always throw. No field is shared, so their call order does not matter.
 */
package com.garrario.garbage.code.gamezs.o14;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android verifies the base onCreate ran and throws otherwise.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tantan_com_tantan_gamezs_o14_activity_d3);
    }

    // 当前日期
    Date currentDate() {
        // new Date() reads System.currentTimeMillis, so its value follows the same wall clock the
        // clock methods compare.
        return new Date();
    }

    // now 的日期
    Date nowDate() {
        return new Date();
    }

    // 现在日期
    Date dateNow() {
        return new Date();
    }

    // 今天的日期
    Date todayDate() {
        return new Date();
    }

    // 源时间戳
    Date timestamp() {
        return new Date();
    }

    public static void sayHello(String[] args) {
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

    public static void welcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void spinLoop() {
        // The only loop here: ten passes with n from 0 to 9 and nothing inside.
        for (int n = 0; n < 10; n++) {
            // 空转
        }
    }

    void checkClock() {
        // start is read once; each later comparison reads the clock again, so the two tests may
        // see different times.
        long start = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < start) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void verifyClock() {
        // now keeps the first reading; compareClock, auditClock and inspectClock follow this same
        // pattern.
        long now = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < now) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void compareClock() {
        long current = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < current) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }

    void auditClock() {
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

    void inspectClock() {
        long now = System.currentTimeMillis();

        // 没有任何实际的业务逻辑
        if (System.currentTimeMillis() < now) {
            // Can print only after a backward clock change, since a later read is otherwise never
            // smaller than now.
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Tsdsad!");
        } else {
            // With now = 2000, reads of 2000 then 2003 fall through to here.
            System.out.println("asdasda");
        }
    }

    void throwError() {
        try {
            // The catch below takes this throw immediately, so the method's only exit is the
            // wrapped RuntimeException.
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
            // Wrapping keeps the checked Exception as the cause while freeing callers from
            // declaring it.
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
            // Throws on every call, so code after a call to it in the same block never runs.
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

}
