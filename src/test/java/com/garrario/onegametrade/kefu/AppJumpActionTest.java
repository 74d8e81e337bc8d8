/*
 * Feeds AppJumpAction JSON with a page_type and a param and checks which activity starts for each
 * type. jump() clears recorded starts, runs the action, idles the main looper and returns the next
 * started intent or null, so each check sees only its own jump. assertOpens adds the null and
 * class checks and returns the intent so callers can check extras. Login state comes from the
 * stored user info: null means logged out, and Trade.login sets a user. Types handled inside
 * MainActivity are checked through its shown fragment, a dialog, or a LiveDataBus value.
 */
package com.garrario.onegametrade.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.coupon.MarketFragment;
import com.garrario.onegametrade.coupon.NewCouponCenterActivity;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.game.activity.CardCencerActivity;
import com.garrario.onegametrade.game.activity.FreeCouponActivity;
import com.garrario.onegametrade.game.activity.GameFlListActivity;
import com.garrario.onegametrade.game.activity.GameKjListActivity;
import com.garrario.onegametrade.game.activity.GameSpecialActivity;
import com.garrario.onegametrade.game.activity.GameZkListActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.NewGameListActivity;
import com.garrario.onegametrade.home.activity.MessageActivity;
import com.garrario.onegametrade.home.coupon.CouponMainPop1;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.activity.ChangePhoneActivity;
import com.garrario.onegametrade.me.activity.MyCollcetionActivity;
import com.garrario.onegametrade.me.activity.MyCouponActivity;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import com.garrario.onegametrade.me.activity.ServiceActivity;
import com.garrario.onegametrade.privileges.PrivilegesActivity;
import com.garrario.onegametrade.task.activity.NewTaskActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Server-driven jumps: each page_type opens what it names; the login gate; the bus jumps. */
@RunWith(RobolectricTestRunner.class)
public class AppJumpActionTest {

    @Test
    public void eachPageTypeOpensItsScreen() {
        // One host serves every jump, since jump() clears the recorded starts each time.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Logged in first so no jump in this test is sent to LoginActivity instead.
        Trade.login(Trade.server(), 0);
        assertOpens(host, "flnum", null, GameFlListActivity.class);
        assertOpens(host, "kjnum", null, GameKjListActivity.class);
        assertOpens(host, "zknum", null, GameZkListActivity.class);
        assertOpens(host, "my_account", null, MyUserNumActivity.class);
        // The param's ids become extras: cid for flinfo and gameinfo, unid for hsinfo, all on the
        // same details screen.
        assertEquals("2001", assertOpens(host, "flinfo", "{\"cid\":\"2001\"}", NewGameDetailsActivity.class).getStringExtra("cid"));
        assertEquals("2003", assertOpens(host, "gameinfo", "{\"cid\":\"2003\"}", NewGameDetailsActivity.class).getStringExtra("cid"));
        assertEquals("u7", assertOpens(host, "hsinfo", "{\"unid\":\"u7\"}", NewGameDetailsActivity.class).getStringExtra("unid"));
        // A url jump passes target_url on as H5Activity's url extra.
        Intent page = assertOpens(host, "url", "{\"target_url\":\"https://home.example/act.html\"}", H5Activity.class);
        assertEquals("https://home.example/act.html", page.getStringExtra("url"));
        // Even with a null param, conponurl opens H5Activity with a fixed title.
        assertEquals("限时福利", assertOpens(host, "conponurl", null, H5Activity.class).getStringExtra("title"));
        assertOpens(host, "mianfeina", null, NewCouponCenterActivity.class);
        assertEquals("c9", assertOpens(host, "gamelist", "{\"container_id\":\"c9\"}", GameSpecialActivity.class).getStringExtra("container_id"));
        assertOpens(host, "kefu", null, ServiceActivity.class);
        assertOpens(host, "card_center", null, CardCencerActivity.class);
        assertOpens(host, "new_game_list", null, NewGameListActivity.class);
        assertOpens(host, "user_coupon", null, MyCouponActivity.class);
        assertOpens(host, "free_coupon_center", null, FreeCouponActivity.class);
        assertOpens(host, "bind_model", null, ChangePhoneActivity.class);
        assertOpens(host, "certification", null, CertificationActivity.class);
        assertOpens(host, "sign_integral", null, NewTaskActivity.class);
        assertOpens(host, "user_msg", null, MessageActivity.class);
        assertOpens(host, "user_collection", null, MyCollcetionActivity.class);
        // Both privilege types open PrivilegesActivity and pass their own type as the page_type
        // extra, which lets the screen tell them apart.
        assertEquals("tq_lsb_list", assertOpens(host, "tq_lsb_list", null, PrivilegesActivity.class).getStringExtra("page_type"));
        assertEquals("ts_fl_list", assertOpens(host, "ts_fl_list", null, PrivilegesActivity.class).getStringExtra("page_type"));
        // These types start nothing; the type is the assertion message, so a failure names it.
        for (String none : new String[]{"no_jump", "scnum", "unknown"}) {
            assertNull(none, jump(host, none, null));
        }
    }

