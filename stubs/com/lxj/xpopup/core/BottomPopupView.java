// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: a popup along the bottom of the
// window, as wide as the window (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}
