/*
 * Displays the layout for activity c2 once the screen is created and adds methods that share no
 * state: ten-step loops with empty bodies, clock checks, static printers, throwing wrappers and
 * Date factories. Their results never reach the layout or each other; the only outward effects are
 * lines printed to standard output and thrown exceptions.
 */
package com.garrario.garbage.code.gamezs.u20;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing savedInstanceState on lets the framework restore its saved state; the layout
        // below is set after that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_u20_activity_c2);
    }

    /**
     * Every call throws. The checked Exception is wrapped in a RuntimeException, which keeps its
     * message "Failed" reachable through getCause.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs exactly ten times, with i taking 0 to 9, and leaves no result because its body
     * is empty.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is made on each call, so a caller can change the returned object without
     * affecting later calls.
     */
    Date currentDate() {
        Date today = new Date();
        return today;
    }

    Date currentDateSecond() {
        Date today = new Date();
        return today;
    }

    /**
     * The String array is not used, and the two println calls run unconditionally.
     */
    public static void sayHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void countToTenSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //  compare clock time.
    void clockCompare() {
        // Only t1 is stored, and the conditions read the clock again. The equality branch
        // therefore needs the third read to match t1, for instance t1 = 200 with both later reads
        // at 200.
        long t1 = System.currentTimeMillis();
        // While the wall clock only moves forward this test is false, and the equality check
        // decides the output.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    void countToTenThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        Date today = new Date();
        return today;
    }

    //  compare clock time.
    void clockCompareSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    //  compare clock time.
    void clockCompareThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }

    void countToTenFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFourth() {
        Date today = new Date();
        return today;
    }

    Date currentDateFifth() {
        Date today = new Date();
        return today;
    }

    void countToTenSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSixth() {
        Date today = new Date();
        return today;
    }

    //  compare clock time.
    void clockCompareFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }

    }
}
