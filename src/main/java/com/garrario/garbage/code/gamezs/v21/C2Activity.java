/*
 * Sets its own layout as the screen content on creation and holds members that share no state.
 * Three clock methods compare a first currentTimeMillis reading with later ones and print one of
 * three fixed lines. Four loops count to ten with empty bodies, and four failure methods always
 * throw an unchecked wrapper. Three date methods return fresh Date objects, and six static methods
 * print the same two lines regardless of their arguments.
 */
package com.garrario.garbage.code.gamezs.v21;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {
        /**
         * The superclass must handle creation first, because Android throws if super.onCreate is
         * skipped. The content view is set only after that.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.tantan_com_tantan_gamezs_v21_activity_c2);
        }

        /**
         * The comparisons use two separate readings after c. So even when the less-than test sees
         * the same millisecond as c, the equality test can see a later one. Example: c = 2000,
         * then 2000, then 2001 prints the last line.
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
         * Runs the same test with h as the first reading, and inspectClock does the same with a.
         * The first line prints only if the wall clock moves backwards during the call.
         */
        void verifyClock() {
                long h = System.currentTimeMillis();
                if (System.currentTimeMillis() < h)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == h)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        void inspectClock() {
                long a = System.currentTimeMillis();
                if (System.currentTimeMillis() < a)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == a)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        /**
         * Runs i from 0 to 9 and exits with nothing changed. The three loop methods after it are
         * the same and take no set amount of time.
         */
        void idleLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void waitLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void spinLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void pauseLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        /**
         * The checked Exception is caught right where it is thrown and rethrown as the cause of a
         * RuntimeException. The method therefore needs no throws clause and never completes
         * normally; the three methods below do the same.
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
         * Returns a new Date for the current instant on each call, so changing one result never
         * affects another. makeDate and buildDate are identical.
         */
        Date createDate() {
                return new Date();
        }

        Date makeDate() {
                return new Date();
        }

        Date buildDate() {
                return new Date();
        }

        /**
         * Leaves args unread, so any value, including null, gives the same output: two fixed lines
         * on System.out. The five methods below print the same two lines.
         */
        public static void printGreeting(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        public static void printWelcome(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        public static void printHello(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        public static void printNotice(String[] args) {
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
}
