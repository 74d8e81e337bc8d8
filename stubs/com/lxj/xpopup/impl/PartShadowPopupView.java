// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: a full-width popup that opens
// below the builder's atView, with the shadow only below that view (see BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }
}
