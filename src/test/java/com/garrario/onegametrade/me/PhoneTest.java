/*
 * Checks binding a phone and changing it against the test server. A number one digit short must be
 * refused on the screen with phone_is_illegal, and the server must hold no code for it. Binding is
 * tried first with a wrong code and then with the issued one, and the new number must reach both
 * the cached user center and the server user. Changing needs two codes, one for the current phone
 * and one for the new phone, and a wrong current-phone code is refused with its own message.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.BindPhoneActivity;
import com.garrario.onegametrade.me.activity.ChangePhoneActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Binding a phone (BindPhoneActivity) and changing it (ChangePhoneActivity). */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Test
    public void onlyAnElevenDigitPhoneGetsACode() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Dropping the first character gives a number one digit shorter than the eleven digits the
        // test name requires.
        String shortPhone = Me.newPhone().substring(1);
        Trade.type(a, R.id.phone, shortPhone);
        a.findViewById(R.id.tv_get_code).performClick();
        assertEquals(a.getString(R.string.phone_is_illegal), ShadowToast.getTextOfLatestToast());
        synchronized (s) {
            // No code exists on the server, so the request was stopped before it reached the
            // server.
            assertNull(s.users.codeFor(shortPhone));
        }
    }

    @Test
    public void bindWithTheCodeAfterAWrongOne() {
        TradeServer s = Trade.server();
        Users.User u = Me.login(s, null);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        String phone = Me.newPhone();
        Trade.type(a, R.id.phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        String code = Trade.codeFor(s, phone);
        // While the countdown runs, the button text ends with s后重新获取 and the button is disabled.
        Trade.await("countdown", () -> Trade.text(a.getWindow().getDecorView(), R.id.tv_get_code).endsWith("s后重新获取"));
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());

        // "0000" stands in for a wrong code, and the screen must stay open after the refusal.
        Trade.type(a, R.id.code, "0000");
        a.findViewById(R.id.finish_step).performClick();
        Trade.await("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // The retry uses the same activity, so success here means the wrong attempt left the
        // issued code usable.
        Trade.type(a, R.id.code, code);
        a.findViewById(R.id.finish_step).performClick();
        Trade.await("bound", a::isFinishing);
        assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
        // The bound phone must reach the locally cached user center as well as the server record.
        assertEquals(phone, MMkvUtils.getUserCenter().getMobile());
        synchronized (s) {
            assertEquals(phone, u.phone);
        }
    }

    @Test
    public void changeNeedsTheCodeOfTheCurrentPhone() {
        TradeServer s = Trade.server();
        String old = Me.newPhone();
        Users.User u = Me.login(s, old);
        Me.cacheCenter(old);
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The old phone is compared in masked form using the activity's own mask function, so the
        // test does not fix the mask format itself.
        assertEquals(ChangePhoneActivity.Companion.mask(old), Trade.text(a.getWindow().getDecorView(), R.id.tv_old_phone));
        a.findViewById(R.id.tv_get_old_code).performClick();
        String oldCode = Trade.codeFor(s, old);
        Trade.countdown(a, R.id.tv_get_old_code);
        String phone = Me.newPhone();
        Trade.type(a, R.id.phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        String code = Trade.codeFor(s, phone);
        Trade.countdown(a, R.id.tv_get_code);

        // The new phone's code is right but the old phone's code is wrong, so the refusal has to
        // name the old phone's code.
        Trade.type(a, R.id.et_user_code, "0000");
        Trade.type(a, R.id.code, code);
        a.findViewById(R.id.finish_step).performClick();
        Trade.await("wrong old code refused", () -> "原手机号验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the old code is retyped; the correct new code stays in its field.
        Trade.type(a, R.id.et_user_code, oldCode);
        a.findViewById(R.id.finish_step).performClick();
        Trade.await("changed", a::isFinishing);
        assertEquals(phone, MMkvUtils.getUserCenter().getMobile());
        synchronized (s) {
            assertEquals(phone, u.phone);
        }
    }
}
