/*
 * Hosts a WebView that opens a fixed home page behind a splash image, which hides after four
 * seconds or earlier when a resource URL containing "/pop/" loads. Navigation passes through
 * MyWebViewClient, which sends payment and app-link schemes to other apps as intents and loads
 * other URLs in the same WebView. A failed main-frame load swaps in about:blank, records failedUrl
 * and opens EmptyActivity with request code 1; onActivityResult then steps back. Payment results
 * from EventBus reach the page through the JavaScriptInterface bridge, so register in onCreate
 * pairs with unregister in onDestroy.
 */
package com.garsavel.yxfuli;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavizo.app.core.pay.BaseWxPayReceiver;
import com.quavizo.app.core.ui.eventbus.EventCenter;
import com.quavizo.app.core.ui.eventbus.WxPayCallBack;
import com.quavizo.app.core.view.browser.JavaScriptInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, then destroyed and set to null in onDestroy.
     */
    private WebView mWebView;
    private ImageView image;
    private JSInterface mJSInterface;
    private JavaScriptInterface mSdkBridge;
    /**
     * Loaded at startup by load() and also handed to the JavaScriptInterface bridge.
     */
    private String homeUrl = "http://bt11.portal-one.example/?tgid=gc6001011";
    private String popUrl = "http://bt06.portal-two.example/popup?tgid=gc5001006";
    private CountDownTimer timer = null;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first back
     * press always exceeds the interval and shows the toast.
     */
    private long exitTime;
    /**
     * Last main-frame URL that failed, other than about:blank. It is written by the error
     * callbacks and read in onActivityResult.
     */
    private String failedUrl;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private final int BACK_OFF_INTERVAL_TIME = 2 * 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mWebView = findViewById(R.id.webView);
        image = findViewById(R.id.image_bg);
        // ADJUST_RESIZE shrinks the page when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed when the activity starts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //移除js接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Along with the line above, this clears three interface names from the page's JavaScript
        // scope before initWebView adds the app's own two.
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // initWebView starts the page load and the splash timer, so it needs mWebView and image
        // found first.
        initWebView();
        // Registering after initWebView means mSdkBridge already exists when onEvent first runs.
        EventBus.getDefault().register(this);
    }

    //微信支付结果交给页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter<WxPayCallBack> event) {
        // Events with any other code are ignored; this one is delivered on the main thread, per
        // the annotation.
        if (event.getEventCode() == BaseWxPayReceiver.WXPAY_EVENT_CODE) {
            mSdkBridge.onWechatPayBack(event.getData());
        }
    }

    private void initWebView() {
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebChromeClient(new GameWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Lets page scripts open windows without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings mSetting = mWebView.getSettings();
        mSetting.setJavaScriptEnabled(true);
        mSetting.setSupportZoom(true);
        mSetting.setBuiltInZoomControls(true);
        mSetting.setUseWideViewPort(true);
        mSetting.setLoadWithOverviewMode(true);
        mSetting.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, and homeUrl is plain http.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mJSInterface = new JSInterface(this, mWebView);
        mSdkBridge = new JavaScriptInterface(this, mWebView,homeUrl);
        // Each bridge is exposed to page scripts under the name its getInterface() returns.
        mWebView.addJavascriptInterface(mJSInterface, mJSInterface.getInterface());
        mWebView.addJavascriptInterface(mSdkBridge, mSdkBridge.getInterface());
        load();
        // Ticks every 1000 ms with an empty onTick; onFinish fires after 4000 ms and hides the
        // splash, which onLoadResource may already have hidden.
        timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                image.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    public void load() {
        // WebView methods must run on the UI thread, so posting here lets callers on other threads
        // use the public load().
        runOnUiThread(() -> {
            SharedPreferences sharedPreferences = getSharedPreferences("web", MODE_PRIVATE);
            boolean isInit = sharedPreferences.getBoolean("isInit", false);
            // isInit defaults to false, and both branches load homeUrl, so the stored flag does
            // not change what opens.
            if (isInit) {
                mWebView.loadUrl(homeUrl);
            } else {
                mWebView.loadUrl(homeUrl);
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history available, back normally navigates the page. On URLs starting with the
        // given prefix, history is skipped and control falls through to the exit check below.
        if(keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()){
            if(!mWebView.getUrl().startsWith("https://webapp.portal-three.example/?tgid=gc6001011&p=1&appid=990001")){
                mWebView.goBack();
                return true;
            }
        }
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 differs
        // by 1500, not over 2000, so super.onKeyDown handles it; a press at 12500 instead shows
        // the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && (System.currentTimeMillis() - exitTime) > BACK_OFF_INTERVAL_TIME) {
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            // Child views are removed before destroy, and the field is then nulled so the
            // destroyed WebView is not reused.
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK return from the EmptyActivity started with request code 1 is handled
        // here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Once failedUrl has ever been set, every such return goes back. Otherwise it goes
            // back only if the page is still about:blank.
            if (!TextUtils.isEmpty(failedUrl)) {
                mWebView.goBack();
            } else if ("about:blank".equals(mWebView.getUrl())) {
                mWebView.goBack();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Decides per navigation whether another app or this WebView handles a URL, hides the splash
     * on certain resources, and turns main-frame failures into the EmptyActivity flow.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("WebMain", "onLoadResource: "+url);
            // Any resource URL containing "/pop/" hides the splash before the four-second timer
            // finishes.
            if(url.contains("/pop/")){
                image.setVisibility(View.GONE);
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("loadurl",url);
            Log.d("WebMain", "shouldOverrideUrlLoading: "+url);

            //zfb
            if (parseScheme(url)) {
                try {
                    // URI_INTENT_SCHEME parses intent-style URIs. BROWSABLE plus a null component
                    // limits delivery to activities that accept browsable links, rather than a
                    // component named inside the URL. The request then falls through to the final
                    // return true, so the WebView does not load it.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //微信h5支付
                if(parseH5WxPayScheme(url)){
                    try {
                        // An ACTION_VIEW intent carrying the URL lets the system pick the app
                        // registered for the weixin scheme. If that fails, the stack trace is
                        // printed and true is still returned, so the WebView never tries to load
                        // the scheme itself.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                //qq
                else if(parseQqScheme(url)){
                    try {
                        // URLs starting with mqqapi or mqqwpa are handed to the system as
                        // ACTION_VIEW intents in the same way.
                        Intent intent =new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                //微信h5 分享
                else if(parseH5WxScheme(url)){
                    try {
                        Uri myUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(myUri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                else{
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // Other URLs load in this same WebView with an empty header map, and the final
                    // true tells the WebView this request is already handled.
                    mWebView.loadUrl(url, extraHeaders);
                }
            }
            // Every path returns true, so the WebView itself never handles a navigation this
            // method receives.
            return true;


        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d("MainActivity", "onReceivedError: ");
            //只处理主页面的错误
            if (!request.isForMainFrame()) {
                return;
            }
            // Keeps failedUrl from being overwritten with about:blank when the blank page itself
            // reports an error.
            if (!"about:blank".equals(view.getUrl())) {
                failedUrl = view.getUrl();
            }
            view.loadUrl("about:blank");
            // Request code 1 is the value onActivityResult checks before going back.
            startActivityForResult(new Intent(MainActivity.this, EmptyActivity.class), 1);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            int statusCode = errorResponse.getStatusCode();
            // A favicon failure in a subresource is only logged. A main-frame 404 or 500 takes the
            // same path as onReceivedError. Other statuses, e.g. a main-frame 403, match neither
            // branch and leave the page as it is.
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                Log.e("MainActivity", "favicon.ico 请求错误" + errorResponse.getStatusCode() + errorResponse.getReasonPhrase());
            } else if (request.isForMainFrame() && (404 == statusCode || 500 == statusCode)) {
                //主页面404或500
                if (!"about:blank".equals(view.getUrl())) {
                    failedUrl = view.getUrl();
                }
                view.loadUrl("about:blank");
                startActivityForResult(new Intent(MainActivity.this, EmptyActivity.class), 1);

            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error stops that load, and unlike the other failures no error
            // screen is opened.
            handler.cancel(); // 拒绝无效证书
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // 处理下载事件
            // 开启系统浏览器下载或者调用系统相关下载器
            Uri uri = Uri.parse(url);
            // Only the download URL is passed on; the user agent, content disposition, MIME type
            // and length are dropped.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class GameWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is only logged; no progress indicator is driven from here.
            Log.d("WebMain", "onProgressChanged: "+newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //根据网页标题修改 app标题
            setTitle(title);
        }
    }
    //解析 zfb 支付 scheme
    private boolean parseScheme(String url) {
        // A null URL matches none of the scheme checks, so it is never handed to another app.
        if (url == null) {
            return false;
        }
        // The exact substring matches on any API level. Above API 23, the two parts may also
        // appear separately; e.g. "platformapi/x/startapp" matches there but not on API 23 or
        // below.
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (url.contains("platformapi") && url.contains("startapp")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    //解析 h5微信支付 scheme
    private boolean parseH5WxPayScheme(String url) {
        if (url == null) return false;
        // The prefix must match from the start of the URL, including the trailing "?".
        return url.startsWith("weixin://wap/pay?");
    }
    private boolean parseH5WxScheme(String url) {
        if (url == null) return false;
        return url.startsWith("weixin://dl/business/?");
    }
    //解析 QQ scheme
    private boolean parseQqScheme(String url) {
        if (url == null) return false;
        // Matching is prefix-only and case-sensitive, so an upper-case "MQQAPI" URL does not
        // match.
        if (url.startsWith("mqqapi") || url.startsWith("mqqwpa")) {
            return true;
        }
        return false;
    }
}
