// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (whose real classes
// fail JVM bytecode verification). Sends nothing. Only the members the app calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
