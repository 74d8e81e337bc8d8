/*
 * Sets its own layout as the screen content on creation and otherwise holds independent members
 * that share no fields. The clock check prints one of three fixed lines depending on how later
 * clock readings compare with a first one. The empty loops, date factories, always-throwing
 * failure methods and static two-line printers each stand alone, so they can be called in any
 * order.
 */
package com.garrario.garbage.code.gamezs.v21;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class B1Activity extends Activity {
    /**
     * super.onCreate must come before setContentView, because the framework requires the
     * superclass call. The layout is then inflated as this activity's content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_v21_activity_b1);
    }

    /**
     * The clock is read three times: once into c, once for the less-than test and once for the
     * equality test. Example: readings 500, 500 and 501 print the third line. The first line needs
     * the wall clock to be set back between readings.
     */
    void checkClock() {
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time 42124, woo 1221312!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Tsdsad!");
        else System.out.println("asdasda");
    }

    /**
     * Counts i from 0 to 9 with an empty body. It ends after ten passes with no side effect and
     * does not wait for any set time. waitLoop and spinLoop run the same loop.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环体
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Returns a new Date holding the current time on every call, so no caller shares an instance
     * with another. The four date methods below work the same way.
     */
    Date newDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * Wraps a freshly thrown checked Exception as the cause of a RuntimeException, so every call
     * ends in an unchecked throw. The other failure methods differ only in the catch variable's
     * name.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception self) {
            throw new RuntimeException(self);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The args parameter is never read. Each of these static print methods writes the same two
     * lines to System.out, in the same order.
     */
    public static void printHeader(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printWelcome(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printFooter(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printBanner(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printStatus(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printNotice(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }
}
