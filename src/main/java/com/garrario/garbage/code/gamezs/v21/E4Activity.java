/*
 * Sets its own layout as the screen content on creation and holds members that use no shared
 * state. Static methods print two fixed lines each, and four clock methods compare a first
 * currentTimeMillis reading with later ones to choose one of three lines. Seven loops count to ten
 * with empty bodies, three failure methods always throw an unchecked wrapper, and three date
 * methods return fresh Date objects.
 */
package com.garrario.garbage.code.gamezs.v21;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {
        /**
         * super.onCreate runs first, as Android requires of every subclass, and then the layout
         * becomes the content view.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.tantan_com_tantan_gamezs_v21_activity_e4);
        }

        /**
         * args is never read, so null is fine. This method and the two after it write the same two
         * lines to System.out in order.
         */
        public static void printHello(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        public static void printWelcome(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        public static void printGreeting(String[] args) {
            System.out.println("nihaoya");
            System.out.println("Hello1111111111111111111");
        }

        /**
         * Reads the clock into c, then twice more for the two tests. Example: c = 4000, then 4001
         * fails the less-than test and 4001 fails equality, so the last line prints. compareClock,
         * verifyClock and inspectClock repeat this with other local names.
         */
        void checkClock() {
                long c = System.currentTimeMillis();
                if (System.currentTimeMillis() < c)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == c)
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

        /**
         * Loops ten times, i from 0 to 9, doing nothing. The six loop methods below it are the
         * same and have no observable result.
         */
        void idleLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void inspectClock() {
                long a = System.currentTimeMillis();
                if (System.currentTimeMillis() < a)
                        System.out.println("Time 42124, woo 1221312!");
                else if (System.currentTimeMillis() == a)
                        System.out.println("Tsdsad!");
                else System.out.println("asdasda");
        }

        void tickLoop() {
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

        void drainLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void stallLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        void pauseLoop() {
                for (int i = 0; i < 10; i++) {

                }
        }

        /**
         * Converts a checked Exception into a RuntimeException with the original as its cause, so
         * no throws clause is needed. Every call ends by throwing, and rethrowFailure and
         * raiseFailure differ only in the catch variable's name.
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

        /**
         * Returns a new Date for the moment of the call. Since each call allocates its own object,
         * callers never share one; makeDate and buildDate are the same.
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
}
