/*
 * newInstance passes the URL to this screen as an intent extra. onCreate builds a
 * JavaScript-enabled WebView in code, makes it the whole content and loads that URL.
 */
package com.quavizo.app.core.view.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens a page (a pay page the game hands over with act "jump") in its own WebView.
 */
public class BrowserGameActivity extends AppCompatActivity {
    /**
     * Key shared by newInstance and onCreate; the URL arrives only if both use it.
     */
    private static final String EXTRA_URL = "url";

    public static void newInstance(Activity activity, String url) {
        activity.startActivity(new Intent(activity, BrowserGameActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
