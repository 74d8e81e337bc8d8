package com.quavizo.app.core.view;

import android.util.Log;

/**
 * Stand-in for the Toutiao data reporting service (an ad/reporting service, not rebuilt): an event
 * reported through it is only logged.
 */
public class ReportTouTiaoDataActivity {
    public static void postData(String event, String json) {
        Log.d("ReportTouTiao", event + ": " + json);
    }
}
