/*
 * Walks CancellationOneActivity with a user logged in through Me.login. When a phone is bound, the
 * test applies, waits for step 2, requests a code, has "0000" refused, then enters the server's
 * code, reaches step 3 and confirms. The screen must then finish with RESULT_OK, the app must be
 * logged out, and on the server the user's token must be null and the phone must no longer find a
 * user. With no phone the apply click must raise the popup that leads to ServiceActivity, and the
 * user stays logged in.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.cancellation.CancellationOneActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Account cancellation (CancellationOneActivity): check, code to the bound phone, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest {

    @Test
    public void theStepsCancelTheAccount() {
        TradeServer s = Trade.server();
        String phone = Me.newPhone();
        Users.User u = Me.login(s, phone);
        // The cached user centre carries the same phone the server user has, so the code goes to
        // the bound number.
        Me.cacheCenter(phone);
        CancellationOneActivity a = Robolectric.buildActivity(CancellationOneActivity.class).setup().get();
        a.findViewById(R.id.tv_apply).performClick();
        Trade.await("step 2", () -> a.findViewById(R.id.layout_step2).getVisibility() == View.VISIBLE);

        a.findViewById(R.id.tv_get_code).performClick();
        String code = Trade.codeFor(s, phone);
        Trade.countdown(a, R.id.tv_get_code);
        // A wrong code must produce the toast 验证码错误 and leave the screen on step 2.
        Trade.type(a, R.id.code, "0000");
        a.findViewById(R.id.tv_next).performClick();
        Trade.await("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_step2).getVisibility());

        Trade.type(a, R.id.code, code);
        a.findViewById(R.id.tv_next).performClick();
        Trade.await("step 3", () -> a.findViewById(R.id.layout_step3).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_confirm).performClick();
        Trade.await("cancelled", a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(MMkvUtils.isLogin());
        synchronized (s) {
            // u is the server's own user object, so its token field shows the server cleared the
            // session.
            assertNull(u.token);
            assertNull(s.users.byPhone(phone));
        }
    }

    /** An account that may not be cancelled (no bound phone) gets the popup that leads to support. */
    @Test
    public void anAccountWithoutPhoneIsSentToSupport() {
        TradeServer s = Trade.server();
        // A null phone means no phone is bound on the server.
        Me.login(s, null);
        CancellationOneActivity a = Robolectric.buildActivity(CancellationOneActivity.class).setup().get();
        a.findViewById(R.id.tv_apply).performClick();
        // dialogWith looks only at dialogs still showing, newest first.
        Trade.await("popup", () -> Me.dialogWith(R.id.tv_kefu) != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_step1).getVisibility());
        Me.dialogWith(R.id.tv_kefu).findViewById(R.id.tv_kefu).performClick();
        assertEquals("com.garrario.onegametrade.me.activity.ServiceActivity", Me.started());
        assertTrue(MMkvUtils.isLogin());
    }
}
