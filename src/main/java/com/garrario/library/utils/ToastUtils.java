package com.garrario.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.garrario.library.base.BaseApp;

/**
 * Short toasts through the application context. An empty or null text shows nothing; a call from
 * another thread is posted to the main thread.
 */
public class ToastUtils {

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast.makeText(BaseApp.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(BaseApp.instance.getString(resId));
    }
}
