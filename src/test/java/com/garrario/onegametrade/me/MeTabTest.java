/*
 * Tests the me tab (NewMineFragment), which openMeTab opens through MainActivity's
 * tab_main_page_3. Me.started pops the next started activity, so each click is paired with one
 * assertion, in order. Logged out, every row leads to LoginActivity; logged in, the header shows
 * the cached user with a masked phone, points and a masked real name, and the rows open their
 * screens. Other tests cover certifying from the row, the message badge counted through a wrapper
 * around user_msg_count, the bind-phone popup, the sign-in popup, the version dialog, cache
 * clearing and the swOpen switch, and logging out. Tests that change shared state, such as
 * AppConfig.status or a server handler, restore it in finally.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.base.AppConfig;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.Data;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The me tab (NewMineFragment) opened from the main screen's button. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The me tab opened from its button. Logged-in tests cache a user centre with the coupon
     * welfare (cardfuli 1), so the main screen itself starts nothing (see MainActivity.loadData).
     */
    private static View openMeTab() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.tab_main_page_3).performClick();
        NewMineFragment[] f = new NewMineFragment[1];
        // The one-element array lets the lambda hand the fragment it found back out.
        Trade.await("me tab", () -> (f[0] = Me.shown(m, NewMineFragment.class)) != null);
        // Activities started while the main screen opened are discarded, so Me.started sees only
        // starts caused by later clicks.
        Trade.forgetStarted();
        return f[0].getView();
    }

    @Test
    public void loggedOutTheRowsLeadToLogin() {
        Trade.server();
        View me = openMeTab();
        assertEquals("登录/注册", Trade.text(me, R.id.tv_username));
        assertEquals(View.GONE, me.findViewById(R.id.tv_logout).getVisibility());
        String login = "com.garrario.onegametrade.login.activity.LoginActivity";
        // Each click uses up its own started intent, so every row is checked on its own.
        for (int row : new int[]{R.id.iv_user_icon, R.id.ll_vouchers, R.id.ll_order, R.id.layout_certification, R.id.layout_appinfo, R.id.iv_suspension}) {
            me.findViewById(row).performClick();
            assertEquals(login, Me.started());
        }
    }

    @Test
    public void headerShowsTheCachedUserAndTheRowsOpenTheirScreens() {
        TradeServer s = Trade.server();
        Users.User u = Me.login(s, "13712345678");
        UserCenter c = new UserCenter();
        c.setMobile("13712345678");
        c.setIntegral("12");
        c.setCardfuli(1);
        UserCenter.CertInfo cert = new UserCenter.CertInfo();
        cert.setReal_name("张三丰");
        cert.setIdcard("11010119900101123X");
        c.setCert_info(cert);
        MMkvUtils.saveUserCenter(c);
        View me = openMeTab();

        assertEquals(u.username, Trade.text(me, R.id.tv_username));
        // From "13712345678" the first 3 and last 3 digits are kept and the 5 between become
        // stars.
        assertEquals("137*****678", Trade.text(me, R.id.tv_phone));
        assertEquals("12积分", Trade.text(me, R.id.tv_integral));
        // The first character is kept and each remaining one becomes a star: "张三丰" becomes "张**".
        assertEquals("张**", Trade.text(me, R.id.tv_autonym));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_logout).getVisibility());

        String pkg = "com.garrario.onegametrade.me.activity.";
        // Every click is followed at once by Me.started, so each row is matched to the activity it
        // started.
        me.findViewById(R.id.iv_user_icon).performClick();
        assertEquals(pkg + "UserCenterActivity", Me.started());
        me.findViewById(R.id.ll_order).performClick();
        assertEquals(pkg + "MyUserNumActivity", Me.started());
        me.findViewById(R.id.ll_vouchers).performClick();
        assertEquals(pkg + "MyCouponActivity", Me.started());
        me.findViewById(R.id.ll_service).performClick();
        assertEquals(pkg + "ServiceActivity", Me.started());
        me.findViewById(R.id.layout_certification).performClick();
        assertEquals(pkg + "CertificationActivity", Me.started());
        me.findViewById(R.id.layout_changeNumber).performClick();
        assertEquals(pkg + "ChangePhoneActivity", Me.started());
        me.findViewById(R.id.layout_changePass).performClick();
        assertEquals(pkg + "ChangePassActivity", Me.started());
        me.findViewById(R.id.layout_appinfo).performClick();
        assertEquals(pkg + "PrivacySecurityActivity", Me.started());
    }

    /** The user certifies as 乐乐 from the tab's row and, back on the tab, sees 乐* (the first character kept). */
    @Test
    public void certifyingFromTheRowShowsTheMaskedName() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        Me.cacheCenter(null);
        View me = openMeTab();
        // An uncertified user sees the prompt 请完成实名 in place of a name.
        assertEquals("请完成实名", Trade.text(me, R.id.tv_autonym));
        me.findViewById(R.id.layout_certification).performClick();
        assertEquals(CertificationActivity.class.getName(), Me.started());
        // The activity is built without the started intent; the tab's view from the main screen is
        // kept to see the result.
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Trade.type(a, R.id.et_name, "乐乐");
        Trade.type(a, R.id.et_idcard, "110101199001011234");
        a.findViewById(R.id.tv_confirm).performClick();
        Trade.await("certified", a::isFinishing);
        // "乐乐" keeps its first character and shows "乐*".
        assertEquals("乐*", Trade.text(me, R.id.tv_autonym));
    }

    /**
     * Logging in from the tab asks the message count once (the login's user centre answer asks it),
     * and the badge shows the server's count and stays; opening the messages clears it.
     */
    @Test
    public void messageBadge() throws Exception {
        TradeServer s = Trade.server();
        // AppConfig.status is saved, set to "2" for this test, and restored in finally so later
        // tests see the old value.
        String status = AppConfig.status;
        AppConfig.status = "2";
        // The real handler is fetched before it is overridden, so the counting wrapper can
        // delegate to it.
        TradeServer.Api real = s.api("user_msg_count");
        AtomicInteger asked = new AtomicInteger();
        try (Trade.Answer counting = Trade.answering(s, "user_msg_count", req -> {
            asked.incrementAndGet();
            return real.handle(req);
        })) {
            // the screens of earlier tests still listen on the app-wide bus and would each fetch
            // the user centre on this login: start with no listeners, as the app does
            Field channels = LiveDataBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
            Users.User u;
            synchronized (s) {
                u = s.users.create();
                u.password = "pw" + u.uid;
            }
            View me = openMeTab();
            me.findViewById(R.id.iv_user_icon).performClick();
            assertEquals(LoginActivity.class.getName(), Me.started());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.tv_tab_pass).performClick();
            Trade.type(login, R.id.et_account, u.username);
            Trade.type(login, R.id.et_password, u.password);
            login.findViewById(R.id.tv_login).performClick();
            // The expected badge is the size of the "messages" array in the home data the server
            // serves.
            String count = String.valueOf(Data.get("home", "messages").getAsJsonArray().size());
            Trade.await("badge", () -> me.findViewById(R.id.tv_message).getVisibility() == View.VISIBLE && count.equals(Trade.text(me, R.id.tv_message)));
            // After the badge appears, Trade.settle runs before the count is checked, so a late
            // second request would push asked past 1.
            Trade.settle();
            assertEquals(1, asked.get());
            assertEquals(View.VISIBLE, me.findViewById(R.id.tv_message).getVisibility());
            // Opening the messages starts MessageActivity and hides the badge in the same click.
            me.findViewById(R.id.ll_message).performClick();
            assertEquals("com.garrario.onegametrade.home.activity.MessageActivity", Me.started());
            assertEquals(View.GONE, me.findViewById(R.id.tv_message).getVisibility());
        } finally {
            AppConfig.status = status;
        }
    }

    /** Without a bound phone, changing the password first asks to bind one. */
    @Test
    public void changingThePasswordWithoutAPhoneLeadsToBinding() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        Me.cacheCenter(null);
        View me = openMeTab();
        me.findViewById(R.id.layout_changePass).performClick();
        // The popup must be showing while no activity has been started; binding starts only on
        // confirm.
        Dialog pop = Me.dialogWith(R.id.tv_confirm);
        assertNotNull(pop);
        assertNull(Me.started());
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("com.garrario.onegametrade.me.activity.BindPhoneActivity", Me.started());
    }

    @Test
    public void signingInFromTheFloatingIconAddsThePoints() {
        TradeServer s = Trade.server();
        Me.login(s, Me.newPhone());
        Me.cacheCenter(null);
        View me = openMeTab();
        me.findViewById(R.id.iv_suspension).performClick();
        Trade.await("sign-in popup", () -> Me.dialogWith(R.id.layout_1) != null);
        Dialog pop = Me.dialogWith(R.id.layout_1);
        // The popup offers 5 points; after confirming, the header moves from the cached "0" to
        // "5积分".
        assertEquals("5积分", Trade.text(pop.getWindow().getDecorView(), R.id.integral_1));
        pop.findViewById(R.id.tv_confirm).performClick();
        Trade.await("points in the header", () -> "5积分".equals(Trade.text(me, R.id.tv_integral)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    /** The server offers 8.8.1 (newer than the installed 1.0.0): the main screen's own check showed it once, the row shows it again. */
    @Test
    public void versionCheck() {
        Trade.server();
        View me = openMeTab();
        // dialogsWith counts every version dialog shown so far, dismissed or not, so 1 is the main
        // screen's own check and 2 includes the row's.
        Trade.await("main screen's version dialog", () -> Me.dialogsWith(R.id.tv_version_title) == 1);
        me.findViewById(R.id.ll_version).performClick();
        Trade.await("version dialog", () -> Me.dialogsWith(R.id.tv_version_title) == 2);
        assertEquals("发现新版本 8.8.1", Trade.text(Me.dialogWith(R.id.tv_version_title).getWindow().getDecorView(), R.id.tv_version_title));
    }

    @Test
    public void cacheIsClearedAfterAskingAndTheSwitchIsKept() {
        Trade.server();
        View me = openMeTab();
        me.findViewById(R.id.ll_cache).performClick();
        // The confirmation is found through android.R.id.button1, the id of an AlertDialog's
        // positive button.
        AlertDialog ask = (AlertDialog) Me.dialogWith(android.R.id.button1);
        assertNotNull(ask);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog calls its button's listener from the main looper
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());

        // swOpen reads as true when it has never been stored, and each click on ll_gxkg flips it.
        assertTrue(MMKV.defaultMMKV().decodeBool("swOpen", true));
        me.findViewById(R.id.ll_gxkg).performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("swOpen", true));
        me.findViewById(R.id.ll_gxkg).performClick();
        assertTrue(MMKV.defaultMMKV().decodeBool("swOpen", true));
    }

    @Test
    public void logOut() {
        TradeServer s = Trade.server();
        Me.login(s, Me.newPhone());
        Me.cacheCenter(null);
        View me = openMeTab();
        me.findViewById(R.id.tv_logout).performClick();
        // Logging out resets the header to 登录/注册, clears the stored login and hides the logout
        // button.
        Trade.await("logged-out header", () -> "登录/注册".equals(Trade.text(me, R.id.tv_username)));
        assertFalse(MMkvUtils.isLogin());
        assertEquals(View.GONE, me.findViewById(R.id.tv_logout).getVisibility());
    }
}
