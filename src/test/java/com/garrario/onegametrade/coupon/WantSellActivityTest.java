/*
 * Tests WantSellActivity's six-field form against the test TradeServer. fill sets the first count
 * fields from VALUES and blanks the rest, so each submit shows which field is checked next. A full
 * form is sent, the activity finishes, and the offer then appears in SellAccountInfoActivity's
 * list. The second test has the server refuse the submission and expects the form to stay open
 * with its input kept.
 */
package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.home.activity.SellAccountInfoActivity;
import com.garrario.onegametrade.view.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The want-sell form: six fields, the first empty one refused, the offer sent for review. */
@RunWith(RobolectricTestRunner.class)
public class WantSellActivityTest {
    /**
     * FIELDS and VALUES are parallel arrays in the order the form validates them: index i of
     * VALUES goes into the field at index i.
     */
    private static final int[] FIELDS = {R.id.game_account, R.id.game_password, R.id.game_name, R.id.game_service,
            R.id.recharge_amount, R.id.sell_num};
    private static final String[] VALUES = {"xjwy_seller", "pw8899", "仙境物语", "双线一区", "648", "300"};

    private static void fill(WantSellActivity a, int count) {
        // Example: count 3 fills account, password and game name and clears server, amount and
        // price, so the next toast names the server field.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(i < count ? VALUES[i] : "");
    }

    @Test
    public void emptyFieldsAreRefusedAndAFullFormGoesToReview() {
        TradeServer s = Trade.server();
        Trade.login(s, 0);
        WantSellActivity a = Robolectric.buildActivity(WantSellActivity.class).setup().get();
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("游戏账号不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, 3);
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("游戏区服不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, 5);
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("预期售价不能为空", ShadowToast.getTextOfLatestToast());
        // Three refused submits gave exactly three toasts, one for the first empty field each
        // time.
        assertEquals(3, ShadowToast.shownToastCount());

        fill(a, 6);
        a.findViewById(R.id.tv_pay).performClick();
        // The activity finishing marks the submission as accepted.
        Trade.await("sent", a::isFinishing);
        assertEquals("提交成功,待客服审核", ShadowToast.getTextOfLatestToast());

        SellAccountInfoActivity offers = Robolectric.buildActivity(SellAccountInfoActivity.class).setup().get();
        RecyclerView list = offers.findViewById(R.id.recyclerView);
        // the list shows an empty view (one row) until its answer arrives: wait for the rows themselves
        Trade.await("the offer listed", () -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        Trade.layout(offers.getWindow().getDecorView());
        // The row joins game name, server, recharge amount and price into one line.
        assertTrue(Trade.texts(Trade.row(list, 0)).contains("仙境物语 双线一区 充值648元 售价 300元"));
    }

    @Test
    public void aRefusedOfferKeepsTheForm() {
        TradeServer s = Trade.server();
        Users.User u = Trade.login(s, 0);
        // A second server-side login for u happens before the submit, which this test expects to
        // be refused.
        synchronized (s) {
            s.users.login(u);
        }
        WantSellActivity a = Robolectric.buildActivity(WantSellActivity.class).setup().get();
        fill(a, 6);
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("refused", () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused offer keeps the activity open with its fields intact.
        assertFalse(a.isFinishing());
        assertEquals("300", ((EditText) a.findViewById(R.id.sell_num)).getText().toString());
    }
}
