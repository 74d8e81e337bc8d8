/*
 * Sets a layout as the screen content when Android creates the activity. The class has no fields,
 * and no method calls another. The clock methods compare a first System.currentTimeMillis reading
 * with later readings and print one of three fixed lines. The date methods return new Date
 * objects, and the failure methods always end by throwing a RuntimeException. The static print
 * methods write two fixed lines whatever arguments they receive.
 */
package com.garrario.garbage.code.gamezs.v21;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class A0Activity extends Activity {
        /**
         * Android calls this when it creates the activity. super.onCreate must run first, because
         * the framework throws if a subclass skips it. Only after that is the layout inflated and
         * set as the content view.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.tantan_com_tantan_gamezs_v21_activity_a0);
        }

        /**
         * Stores one reading in c, then reads the clock again for each test, so the equality test
         * uses a third reading. Because currentTimeMillis follows the wall clock, the first line
         * prints only if the clock is set back during the call. Example: c = 1000 and the second
         * read gives 1000, so the less-than test fails; the third read gives 1001, so equality
         * fails and the last line prints.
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
         * Runs the same three-way test as checkClock, with s as the first reading. Which line
         * prints depends only on how the clock moves during the call.
         */
        void measureClock() {
                long s = System.currentTimeMillis();
                if (System.currentTimeMillis() < s)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == s)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        /**
         * verifyClock and compareClock below repeat this test with h and m as the first reading.
         */
        void verifyClock() {
                long h = System.currentTimeMillis();
                if (System.currentTimeMillis() < h)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == h)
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

        /**
         * Each call allocates a new Date for the current instant, so a caller can change the
         * returned object without affecting another caller's copy. The other date methods behave
         * the same way.
         */
        Date newDate() {
                return new Date();
        }

        Date createDate() {
                return new Date();
        }

        Date buildDate() {
                return new Date();
        }

        Date makeDate() {
                return new Date();
        }

        /**
         * Throws a checked Exception and catches it at once, then rethrows it as the cause of a
         * RuntimeException. This lets the method skip a throws clause, but it never returns
         * normally. Callers get "Failed" from getCause().getMessage().
         */
        void wrapFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * Behaves exactly like wrapFailure; only the catch variable's name differs, and the same
         * holds for the three methods that follow.
         */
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

        void propagateFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception throwable) {
                        throw new RuntimeException(throwable);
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
         * Has an empty body. Calling it, or any of the empty methods after it, changes no state
         * and prints nothing.
         */
        void doNothing() {
        }

        void placeholder() {
        }

        void stubHook() {
        }

        void noopStub() {
        }

        void skipAction() {
        }

        /**
         * Ignores args, so null or an empty array works. Prints two fixed lines to System.out in
         * order; printGreeting does the same.
         */
        public static void printHello(String[] args) {
                System.out.println("nihaoya");
                System.out.println("Hello1111111111111111111");
        }

        public static void printGreeting(String[] args) {
                System.out.println("nihaoya");
                System.out.println("Hello1111111111111111111");
        }
}
