/*
 * Converts dp to whole pixels with the context's display density, rounded to the nearest pixel;
 * for example, 10 dp at density 2.75 gives 28.
 */
package com.garrario.onegametrade.utils;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
