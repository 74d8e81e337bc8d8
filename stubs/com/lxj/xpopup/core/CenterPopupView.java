// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: a popup in the middle of the window
// (see BasePopupView). A layout that fills the width gets 85 % of the window unless getMaxWidth()
// says otherwise; one of its own width keeps it, up to the window's.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        View impl = getPopupImplView();
        boolean fills = impl != null && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
        return fills ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.85f) : 0;
    }
}
