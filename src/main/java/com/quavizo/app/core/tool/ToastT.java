/*
 * Both methods show the message the same way, as a short toast, and need a thread with a looper,
 * normally the main thread.
 */
package com.quavizo.app.core.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastT {
    public static void success(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void normal(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
