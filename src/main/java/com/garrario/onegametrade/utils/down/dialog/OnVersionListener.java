package com.garrario.onegametrade.utils.down.dialog;

/**
 * Told when the user closes the update dialog without updating.
 */
public interface OnVersionListener {
    void onCancel();
}
