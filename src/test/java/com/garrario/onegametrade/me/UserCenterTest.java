/*
 * Drives the profile screen and the privacy screen under Robolectric. It checks which screen each
 * profile row opens, that logging out or a completed cancellation finishes the profile screen, and
 * that a privacy row flips a flag stored in MMKV. Each test calls Trade.server() and logs in
 * before building the activity, so the screen loads with a user in place. The first test caches a
 * profile first without and then with a phone, which changes where the change-number and
 * change-password rows lead.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.PrivacySecurityActivity;
import com.garrario.onegametrade.me.activity.UserCenterActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import tradeserver.TradeServer;

/** 个人资料 (UserCenterActivity) and 隐私安全 (PrivacySecurityActivity). */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Expected targets are compared by full class name, so this prefix plus
     * "me.activity.BindPhoneActivity" gives the complete component name that the started intent
     * must carry.
     */
    private static final String PKG = "com.garrario.onegametrade.";

    @Test
    public void rowsOpenTheirScreens() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        Me.cacheCenter(null);
        UserCenterActivity a = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        // With no profile cached (cacheCenter got null), the certification row opens certification
        // and the change-number row opens phone binding rather than phone changing.
        a.findViewById(R.id.tv_certification).performClick();
        assertEquals(PKG + "me.activity.CertificationActivity", Me.started());
        a.findViewById(R.id.tv_changeNumber).performClick();
        assertEquals(PKG + "me.activity.BindPhoneActivity", Me.started());

        // no phone: changing the password asks to bind one first
        a.findViewById(R.id.tv_changePass).performClick();
        Dialog pop = Me.dialogWith(R.id.tv_confirm);
        assertNotNull(pop);
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PKG + "me.activity.BindPhoneActivity", Me.started());

        // Once a profile with a phone is cached, the same two rows change their targets:
        // change-number goes to ChangePhoneActivity, and change-password opens its screen
        // directly, with no bind-first dialog.
        Me.cacheCenter(Me.newPhone());
        a.findViewById(R.id.tv_changeNumber).performClick();
        assertEquals(PKG + "me.activity.ChangePhoneActivity", Me.started());
        a.findViewById(R.id.tv_changePass).performClick();
        assertEquals(PKG + "me.activity.ChangePassActivity", Me.started());
    }

    /** Cancellation is started for a result; a cancelled account closes this screen too. */
    @Test
    public void cancellationResultClosesTheScreen() {
        TradeServer s = Trade.server();
        Me.login(s, Me.newPhone());
        UserCenterActivity a = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        a.findViewById(R.id.tv_zx).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PKG + "cancellation.CancellationOneActivity", started.intent.getComponent().getClassName());
        // The result is delivered against request code 1, and it is that RESULT_OK reply which
        // makes the profile screen call finish.
        assertEquals(1, started.requestCode);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertTrue(a.isFinishing());
    }

    @Test
    public void logOutClosesTheScreen() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        UserCenterActivity a = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        a.findViewById(R.id.tv_logout).performClick();
        // Logging out clears the stored login before the screen finishes, so isLogin() already
        // reads false when the click returns.
        assertFalse(MMkvUtils.isLogin());
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacySwitchAndCancellationEntry() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        PrivacySecurityActivity a = Robolectric.buildActivity(PrivacySecurityActivity.class).setup().get();
        // decodeBool falls back to true when the key is absent, so this first check holds whether
        // the flag is unset or stored as true; one tap on layout_1 must then store false.
        assertTrue(MMKV.defaultMMKV().decodeBool("swOpen", true));
        a.findViewById(R.id.layout_1).performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("swOpen", true));
        a.findViewById(R.id.layout_2).performClick();
        // Like the profile screen's cancellation row, layout_2 starts cancellation for a result
        // rather than with a plain startActivity, so the intent is read from the
        // started-for-result queue.
        assertEquals(PKG + "cancellation.CancellationOneActivity", shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