    /** need_login "yes" sends a logged-out user to login instead; logged in, the target opens. */
    @Test
    public void needLoginSendsALoggedOutUserToLogin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the stored user info logs the user out.
        MMkvUtils.saveUserInfo(null);
        // need_login "yes" sends the jump to login; with "no" the target opens even while logged
        // out.
        assertOpens(host, "flnum", "{\"need_login\":\"yes\"}", LoginActivity.class);
        assertOpens(host, "flnum", "{\"need_login\":\"no\"}", GameFlListActivity.class);
        assertOpens(host, "login", null, LoginActivity.class);

        Trade.login(Trade.server(), 0);
        assertOpens(host, "flnum", "{\"need_login\":\"yes\"}", GameFlListActivity.class);
        // Once logged in, a login jump starts nothing and only shows a toast.
        assertNull(jump(host, "login", null));
        assertEquals("已登录!", ShadowToast.getTextOfLatestToast());
    }

    /** The jumps posted on the bus reach MainActivity: the market tab, the coupon popup. */
    @Test
    public void busJumpsReachMainActivity() {
        Trade.server();
        MMkvUtils.saveUserInfo(null);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // zuanjifen switches MainActivity to the market tab instead of starting an activity; only
        // the tab is checked, not the cid.
        new AppJumpAction(m).jumpAction("{\"page_type\":\"zuanjifen\",\"param\":{\"cid\":\"2001\"}}");
        Trade.await("market tab", () -> shown(m) instanceof MarketFragment);

        // Keeps the latest dialog from before the jump so the wait accepts only a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        new AppJumpAction(m).jumpAction("{\"page_type\":\"conponcard\",\"param\":null}");
        Trade.await("coupon popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The popup is recognized by a CouponMainPop1 view somewhere in the dialog's view
            // tree.
            return d != before && d.isShowing() && find(d.getWindow().getDecorView(), CouponMainPop1.class);
        });

        // no observer: only the post
        new AppJumpAction(m).jumpAction("{\"page_type\":\"lingquan\",\"param\":{\"cid\":\"2003\"}}");
        // lingquan posts the param's cid under h5_show_lh_pop; the value is read straight from the
        // bus.
        Trade.await("lingquan posted", () -> "2003".equals(LiveDataBus.get().with("h5_show_lh_pop").getValue()));
    }

    /**
     * The JSON is built by splicing, and param goes in raw, so null gives "param":null and any
     * other value must be valid JSON text. Clearing first and idling after ties the returned
     * intent, or null, to this jump alone.
     */
    static Intent jump(Activity host, String pageType, String param) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        new AppJumpAction(host).jumpAction("{\"page_type\":\"" + pageType + "\",\"param\":" + param + "}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * pageType is the message of both assertions, so a failure names the type that went wrong.
     */
    private static Intent assertOpens(Activity host, String pageType, String param, Class<?> screen) {
        Intent i = jump(host, pageType, param);
        assertNotNull(pageType, i);
        assertEquals(pageType, screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Takes the first added, non-hidden fragment as the tab on show, or null if there is none.
     */
    private static Fragment shown(MainActivity m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    /**
     * Searches the view tree depth-first, the root included, for any view of the given type.
     */
    private static boolean find(View v, Class<?> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), type)) return true;
            }
        }
        return false;
    }
}
