/*
 * Follows requests from HttpModule through the library's encoding and signing to the test
 * TradeServer and back to a presenter's observers. TestPresenter posts every answer, success or
 * error, to its one liveData, tagged with a num: 3 for init, 2 for mobile login. observe() keeps
 * only answers with a given num, so one presenter can serve several observers. The sign test
 * builds requests by hand through ApiService to show that a changed sign is refused. The agreement
 * test records the fields the server receives, showing device fields go out only once
 * isAgreeAgreement is true.
 */
package com.garrario.onegametrade.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.garrario.library.base.IdUtils;
import com.garrario.library.httpdata.Des;
import com.garrario.library.httpdata.HttpDataUtils;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.lifecycle.LiveObserver;
import com.garrario.onegametrade.main.bean.AppInitBean;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.TradeServer;

/** The request path: HttpModule → library encoding and sign → the server stand-in → the presenter's observers. */
@RunWith(RobolectricTestRunner.class)
public class HttpModuleTest {

    /** Requests as the screens' presenters make them: one liveData, each answer tagged with its num. */
    static class TestPresenter extends BasePresenter {
        /**
         * The presenter is tied to a live activity passed in by presenter().
         */
        TestPresenter(Activity activity) {
            super(activity);
        }

        /**
         * Errors are wrapped into a BaseResult holding the message, so observers see failure and
         * success on the same liveData under num 3.
         */
        void appInit() {
            HttpModule.getInstance().init(new HashMap<>(), new BaseResultObserver<BaseResult<AppInitBean>>(mContext) {
                @Override
                public void onSucceedListener(BaseResult<AppInitBean> data) {
                    liveData.setValue(data.setNum(3));
                }

                @Override
                public void onErrorListener(String message) {
                    liveData.setValue(new BaseResult<AppInitBean>(message).setNum(3));
                }
            });
        }

        /**
         * Sends mobile and code as the form map; the answer comes back under num 2 whether it
         * succeeds or fails.
         */
        void mobLogin(String mobile, String code) {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("code", code);
            HttpModule.getInstance().mobLogin(map, new BaseResultObserver<BaseResult<UserInfo>>(mContext) {
                @Override
                public void onSucceedListener(BaseResult<UserInfo> data) {
                    liveData.setValue(data.setNum(2));
                }

                @Override
                public void onErrorListener(String message) {
                    liveData.setValue(new BaseResult<UserInfo>(message).setNum(2));
                }
            });
        }
    }

    /**
     * Registers a LiveObserver and returns the list it fills. Only answers whose num matches are
     * added, so lists for different nums never share entries. The list fills on delivery, so
     * callers wait on its size.
     */
    private static <T> List<BaseResult<T>> observe(BasePresenter p, int num) {
        List<BaseResult<T>> got = new ArrayList<>();
        p.observe(new LiveObserver<T>() {
            @Override
            public void onSuccess(BaseResult<T> data) {
                if (data.getNum() == num) got.add(data);
            }
        });
        return got;
    }

