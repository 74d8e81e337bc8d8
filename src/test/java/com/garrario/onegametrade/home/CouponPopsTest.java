/*
 * Opens MainActivity under Robolectric and checks the coupon popups it shows. CouponMainPop2 comes
 * from the start settings in AppConfig, CouponMainPop1 from a main_coupon_show event on
 * LiveDataBus, and CouponSelecteAccount2Pop appears for a user who has claimed an account. Popups
 * are found by class through Trade.popupDialog, and their buttons are pressed to see which
 * activity Trade.started reports. Login state comes from Trade.login or loginDemo on the server
 * that setUp creates. The AppConfig fields are static and outlive a test, so tearDown puts them
 * back after each one.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.base.AppConfig;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.game.GameTests;
import com.garrario.onegametrade.game.activity.FreeCouponActivity;
import com.garrario.onegametrade.game.bean.AccountBean;
import com.garrario.onegametrade.home.activity.MessageActivity;
import com.garrario.onegametrade.home.coupon.CouponMainPop1;
import com.garrario.onegametrade.home.coupon.CouponMainPop2;
import com.garrario.onegametrade.home.coupon.CouponSelecteAccount2Pop;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.main.bean.ShowPopBean;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.TimeUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tradeserver.TradeServer;

/** The home coupon popups that MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class CouponPopsTest {
    /**
     * The server is made anew before each test and is used to log users in.
     */
    private TradeServer server;

    @Before
    public void setUp() {
        server = Trade.server();
    }

    @After
    public void tearDown() {
        // Static config would carry over into later tests, so dakaitanchuang1 goes back to 2 and
        // home_tc is cleared.
        AppConfig.dakaitanchuang1 = 2;
        AppConfig.home_tc = null;
    }

    @Test
    public void theStartPopupSendsToLoginThenToItsJump() {
        // dakaitanchuang1 set to 1, with a home_tc of page_type user_msg, makes MainActivity show
        // CouponMainPop2 as it starts.
        AppConfig.dakaitanchuang1 = 1;
        // CustomModalBean is an inner class, so it is created through a ShowPopBean instance.
        ShowPopBean.CustomModalBean tc = new ShowPopBean().new CustomModalBean();
        tc.setPage_type("user_msg");
        AppConfig.home_tc = tc;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog pop = Trade.popupDialog(a, CouponMainPop2.class);
        assertNotNull(pop);
        // Showing the popup stores today's date, formatted as yyyy-MM-dd, through MMkvUtils.
        assertEquals(TimeUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"), MMkvUtils.getShowCoup());

        // Earlier starts are forgotten, so started() reports only what the tap started.
        Trade.forgetStarted();
        pop.findViewById(R.id.iv_lq).performClick();
        assertEquals(LoginActivity.class.getName(), Trade.started().getComponent().getClassName());
        // A logged-out user is sent to login, and the popup stays up for when they come back.
        assertTrue(pop.isShowing());

        // Once the user is logged in, the same button follows the user_msg jump to MessageActivity
        // and closes the popup.
        Trade.loginDemo(server);
        pop.findViewById(R.id.iv_lq).performClick();
        assertEquals(MessageActivity.class.getName(), Trade.started().getComponent().getClassName());
        assertFalse(pop.isShowing());
    }

    /** The popup's button goes where the server's start popups (custom_modal) say: somewhere to claim coupons. */
    @Test
    public void theCouponPopupLeadsAUserWithoutTheCouponsToClaimingSome() {
        AtomicBoolean answered = new AtomicBoolean();
        // The server's start popups are fetched first, and their custom_modal is stored in
        // AppConfig.home_tc, the same field the first test fills by hand. Either callback sets the
        // flag, so a failed fetch also ends the wait.
        HttpModule.getInstance().getPopInfo(new HashMap<>(), new BaseResultObserver<BaseResult<ShowPopBean>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSucceedListener(BaseResult<ShowPopBean> result) {
                AppConfig.home_tc = result.getData().getCustom_modal();
                answered.set(true);
            }

            @Override
            public void onErrorListener(String message) {
                answered.set(true);
            }
        });
        Trade.await("the start popups", answered::get);
        // User 0 is logged in before MainActivity is built.
        Trade.login(server, 0);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting to main_coupon_show is what makes MainActivity show CouponMainPop1.
        LiveDataBus.get().with("main_coupon_show").setValue("");
        Trade.popupDialog(a, CouponMainPop1.class).findViewById(R.id.iv_lq).performClick();
        // awaitStarted waits until FreeCouponActivity has been started.
        GameTests.awaitStarted(FreeCouponActivity.class);
    }

    @Test
    public void theCouponPopupSendsALoggedOutUserToLogin() {
        // Nothing in this test logs in, so the tap finds the user logged out.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveDataBus.get().with("main_coupon_show").setValue("");
        Dialog pop = Trade.popupDialog(a, CouponMainPop1.class);
        assertNotNull(pop);
        Trade.forgetStarted();
        pop.findViewById(R.id.iv_lq).performClick();
        assertEquals(LoginActivity.class.getName(), Trade.started().getComponent().getClassName());
        pop.findViewById(R.id.iv_close).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void aUserWithAccountsPicksOneForTheCouponCard() {
        // The demo user claims cid 2001 through usernumget, and MainActivity opens only after that
        // claim has answered.
        Trade.loginDemo(server);
        Context app = RuntimeEnvironment.getApplication();
        AtomicBoolean answered = new AtomicBoolean();
        Map<String, String> claim = new HashMap<>();
        claim.put("cid", "2001");
        HttpModule.getInstance().usernumget(claim, new BaseResultObserver<BaseResult<AccountBean>>(app) {
            @Override
            public void onSucceedListener(BaseResult<AccountBean> result) {
                answered.set(true);
            }

            @Override
            public void onErrorListener(String message) {
                answered.set(true);
            }
        });
        Trade.await("the claim", answered::get);

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The picker shows up later than the activity, so the test waits until popupDialog finds
        // it before fetching it.
        Trade.await("the account picker", () -> Trade.popupDialog(a, CouponSelecteAccount2Pop.class) != null);
        Dialog pop = Trade.popupDialog(a, CouponSelecteAccount2Pop.class);
        // on the 320dp-wide window the 300dp picker is shown whole
        int width = app.getResources().getDisplayMetrics().widthPixels;
        View decor = pop.getWindow().getDecorView();
        // The decor is measured at the window's full width, with a large fixed height so that
        // height doesn't limit it, then laid out at that size so the widths below are real.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, 20000);
        // The picker is the parent of the RecyclerView. Its own parent must be at least as wide,
        // or part of the picker would be cut off.
        View picker = (View) pop.findViewById(R.id.recyclerView).getParent();
        assertTrue(((View) picker.getParent()).getWidth() >= picker.getWidth());
        boolean listed = false;
        // Every text in the list is scanned for the name of the claimed account.
        for (String t : Trade.texts(pop.findViewById(R.id.recyclerView))) listed |= t.equals("[官方]仙境物语");
        assertTrue(listed);
        pop.findViewById(R.id.tv_confirm).performClick();
        assertFalse(pop.isShowing());
    }
}
