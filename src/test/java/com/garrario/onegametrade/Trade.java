package com.garrario.onegametrade;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import tradeserver.TradeServer;

/** Test support for the trade app: the server stand-in on its default port, and waiting for answers. */
public final class Trade {
    private Trade() {
    }

    /** The server stand-in, started once per JVM on the port that the app's base URL setting names. */
    public static TradeServer server() {
        TradeServer s = TradeServer.ensureStarted(TradeServer.DEFAULT_PORT);
        if (s == null) fail("port " + TradeServer.DEFAULT_PORT + " is taken by another process");
        return s;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), failing after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