    /**
     * A presenter needs an activity; a bare FragmentActivity is built and resumed for it.
     */
    private static TestPresenter presenter() {
        return new TestPresenter(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    @Test
    public void answerReachesTheObserverWithItsNum() {
        Trade.server();
        TestPresenter p = presenter();
        List<BaseResult<AppInitBean>> inits = observe(p, 3);
        List<BaseResult<UserInfo>> logins = observe(p, 2);
        p.appInit();
        Trade.await("init answer", () -> !inits.isEmpty());

        // One answer under num 3 and none under num 2 shows the tag sent it only to the matching
        // observer.
        assertEquals(1, inits.size());
        assertTrue(logins.isEmpty());
        assertTrue(inits.get(0).isOk());
        assertEquals(Integer.valueOf(2), inits.get(0).getData().getNewindex());
    }

    @Test
    public void nonOkStateReachesTheObserver() {
        TradeServer s = Trade.server();
        TestPresenter p = presenter();
        List<BaseResult<UserInfo>> logins = observe(p, 2);
        // Code 0000 is refused, as the 验证码错误 message checked below shows, so this answer takes the
        // non-ok path with null data.
        p.mobLogin("13900000201", "0000");
        Trade.await("login answer", () -> !logins.isEmpty());

        BaseResult<UserInfo> r = logins.get(0);
        assertFalse(r.isOk());
        assertEquals("err", r.getState());
        assertEquals("验证码错误", r.getMsg());
        assertNull(r.getData());
        // Reads the user table under the server's lock; a refused login must leave no user for
        // that phone.
        synchronized (s) {
            assertNull(s.users.byPhone("13900000201"));
        }
    }

    @Test
    public void theServerChecksTheSign() throws Exception {
        Trade.server();
        ApiService api = HttpHelp.getInstance().create(ApiService.class);
        Map<String, String> fields = new HashMap<>();
        fields.put("api", "init");
        // The right sign comes from the same library routine the app uses, computed over the api
        // field alone.
        String right = IdUtils.getSignKey(fields, true);

        // Changes only the first character: '0' becomes '1', anything else becomes '0', so wrong
        // always differs from right; for example "a3f…" gives "03f…".
        String wrong = (right.charAt(0) == '0' ? "1" : "0") + right.substring(1);

        // encoded() does the DES and URL encoding by hand, so the sign sent is exactly the one
        // chosen here.
        assertTrue(api.mapRequest(encoded("api=init&sign=" + right)).blockingFirst().isOk());
        BaseResult<?> refused = api.mapRequest(encoded("api=init&sign=" + wrong)).blockingFirst();
        assertEquals("err", refused.getState());
        assertEquals("sign error", refused.getMsg());

        // A caller's empty map still gets the common fields and a sign: the server decodes it and
        // finds no api (and no sign error).
        BaseResult<?> empty = api.mapRequest(HttpDataUtils.createData(new HashMap<>(), true, false)).blockingFirst();
        // The server's message is the assertion text, so a failure shows what came back.
        assertTrue(empty.getMsg(), empty.getMsg().startsWith("unknown api"));
    }

    @Test
    public void deviceFieldsGoOutOnlyAfterTheAgreement() {
        TradeServer s = Trade.server();
        // Keeps the server's own init handler so the recording answer can hand each request on to
        // it and still get a normal reply.
        TradeServer.Api init = s.api("init");
        AtomicReference<Map<String, String>> seen = new AtomicReference<>();
        // Copies each request's fields before handing it on; try-with-resources closes the Answer
        // when the block ends.
        try (Trade.Answer recording = Trade.answering(s, "init", req -> {
            seen.set(new HashMap<>(req.p));
            return init.handle(req);
        })) {
            TestPresenter p = presenter();
            List<BaseResult<AppInitBean>> inits = observe(p, 3);

            // With the agreement false, the init request must leave out androidid.
            MMkvUtils.encode("isAgreeAgreement", false);
            p.appInit();
            Trade.await("init answer", () -> inits.size() == 1);
            assertFalse(seen.get().containsKey("androidid"));

            MMkvUtils.encode("isAgreeAgreement", true);
            p.appInit();
            // Waits for a second answer, since the first is already in inits.
            Trade.await("init answer", () -> inits.size() == 2);
            assertTrue(seen.get().containsKey("androidid"));
            assertTrue(seen.get().containsKey("device_id_2"));
            assertTrue(inits.get(1).isOk());
        }
    }

    /** The library's encoding of an already signed "k=v&..." text, as the form field "data". */
    private static Map<String, String> encoded(String plain) throws Exception {
        // DES-encodes the whole text, URL-encodes the result as UTF-8, and sends it as the single
        // form field data.
        return Collections.singletonMap("data", URLEncoder.encode(Des.encode(plain), "UTF-8"));
    }
}
