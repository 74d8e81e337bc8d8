// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils. Only the member the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    private XPopupUtils() {
    }

    /** The width of the screen in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
