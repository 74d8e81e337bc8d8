/*
 * Checks the order list and the two order detail screens for the demo user. toOrders builds the
 * intent that picks the starting tab through its index extra: 0 for all orders and 3 for the tab
 * that holds the cancelled order. In the list, bought accounts show 查看账号 and open an account
 * dialog, recharges show 再次充值 and open recharging, and the 2024-06-08 09:45 order hides that
 * button. The detail tests open each screen by payid, and an unknown payid must show the server's
 * error text in the load view.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.MyOrderActivity;
import com.garrario.onegametrade.me.activity.OrderBuyDetailsActivity;
import com.garrario.onegametrade.me.activity.OrderRechargeDetailsActivity;
import com.garrario.onegametrade.me.fragment.OrderFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的订单 (MyOrderActivity with OrderFragment, myorder) and the two order details (orderinfo). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    /**
     * Prefix that is joined to the class names the started intents are compared with.
     */
    private static final String PKG = "com.garrario.onegametrade.";

    private static Intent toOrders(int index) {
        return new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("index", index);
    }

    @Test
    public void allOrdersWithTheirAccountButtonsAndDetails() {
        Trade.loginDemo(Trade.server());
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, toOrders(0)).setup().get();
        View root = a.getWindow().getDecorView();
        // Orders are found by their order time as it is shown in the row, here the bought account
        // of 2024-06-01 10:20.
        Trade.await("orders", () -> Me.row(root, "2024-06-01 10:20") != null);

        View bought = Me.row(root, "2024-06-01 10:20");
        assertEquals("查看账号", Trade.text(bought, R.id.tv_see_account));
        bought.findViewById(R.id.tv_see_account).performClick();
        // The account dialog is recognized by its tv_copy_pass button and must carry the bought
        // login xjwy_sc01.
        Dialog account = Me.dialogWith(R.id.tv_copy_pass);
        assertNotNull(account);
        assertEquals("xjwy_sc01", Trade.text(account.getWindow().getDecorView(), R.id.tv_username));
        account.findViewById(R.id.tv_close).performClick();

        // A tap on the row itself, not on its button, opens the bought-order details with that
        // order's payid.
        bought.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PKG + "me.activity.OrderBuyDetailsActivity", details.getComponent().getClassName());
        assertEquals("P202406010001", details.getStringExtra("payid"));

        // The recharge row is found by its title text, not by a time.
        View recharge = Me.row(root, "剑影江湖 代充");
        assertEquals("再次充值", Trade.text(recharge, R.id.tv_see_account));
        recharge.findViewById(R.id.tv_see_account).performClick();
        assertEquals(PKG + "game.activity.RechargeActivity", Me.started());
        recharge.performClick();
        assertEquals(PKG + "me.activity.OrderRechargeDetailsActivity", Me.started());

        // The order that the tab-3 test lists has no account button at all.
        assertEquals(View.GONE, Me.row(root, "2024-06-08 09:45").findViewById(R.id.tv_see_account).getVisibility());
    }

    @Test
    public void aStatusTabListsOnlyItsOrders() {
        Trade.loginDemo(Trade.server());
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, toOrders(3)).setup().get();
        Trade.await("cancelled orders", () -> Me.row(a.getWindow().getDecorView(), "2024-06-08 09:45") != null);
        // More than one OrderFragment can be attached at once, so the page is taken from the one
        // whose user-visible hint is set. Searching the whole window could match rows from other
        // tabs.
        View page = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getUserVisibleHint()) page = f.getView();
        }
        assertNotNull(Me.row(page, "2024-06-08 09:45"));
        // The bought order seen on tab 0 must be absent from this page, so the tab lists only its
        // own status.
        assertNull(Me.row(page, "2024-06-01 10:20"));
    }

    @Test
    public void detailsOfABoughtAccountAndOfARecharge() {
        Trade.loginDemo(Trade.server());
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), OrderBuyDetailsActivity.class).putExtra("payid", "P202406010001");
        OrderBuyDetailsActivity b = Robolectric.buildActivity(OrderBuyDetailsActivity.class, buy).setup().get();
        View root = b.getWindow().getDecorView();
        // The test waits until tv_payid has text before reading the other fields, which are filled
        // at the same time.
        Trade.await("buy details", () -> !Trade.text(root, R.id.tv_payid).isEmpty());
        assertEquals("xjwy_sc01", Trade.text(root, R.id.tv_username));
        // layout_account is visible for a bought-account order and holds its login name.
        assertEquals(View.VISIBLE, b.findViewById(R.id.layout_account).getVisibility());

        Intent recharge = new Intent(RuntimeEnvironment.getApplication(), OrderRechargeDetailsActivity.class).putExtra("payid", "P202406050002");
        OrderRechargeDetailsActivity r = Robolectric.buildActivity(OrderRechargeDetailsActivity.class, recharge).setup().get();
        View rRoot = r.getWindow().getDecorView();
        Trade.await("recharge details", () -> !Trade.text(rRoot, R.id.tv_payid).isEmpty());
        assertEquals("剑客小白", Trade.text(rRoot, R.id.tv_juese));
        // The amount of the recharge P202406050002 is shown with ¥ and two decimals.
        assertEquals("¥30.00", Trade.text(rRoot, R.id.tv_pay_amount));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() {
        Trade.loginDemo(Trade.server());
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), OrderBuyDetailsActivity.class).putExtra("payid", "P0");
        OrderBuyDetailsActivity b = Robolectric.buildActivity(OrderBuyDetailsActivity.class, buy).setup().get();
        // The failure text is read from tv_msg inside loadView, where the screen shows the
        // server's message for the unknown payid P0.
        Trade.await("failure", () -> "订单不存在".equals(Trade.text(b.findViewById(R.id.loadView), R.id.tv_msg)));
    }
}
