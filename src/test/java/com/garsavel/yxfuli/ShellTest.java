/*
 * Robolectric tests of MainActivity's web shell, each run against a fresh activity that start()
 * builds and resumes. They drive the WebView's client, download listener and JavaScript bridge
 * directly through the ShadowWebView. They then read the outcome from the shadow's last loaded URL
 * and evaluated script, from the intents started on the application or activity, and from toasts.
 * Calls the activity posts to the main looper are only seen after an idle() or idleFor(..).
 */
package com.garsavel.yxfuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.garrario.onegametrade.game.activity.GameKjListActivity;
import com.quavizo.app.core.view.browser.JavaScriptInterface;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The URL the activity is expected to load on start; the error test also uses it as the
     * failing main-frame request.
     */
    private static final String HOME = "http://bt11.portal-one.example/?tgid=gc6001011";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;
    private ShadowWebView shadowWeb;
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the WebView and its
        // client and listeners are already set when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.webView);
        shadowWeb = shadowOf(web);
    }

    @Test
    public void startLoadsTheHomePageAndTheCoverHides() {
        assertEquals(HOME, shadowWeb.getLastLoadedUrl());
        View cover = activity.findViewById(R.id.image_bg);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Moves the paused main looper's clock ahead 5 seconds; the cover is expected to be gone
        // by then, so whatever hides it must run within that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void eachLinkKindGoesWhereTheCodeSendsIt() {
        WebViewClient client = shadowWeb.getWebViewClient();
        // An alipays link is expected to leave the page and start an activity whose intent has the
        // browsable category and keeps the alipays scheme.
        client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067");
        Intent alipay = shadowOf(app).getNextStartedActivity();
        assertTrue(alipay.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("alipays", alipay.getScheme());
        // Each of these three links should start an ACTION_VIEW intent whose data is exactly the
        // given URL.
        for (String url : new String[]{"weixin://wap/pay?prepayid=1", "mqqwpa://im/chat?uin=1", "weixin://dl/business/?t=abc"}) {
            client.shouldOverrideUrlLoading(web, url);
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
        client.shouldOverrideUrlLoading(web, "https://pay.example/next");
        assertEquals("https://pay.example/next", shadowWeb.getLastLoadedUrl());
        // getNextStartedActivity consumes started intents, and the four earlier ones were already
        // taken, so null here means the https link started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPageErrorOpensTheErrorPageAndRetryGoesBack() {
        WebViewClient client = shadowWeb.getWebViewClient();
        // a failed image on the page leaves the page alone
        client.onReceivedHttpError(web, request("https://img.example/a.png", false), response(404));
        assertEquals(HOME, shadowWeb.getLastLoadedUrl());
        assertNull(shadowOf(app).getNextStartedActivity());
        // the page itself failing (HTTP 404, or no network) blanks it and opens the error page
        client.onReceivedError(web, request(HOME, true), null);
        assertEquals("about:blank", shadowWeb.getLastLoadedUrl());
        assertEquals(EmptyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        client.onReceivedHttpError(web, request(HOME, true), response(404));
        // The HTTP 404 case also starts the error page, for a result; the intent is peeked, not
        // consumed, and reused to build the error activity and to deliver its result.
        Intent errorPage = shadowOf(activity).peekNextStartedActivityForResult().intent;
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class, errorPage).setup().get();
        empty.findViewById(R.id.btn_retry).performClick();
        assertTrue(empty.isFinishing());
        // The retry button is expected to finish the error page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(empty).getResultCode());
        shadowWeb.setCanGoBack(true); // about:blank stands over the failed page
        // Delivering RESULT_OK back to MainActivity is expected to call goBack exactly once, which
        // leaves about:blank for the failed page.
        shadowOf(activity).receiveResult(errorPage, Activity.RESULT_OK, null);
        assertEquals(1, shadowWeb.getGoBackInvocations());
    }

    @Test
    public void backGoesBackElseAsksOnceMoreBeforeExit() {
        shadowWeb.setCanGoBack(true);
        // With history, back goes back in the WebView and the activity stays open.
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowWeb.setCanGoBack(false);
        // another key is not taken for an exit request
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertNull(ShadowToast.getTextOfLatestToast());
        press(KeyEvent.KEYCODE_BACK);
        // With no history, the first back only shows this toast, a fixed prefix followed by the
        // app name, and does not finish.
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        press(KeyEvent.KEYCODE_BACK);
        // The second back then finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends both key-down and key-up, so the test holds whichever of the two the activity acts on,
     * then idles so that posted work such as a toast runs.
     */
    private void press(int key) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDownloadLinkGoesToTheSystem() {
        // The arguments are URL, user agent, content disposition, MIME type and length; only the
        // URL is checked in the resulting intent.
        shadowWeb.getDownloadListener().onDownloadStart("https://cdn.example/game.apk", "ua", "", "application/vnd.android.package-archive", 10);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://cdn.example/game.apk"), view.getData());
    }

    @Test
    public void theBridgeDoesWhatItSays() {
        // The bridge is expected under the name sdkcall, and a second interface under the name
        // JSInterface reports.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowWeb.getJavascriptInterface("sdkcall");
        assertNotNull(shadowWeb.getJavascriptInterface(new JSInterface(activity, web).getInterface()));
        // a jump opens the trade app's screen
        bridge.JumpAppAction("{\"page_type\":\"kjnum\"}");
        // The jump is posted to the main thread, so the started activity only shows up after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameKjListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Alipay and WeChat Pay end unpaid (cancelled), and the page is told
        bridge.aliPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"T1\",\"amount\":\"6.00\",\"version\":\"v2\",\"pay_str\":\"x\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The page is called back through backtogame(..) with an escaped JSON string; the loose
        // regex only checks that code 3 comes before payType 1.
        assertTrue(shadowWeb.getLastEvaluatedJavascript(), shadowWeb.getLastEvaluatedJavascript().matches("backtogame\\(\".*code.*:3.*payType.*:1.*\"\\)"));
        bridge.wxPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"T2\",\"amount\":\"6.00\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat Pay ends the same way as Alipay, but with payType 3.
        assertTrue(shadowWeb.getLastEvaluatedJavascript(), shadowWeb.getLastEvaluatedJavascript().matches("backtogame\\(\".*code.*:3.*payType.*:3.*\"\\)"));
        // a page's WeChat H5 pay result, given on the bridge's own thread, reaches the page from the main thread
        Thread bridgeThread = new Thread(() -> bridge.wxH5PayBack("{\"out_trade_no\":\"T3\",\"amount\":\"6.00\",\"return_code\":\"SUCCESS\",\"return_msg\":\"ok\"}"));
        bridgeThread.start();
        // join() makes sure the bridge call has returned before idling, so the work it posted to
        // the main looper is there to run.
        try { bridgeThread.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A SUCCESS result gives code 1 with payType 3.
        assertTrue(shadowWeb.getLastEvaluatedJavascript(), shadowWeb.getLastEvaluatedJavascript().matches("backtogame\\(\".*code.*:1.*payType.*:3.*\"\\)"));
        // closeMe closes the shell
        bridge.closeMe();
        // No idle is needed, so closeMe finishes the activity within the call.
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a minimal GET request; only the URL and the main-frame flag differ between calls, and
     * the headers are null.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * The reason phrase is always Not Found, whatever the status, and the response has no headers
     * and no body.
     */
    private static WebResourceResponse response(int status) {
        return new WebResourceResponse("text/html", "utf-8", status, "Not Found", null, null);
    }
}
