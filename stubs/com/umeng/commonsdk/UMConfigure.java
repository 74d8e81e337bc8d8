// Stand-in for the Umeng analytics SDK's com.umeng.commonsdk.UMConfigure (whose real classes fail
// JVM bytecode verification). Keeps the settings and sends nothing. Only the members the app calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d("UMConfigure", "init appkey=" + appkey + " channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean processEvent) {
    }
}
