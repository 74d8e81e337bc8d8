package com.garrario.onegametrade.kefu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseTitleActivity;
import com.garrario.onegametrade.download.DownHelp;
import com.garrario.onegametrade.lifecycle.BasePresenter;

/**
 * A web page (agreements, "about", task and welfare pages, game news, server jumps) under the
 * title bar. The title given is shown; with webTitle the bar follows the page's own title once it
 * arrives (for pages opened without one). Back goes back in the page's history first. A package
 * the page offers for download goes to the platform's download manager (DownHelp).
 */
public class H5Activity extends BaseTitleActivity<BasePresenter> {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_WEB_TITLE = "webTitle";

    private WebView mWebView;

    public static void ToActivity(Context context, String url, String title) {
        ToActivity(context, url, title, false);
    }

    public static void ToActivity(Activity activity, String url, boolean webTitle) {
        ToActivity(activity, url, "", webTitle);
    }

    public static void ToActivity(Context context, String url, String title, boolean webTitle) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_WEB_TITLE, webTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public String getTitleName() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        return title == null ? "" : title;
    }

    @Override
    public int getContentView() {
        return R.layout.yhjy_activity_h5;
    }

    @Override
    public BasePresenter getPersenter() {
        return new BasePresenter(this);
    }

    @Override
    public boolean isShowLoad() {
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open in this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        final boolean webTitle = getIntent().getBooleanExtra(EXTRA_WEB_TITLE, false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page without a <title> reports its address; that is not shown.
                if (webTitle && !TextUtils.isEmpty(title) && !title.equals(view.getUrl())) {
                    setTvTitle(title);
                }
            }
        });
        DownHelp.registerAria(mContext);
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownHelp.download(mContext, url);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        DownHelp.unRegister(mContext);
        super.onDestroy();
    }
}
