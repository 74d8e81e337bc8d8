package com.garrario.library.utils;

import android.util.Log;

/**
 * Log front that writes only while {@link #isDebug} is on (AppSdk sets it from the build type).
 */
public class ILog {
    private static final String TAG = "ILog";

    public static boolean isDebug = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
