package com.garrario.library.utils;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.garrario.library.R;
import com.garrario.library.base.BaseApp;

/**
 * Resource lookups through the application context, for code that has no Context at hand.
 */
public class ResCompat {

    public static Resources getResources() {
        return BaseApp.instance.getResources();
    }

    public static String getString(int resId) {
        return BaseApp.instance.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApp.instance, resId);
    }

    public static String getAppName() {
        return getString(R.string.app_name);
    }
}
