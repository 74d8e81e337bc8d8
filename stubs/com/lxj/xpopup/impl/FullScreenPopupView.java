// Stand-in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView: a popup whose layout fills the
// window (see BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
