package com.garrario.onegametrade.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.garrario.library.utils.H5Url;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H5Activity: the page's address under its title, the page's own title with the flag, back. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /** "About" as the me tab opens it. */
    @Test
    public void pageLoadsItsUrlUnderItsTitle() {
        H5Activity a = open(() -> H5Activity.ToActivity(Trade.host(), H5Url.about, "关于我们"));
        assertEquals(H5Url.about, shadowOf(web(a)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_layout).getVisibility());
        assertEquals("关于我们", title(a));
    }

    /** A server "url" jump (with the flag) takes the page's title; an agreement keeps the one given. */
    @Test
    public void titleFollowsThePageOnlyWithTheFlag() {
        H5Activity jumped = open(() -> new AppJumpAction(Trade.host())
                .jumpAction("{\"page_type\":\"url\",\"param\":{\"target_url\":\"https://home.example/act.html\"}}"));
        assertEquals("https://home.example/act.html", shadowOf(web(jumped)).getLastLoadedUrl());
        shadowOf(web(jumped)).getWebChromeClient().onReceivedTitle(web(jumped), "双倍福利");
        assertEquals("双倍福利", title(jumped));

        H5Activity agreement = open(() -> H5Activity.ToActivity(Trade.host(), H5Url.APP_PRIVACY_PROTOCOL, "隐私协议"));
        shadowOf(web(agreement)).getWebChromeClient().onReceivedTitle(web(agreement), "privacy");
        assertEquals("隐私协议", title(agreement));
    }

    /** Back goes back in the page's history first, then closes the screen. */
    @Test
    public void backGoesBackInThePageFirst() {
        H5Activity a = open(() -> H5Activity.ToActivity(Trade.host(), H5Url.share, "邀请好友", true));
        shadowOf(web(a)).setCanGoBack(true);
        a.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadowOf(web(a)).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(web(a)).setCanGoBack(false);
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    /** Runs what starts the page and starts the page from the intent it sent. */
    static H5Activity open(Runnable start) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start.run();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(H5Activity.class, i).setup().get();
    }

    static WebView web(H5Activity a) {
        return a.findViewById(R.id.web_view);
    }

    private static String title(H5Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }
}
