/*
 * A single shared instance installs itself as the default uncaught exception handler and remembers
 * the handler it replaced. On a crash, it writes the time, thread name, device and stack trace to
 * a file under the app's files directory, swallowing any error while doing so. It then forwards
 * the exception to the remembered handler. Until init has been called with the Application, app is
 * null and writeLog returns without writing.
 */
package com.garrario.onegametrade.utils;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash log: an uncaught exception is written to files/crash/crash-&lt;time&gt;.txt of the app,
 * then handed on to the handler that was installed before (which ends the process as usual).
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

    private static final CrashUtil INSTANCE = new CrashUtil();

    private Application app;
    private Thread.UncaughtExceptionHandler previous;

    private CrashUtil() {
    }

    public static CrashUtil getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.app = app;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling init again does not make the handler its own previous handler. If it did,
        // uncaughtException would forward to itself endlessly.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            writeLog(thread, throwable);
        } catch (Throwable ignored) {
            // The log is best effort; the crash itself goes on below.
        }
        // With no earlier handler, nothing is forwarded after the log is written.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private void writeLog(Thread thread, Throwable throwable) throws Exception {
        if (app == null) {
            return;
        }
        File dir = new File(app.getFilesDir(), "crash");
        // If the folder cannot be created, the log is skipped rather than thrown, and the crash is
        // still forwarded.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        // The name has one-second resolution. Two crashes within the same second get the same
        // name, and FileWriter without append replaces the earlier file.
        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(now);
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        try (FileWriter out = new FileWriter(new File(dir, "crash-" + stamp + ".txt"))) {
            out.write("time: " + now + "\n");
            out.write("thread: " + thread.getName() + "\n");
            out.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n\n");
            out.write(trace.toString());
        }
    }
}
