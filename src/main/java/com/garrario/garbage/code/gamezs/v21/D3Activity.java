/*
 * Sets its own layout as the screen content on creation and holds independent members with no
 * fields between them. Six clock methods each take a first currentTimeMillis reading, compare it
 * with two later readings and print one of three fixed lines. Six date methods return new Date
 * objects, and five failure methods always throw an unchecked wrapper. Two methods have empty
 * bodies, and one static method prints two lines whatever it is passed.
 */
package com.garrario.garbage.code.gamezs.v21;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class D3Activity extends Activity {
        /**
         * Android requires super.onCreate before anything else. Only after that call does
         * setContentView inflate the layout resource as the activity's view.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.tantan_com_tantan_gamezs_v21_activity_d3);
        }

        /**
         * Each comparison reads the clock again instead of reusing one value, so the outcome
         * depends on three readings. Example: 3000, 2999 and 2999 prints the first line, which can
         * only happen if the system time is set back.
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
         * measureClock, compareClock, verifyClock, auditClock and inspectClock all repeat
         * checkClock's logic with differently named locals. Any change to the test has to be made
         * in each of them.
         */
        void measureClock() {
                long s = System.currentTimeMillis();
                if (System.currentTimeMillis() < s)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == s)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        void compareClock() {
                long m = System.currentTimeMillis();
                if (System.currentTimeMillis() < m)
                    System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == m)
                    System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        void verifyClock() {
                long h = System.currentTimeMillis();
                if (System.currentTimeMillis() < h)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == h)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        void auditClock() {
                long t = System.currentTimeMillis();
                if (System.currentTimeMillis() < t)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == t)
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
         * A new Date is created per call and reflects the time of that call. The returned object
         * is mutable but never shared. The five date methods below behave the same.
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

        Date todayDate() {
                return new Date();
        }

        Date makeDate() {
                return new Date();
        }

        /**
         * Throws and catches a checked Exception in the same block, then throws a RuntimeException
         * with it as the cause. So a call always ends with an unchecked exception whose cause
         * carries "Failed". The four methods below match it.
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

        void propagateFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception throwable) {
                        throw new RuntimeException(throwable);
                }
        }

        /**
         * The body is empty, so calling it or stubHook has no effect on the activity.
         */
        void doNothing() {
        }

        void stubHook() {
        }

        /**
         * The parameter is ignored. Each call prints the same two lines to System.out, one after
         * the other.
         */
        public static void printHello(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }
}
