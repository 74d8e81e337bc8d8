package com.garsavel.yxfuli;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The shell's own JS bridge object; MainActivity adds it to the page under getInterface().
 */
public class JSInterface {
    private final Activity mActivity;
    private final WebView mWebView;

    public JSInterface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    public String getInterface() {
        return "jsInterface";
    }
}
