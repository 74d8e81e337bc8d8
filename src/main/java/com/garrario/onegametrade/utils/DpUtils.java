package com.garrario.onegametrade.utils;

import android.content.Context;

public class DpUtils {

    /**
     * dp to pixels for the screen density, rounded.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
