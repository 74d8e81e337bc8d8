// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (not served). Connects nowhere and
// delivers no pushes. Only the members the app calls.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
