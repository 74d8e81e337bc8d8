/*
 * Checks changing the password with a code sent to the bound phone, refusing a wrong code, and
 * setting a new password. Each test reads the server's user record under the server lock to see
 * whether the password really changed. pw123456 is the value left when nothing changes.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.ChangePassActivity;
import com.garrario.onegametrade.me.activity.SettingPassActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Changing the password with a phone code (ChangePassActivity) and setting one (SettingPassActivity). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void changeWithTheCodeOfTheBoundPhone() {
        TradeServer s = Trade.server();
        String phone = Me.newPhone();
        Users.User u = Me.login(s, phone);
        Me.cacheCenter(phone);
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // The code is requested first and then fetched from the server for this phone, so the test
        // types the code the server issued.
        a.findViewById(R.id.tv_get_code).performClick();
        String code = Trade.codeFor(s, phone);
        Trade.countdown(a, R.id.tv_get_code);
        Trade.type(a, R.id.code, code);
        Trade.type(a, R.id.et_pass, "newpass1");
        // The second entry differs on purpose, so the first confirm must stop at the mismatch
        // toast.
        Trade.type(a, R.id.et_pass_again, "newpass2");
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // Only the repeat field is corrected; the code and the first password stay as typed.
        Trade.type(a, R.id.et_pass_again, "newpass1");
        a.findViewById(R.id.tv_confirm).performClick();
        // Success shows as the activity finishing, and only then are the toast and the server
        // password checked.
        Trade.await("changed", a::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        synchronized (s) {
            assertEquals("newpass1", u.password);
        }
    }

    @Test
    public void aWrongCodeChangesNothing() {
        TradeServer s = Trade.server();
        String phone = Me.newPhone();
        Users.User u = Me.login(s, phone);
        Me.cacheCenter(phone);
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // "0000" is typed without a code ever having been requested for this phone.
        Trade.type(a, R.id.code, "0000");
        Trade.type(a, R.id.et_pass, "newpass1");
        Trade.type(a, R.id.et_pass_again, "newpass1");
        a.findViewById(R.id.tv_confirm).performClick();
        Trade.await("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, and the password is still the value from before
        // the attempt.
        assertFalse(a.isFinishing());
        synchronized (s) {
            assertEquals("pw123456", u.password);
        }
    }

    /** A new password is set, the user is logged out and the main screen opens. */
    @Test
    public void settingAPasswordLogsOut() {
        TradeServer s = Trade.server();
        Users.User u = Me.login(s, null);
        // No phone or code is involved in setting a password; the two password fields are enough.
        SettingPassActivity a = Robolectric.buildActivity(SettingPassActivity.class).setup().get();
        Trade.type(a, R.id.et_pass, "setpass1");
        Trade.type(a, R.id.et_pass_again, "setpass1");
        a.findViewById(R.id.tv_confirm).performClick();
        // Logout is seen through MMkvUtils.isLogin turning false, after which the main screen must
        // have been started.
        Trade.await("logged out", () -> !MMkvUtils.isLogin());
        assertEquals("com.garrario.onegametrade.main.MainActivity", Me.started());
        synchronized (s) {
            assertEquals("setpass1", u.password);
        }
    }
}
