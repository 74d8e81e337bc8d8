/*
 * Checks the gift-card and voucher tabs of the coupon screen for the demo user. AppConfig.status
 * is switched between "2" and "1" to choose which explanation dialog a voucher opens. With "2" the
 * dialog offers tv_to_use, which leads to the game details screen; with "1" it offers only
 * tv_close. The field keeps the status found when the test instance is made, and the After method
 * restores it, because AppConfig.status is static and would otherwise carry into later tests.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.base.AppConfig;
import com.garrario.onegametrade.me.activity.MyCouponActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 礼券&礼包 (MyCouponActivity): the gift cards (MyCardFragment) and the vouchers (MyCouponFragment). */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {
    /**
     * JUnit makes a new instance for each test, so this captures the status before that test's
     * body changes it.
     */
    private final String status = AppConfig.status;

    @After
    public void restoreStatus() {
        AppConfig.status = status;
    }

    @Test
    public void cardsThenVouchersWithTheirExplanation() {
        Trade.loginDemo(Trade.server());
        // The status is set before the activity is built, so the screen sees "2" from its start.
        AppConfig.status = "2";
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Gift cards are the tab that shows first; GC5001DEMO is the code of the demo user's 新手礼包.
        Trade.await("cards", () -> Me.row(root, "GC5001DEMO") != null);
        View card = Me.row(root, "GC5001DEMO");
        assertEquals("新手礼包", Trade.text(card, R.id.tv_gamename));
        card.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GC5001DEMO", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // layout_lq switches from the cards to the vouchers.
        a.findViewById(R.id.layout_lq).performClick();
        Trade.await("vouchers", () -> Me.row(root, "10元代金券") != null);
        View voucher = Me.row(root, "10元代金券");
        assertEquals("适用于《仙境物语》", Trade.text(voucher, R.id.tv_range));
        // A voucher tied to an account shows layout_acc, and the account name appears with the
        // [官方] prefix.
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.layout_acc).getVisibility());
        assertEquals("[官方]xjwy_demo01", Trade.text(voucher, R.id.tv_username));

        voucher.findViewById(R.id.tv_state).performClick();
        Dialog explain = Me.dialogWith(R.id.tv_to_use);
        assertNotNull(explain);
        explain.findViewById(R.id.tv_to_use).performClick();
        // With status "2", tv_to_use leads to the details screen of the game the voucher applies
        // to.
        assertEquals("com.garrario.onegametrade.game.activity.NewGameDetailsActivity", Me.started());
    }

    /** Without download links (status other than "2") a voucher only gets the plain explanation. */
    @Test
    public void plainExplanationWithoutDownloadLinks() {
        Trade.loginDemo(Trade.server());
        AppConfig.status = "1";
        // The type extra "1" opens the activity straight on the vouchers, so unlike the first test
        // no tab tap is needed.
        Intent toVouchers = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("type", "1");
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class, toVouchers).setup().get();
        View root = a.getWindow().getDecorView();
        Trade.await("vouchers", () -> Me.row(root, "10元代金券") != null);
        Me.row(root, "10元代金券").findViewById(R.id.tv_state).performClick();
        Dialog explain = Me.dialogWith(R.id.tv_close);
        assertNotNull(explain);
        explain.findViewById(R.id.tv_close).performClick();
        // Once tv_close is tapped, no dialog with that button remains, which shows the dialog was
        // dismissed.
        assertNull(Me.dialogWith(R.id.tv_close));
    }
}
