// Stand-in for the QQ connect SDK's com.tencent.tauth.Tencent (not served). There is no QQ to hand
// a share to: every share ends in the listener's onCancel(), posted on the main looper.
// Only the members the app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    private static void cancel(final IUiListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
