// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (the stand-in animates nothing).
// Only the value the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
