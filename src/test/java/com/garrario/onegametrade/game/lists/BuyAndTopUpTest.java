/*
 * Drives the buy and top-up screens under Robolectric against the TradeServer from Trade.server().
 * Each test logs a user in with Lists.login and reaches its screens the way the app starts them:
 * the intent picked up by Trade.started() is handed to Lists.start or Lists.started. Both purchase
 * tests end in myOrder, which builds MyOrderActivity to read the order row the server recorded.
 * The third test checks the pay-result screen's similar games, its back-key handling and its link
 * to the orders. The @After step runs after every test and resets the saved user info.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.BuyOrderActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.PayResultActivity;
import com.garrario.onegametrade.game.activity.RechargeActivity;
import com.garrario.onegametrade.game.activity.VerifyAccountActivity;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.me.activity.MyOrderActivity;
import com.garrario.onegametrade.me.activity.OrderRechargeDetailsActivity;
import com.garrario.onegametrade.me.adapter.OrderAdapter;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/**
 * Buying a first-top-up account (BuyOrderActivity), checking an account and topping it up
 * (VerifyAccountActivity, RechargeActivity), and the result screen of a paid order
 * (PayResultActivity). The payment step is a stand-in that answers unpaid: the order stays unpaid
 * and the user stays on the order screen with the cancelled result.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyAndTopUpTest {

    /**
     * Runs after each test and stores null as the user info, so the next test begins from its own
     * Lists.login.
     */
    @After
    public void logout() {
        MMkvUtils.saveUserInfo(null);
    }

    /** Item details of a first-top-up account → buy → an unpaid order and the cancelled result. */
    @Test
    public void buyingEndsUnpaid() {
        TradeServer s = Trade.server();
        // Logs in with 100 points; the check on u.points further down shows the unpaid order spent
        // none of them.
        Users.User u = Lists.login(s, 100);
        // Opens the item details for scid "4001", the first-top-up account the other tests also
        // reach.
        NewGameDetailsActivity.Companion.toActivityForScid(Trade.host(), "4001");
        NewGameDetailsActivity details = Lists.started(NewGameDetailsActivity.class);
        // A one-element array lets the lambda hand out the intent it picked up, because a lambda
        // may only capture effectively final locals.
        Intent[] buy = new Intent[1];
        // Every poll clicks pay again and then checks for a started intent, so the wait ends on
        // the first click the details screen turns into the order screen.
        Trade.await("buy opens", () -> {
            details.findViewById(R.id.tv_pay).performClick();
            buy[0] = Trade.started();
            return buy[0] != null;
        });

        // The intent is passed in directly because the loop above has already taken it with
        // Trade.started().
        BuyOrderActivity a = Lists.start(BuyOrderActivity.class, buy[0]);
        assertEquals("确认订单", Trade.text(a, R.id.tv_title));
        // The id tv_title appears twice: a.findViewById finds the screen title checked above,
        // while a.mContentView reaches the item's own title.
        assertEquals("仙境物语 首充号", Trade.text(a.mContentView, R.id.tv_title));
        assertEquals("￥6.00", Trade.text(a, R.id.tv_price));
        assertEquals("不使用积分", Trade.text(a, R.id.tv_integral));
        // With 不使用积分 chosen, nothing is taken off, so the amount to pay equals the ￥6.00 price.
        assertEquals("￥6.00", Trade.text(a, R.id.tv_pay_money));
        a.findViewById(R.id.tv_wxpay).performClick();
        a.findViewById(R.id.tv_pay).performClick();
        // The wait ends only when the latest toast reads 支付取消.
        Trade.await("pay result", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        // After the cancelled payment no further screen was started, and the order screen is still
        // open.
        assertNull(Trade.started());
        assertFalse(a.isFinishing());
        // Reads the user's points while holding the server's lock; 100 unchanged means the unpaid
        // order cost no points.
        synchronized (s) {
            assertEquals(100, u.points);
        }
        View order = myOrder();
        assertEquals("仙境物语 首充号", Trade.text(order, R.id.tv_title));
        assertEquals("待付款", Trade.text(order, R.id.tv_status));
        // The order list formats amounts with ¥, while the order screen above uses the full-width
        // ￥.
        assertEquals("¥6.00", Trade.text(order, R.id.tv_amount));
    }

    /** 我的订单 (全部) once it lists the user's one order: that order's row. */
    private static View myOrder() {
        // setup() takes the screen through create, start and resume, so it requests the user's
        // orders on its own.
        MyOrderActivity o = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = o.findViewById(R.id.recyclerView);
        Trade.await("the order listed", () -> !((OrderAdapter) list.getAdapter()).getData().isEmpty());
        // The screen is laid out only after the adapter has data, so that Trade.row can return the
        // bound view of row 0.
        Trade.layout(o);
        return Trade.row(list, 0);
    }

    /** An unknown account is refused; a known one is shown, then topped up at its discount, unpaid. */
    @Test
    public void checkedAccountTopUpEndsUnpaid() {
        TradeServer s = Trade.server();
        Lists.login(s, 0);
        // Opens the check screen for game id "101", named 仙境物语, with an empty second argument.
        VerifyAccountActivity.Companion.toActivity(Trade.host(), "101", "", "仙境物语");
        VerifyAccountActivity check = Lists.started(VerifyAccountActivity.class);
        assertEquals("仙境物语", Trade.text(check, R.id.tv_gamename));
        // Recording begins before the first click, so both checks' answers are caught.
        List<BaseResult<?>> answers = Lists.answers(check.mPersenter);
        ((EditText) check.findViewById(R.id.et_account)).setText("nobody");
        check.findViewById(R.id.tv_verify).performClick();
        // Both checks answer with num 1, and Lists.await returns the newest answer with that num,
        // so the call for the second check gets that check's answer, not this refusal.
        BaseResult<?> refused = Lists.await(answers, 1);
        assertFalse(refused.isOk());
        // The refusal's own message is what the toast shows.
        assertEquals(refused.getMsg(), ShadowToast.getTextOfLatestToast());

        ((EditText) check.findViewById(R.id.et_account)).setText("xjwy_player01");
        check.findViewById(R.id.tv_verify).performClick();
        BaseResult<?> found = Lists.await(answers, 1);
        assertTrue(found.isOk());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog that shows the found account starts RechargeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        RechargeActivity a = Lists.started(RechargeActivity.class);
        assertEquals("xjwy_player01", Trade.text(a, R.id.tv_account));
        // At 6.0折 the price is 60% of the amount: entering 100 gives 100 × 0.6 = ￥60.00, as
        // checked below.
        assertEquals("6.0折", Trade.text(a, R.id.tv_discount));
        a.findViewById(R.id.tv_pay).performClick();
        // Paying with no amount entered only shows this toast.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_money)).setText("100");
        assertEquals("￥60.00", Trade.text(a, R.id.tv_pay_money));
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("pay result", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(Trade.started());
        View order = myOrder();
        // The order's title joins the game name and 续充100元, the amount entered above.
        assertEquals("仙境物语 续充100元", Trade.text(order, R.id.tv_title));
        order.performClick();
        OrderRechargeDetailsActivity d = Lists.started(OrderRechargeDetailsActivity.class);
        // The details load after the screen opens, so the test waits for the pay amount before
        // reading the user name.
        Trade.await("the order's details", () -> "¥60.00".equals(Trade.text(d, R.id.tv_pay_amount)));
        assertEquals("xjwy_player01", Trade.text(d, R.id.tv_username));
    }

    /** The result of a paid order shows games like it, swallows the back key and leads to the orders. */
    @Test
    public void payResultShowsAlikeGamesAndLeadsToOrders() {
        Lists.login(Trade.server(), 0); // the payer: the orders are a logged-in user's
        // Opens the result screen for scid "4001".
        PayResultActivity.Companion.toActivity(Trade.host(), "4001");
        PayResultActivity a = Lists.started(PayResultActivity.class);
        Trade.await("games alike", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        assertEquals(4, Lists.rows(a, R.id.recyclerView).size());
        // onKeyDown returning true means the back key was consumed, and the screen does not
        // finish.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tv_seek_order).performClick();
        // The order link starts MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(), Trade.started().getComponent().getClassName());
    }
}
