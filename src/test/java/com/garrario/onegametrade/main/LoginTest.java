/*
 * Drives LoginActivity in Robolectric against the shared test server from Trade.server(), covering
 * code login, a refused code, password login and registration. Each test types into the form,
 * clicks tv_login and then compares what MMkvUtils stored with the server's own user record.
 * Server users are created, looked up and read only inside synchronized (s), the same lock every
 * test here takes on the server. answersOf hooks an observer onto the activity's presenter before
 * the click, so that a refusal can be seen even though the screen stays open.
 */
package com.garrario.onegametrade.main;

import static com.garrario.onegametrade.Trade.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.event.LoginEvent;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.lifecycle.LiveObserver;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** LoginActivity: phone and code, account and password, registration; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void codeLoginStoresTheUserPostsLoginAndCloses() {
        TradeServer s = Trade.server();
        String phone = "13900000101";
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // sendCode hands back the code the server issued for this phone, so the login uses a real
        // code rather than a guessed one.
        String code = sendCode(s, a, phone);
        type(a, R.id.et_code, code);
        a.findViewById(R.id.tv_login).performClick();
        // Finishing the activity is the only success signal waited on; the assertions below rely
        // on the login answer having been fully handled by then.
        Trade.await("login closes", a::isFinishing);

        Users.User u;
        synchronized (s) {
            u = s.users.byPhone(phone);
        }
        assertLoggedInAs(s, u);
        // Besides storing the user, a successful login must leave a LoginEvent in state LOGIN as
        // the latest value on the bus's "login" channel.
        assertTrue(LiveDataBus.get().with("login").getValue() instanceof LoginEvent);
        assertEquals(LoginEvent.LOGIN, ((LoginEvent) LiveDataBus.get().with("login").getValue()).getState());
    }

    @Test
    public void wrongCodeIsRefused() {
        TradeServer s = Trade.server();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        sendCode(s, a, "13900000102");
        // The observer is attached before the click and keeps only results whose num is 2, so the
        // login answer is caught even though the screen does not close.
        List<BaseResult<?>> answers = answersOf(a, 2);
        type(a, R.id.et_code, "0000");
        a.findViewById(R.id.tv_login).performClick();
        Trade.await("login answer", () -> !answers.isEmpty());

        // A refused login shows the server's own message as the toast, keeps the screen open and
        // stores no login.
        assertFalse(answers.get(0).isOk());
        assertEquals(answers.get(0).getMsg(), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(MMkvUtils.isLogin());
    }

    @Test
    public void passwordLogin() {
        TradeServer s = Trade.server();
        Users.User u;
        synchronized (s) {
            // The password is built from the uid, so each created user gets a distinct one.
            u = s.users.create();
            u.password = "pw" + u.uid;
        }
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password tab has to be chosen first; the account and password fields are filled
        // after the switch.
        a.findViewById(R.id.tv_tab_pass).performClick();
        type(a, R.id.et_account, u.username);
        type(a, R.id.et_password, u.password);
        a.findViewById(R.id.tv_login).performClick();
        Trade.await("login closes", a::isFinishing);
        assertLoggedInAs(s, u);
    }

    @Test
    public void registerNeedsTheSamePasswordTwiceThenLogsIn() {
        TradeServer s = Trade.server();
        // nanoTime modulo 1_000_000 gives at most six digits, so a name looks like "reg" followed
        // by a number from 0 to 999999, different from run to run in practice but not guaranteed
        // unique.
        String name = "reg" + System.nanoTime() % 1_000_000;
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.tv_register).performClick();
        type(a, R.id.et_account, name);
        type(a, R.id.et_password, "secret1");
        type(a, R.id.et_password_again, "secret2");
        List<BaseResult<?>> answers = answersOf(a, 2);
        a.findViewById(R.id.tv_login).performClick();
        Trade.await("mismatch toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.start_password_differs), ShadowToast.getTextOfLatestToast());
        // No num-2 answer means the mismatch was caught on the screen and no request reached the
        // server.
        assertTrue(answers.isEmpty());

        // The same screen is reused: only the second password is corrected before clicking again.
        type(a, R.id.et_password_again, "secret1");
        a.findViewById(R.id.tv_login).performClick();
        Trade.await("register closes", a::isFinishing);
        Users.User u;
        synchronized (s) {
            u = s.users.byName(name);
        }
        assertLoggedInAs(s, u);
    }

    /** Types the phone, taps "get code" and returns the code the server sent. */
    private static String sendCode(TradeServer s, LoginActivity a, String phone) {
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        String code = Trade.codeFor(s, phone);
        Trade.countdown(a, R.id.tv_get_code);
        return code;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<BaseResult<?>> answersOf(LoginActivity a, int num) {
        // seen is returned live, so the caller watches it fill as answers arrive.
        List<BaseResult<?>> seen = new ArrayList<>();
        a.mPersenter.observe(new LiveObserver() {
            @Override
            public void onSuccess(BaseResult data) {
                // Null results and results with any other num are dropped.
                if (data != null && data.getNum() == num) seen.add(data);
            }
        });
        // Anything delivered while the observer was being attached is discarded, so only answers
        // after this call are counted.
        seen.clear();
        return seen;
    }

    private static void assertLoggedInAs(TradeServer s, Users.User u) {
        // Both uid and token must match the server's record; the token is read under the server
        // lock because the server may change it.
        assertTrue(MMkvUtils.isLogin());
        UserInfo info = MMkvUtils.getUserInfo();
        synchronized (s) {
            assertEquals(u.uid, info.getUid());
            assertEquals(u.token, info.getToken());
        }
    }
}
