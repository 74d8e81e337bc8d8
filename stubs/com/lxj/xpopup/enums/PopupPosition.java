// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition: where an attached popup opens
// relative to its view. Only the value the app uses.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
