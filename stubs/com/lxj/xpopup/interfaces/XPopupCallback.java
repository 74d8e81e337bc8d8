// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (2.x: these 8 methods).
// The stand-in calls onCreated, beforeShow, onShow, beforeDismiss, onDismiss in that order and
// onBackPressed on the back key; it has no keyboard watch and no dragging, so it never calls
// onKeyBoardStateChanged or onDrag.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** true: the popup handled the back key itself and stays open. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
