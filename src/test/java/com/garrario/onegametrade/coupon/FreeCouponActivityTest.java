/*
 * Exercises the free coupon centre reached through AppJumpAction with page_type
 * free_coupon_center. One test seeds coupon 6001 for a logged-in user and waits for a first page
 * of ten rows. It checks that row 0 is marked claimed and row 2 claimable, that tapping the
 * claimed row starts nothing, and that the claimable one opens game details with cid 2003. It also
 * checks that laying out the list again loads the rest, for 13 rows. The other test shows that a
 * logged-out claim starts LoginActivity; both enter through open().
 */
package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.FreeCouponActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.adapter.FreeCouponAdapter;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.GameApis;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The free coupon centre a server jump (free_coupon_center) opens: every coupon, the user's marked. */
@RunWith(RobolectricTestRunner.class)
public class FreeCouponActivityTest {

    /**
     * Uses a bare host Activity for AppJumpAction, asserts that the jump started
     * FreeCouponActivity, then builds that activity from the same intent.
     */
    private static FreeCouponActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Trade.forgetStarted();
        new AppJumpAction(from).jumpAction("{\"page_type\":\"free_coupon_center\"}");
        Intent i = Trade.started();
        assertEquals(FreeCouponActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(FreeCouponActivity.class, i).setup().get();
    }

    @Test
    public void theUsersCouponsAreMarkedAndAClaimOpensTheGame() {
        TradeServer s = Trade.server();
        Users.User u = Trade.login(s, 0);
        synchronized (s) {
            // Seeds the server under its lock so the list marks 6001 as claimed; computeIfAbsent
            // creates the user's set on first use.
            GameApis.state(s).coupons.computeIfAbsent(u.uid, k -> new LinkedHashSet<>()).add("6001");
        }
        FreeCouponActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        FreeCouponAdapter adapter = (FreeCouponAdapter) list.getAdapter();
        // Ten rows make the first page; the remaining three arrive only when the list end is laid
        // out, as checked at the end.
        Trade.await("the first page", () -> adapter.getData().size() == 10);
        Trade.layout(a.getWindow().getDecorView());
        assertEquals("仙境物语", Trade.text(Trade.row(list, 0), R.id.tv_gamename));
        assertEquals("10", Trade.text(Trade.row(list, 0), R.id.tv_price));
        assertEquals("已领取", Trade.text(Trade.row(list, 0), R.id.tv_state));
        assertEquals("领取", Trade.text(Trade.row(list, 2), R.id.tv_state));

        Trade.forgetStarted();
        // Row 0 is the seeded coupon, so its click must start no activity.
        Trade.row(list, 0).findViewById(R.id.tv_state).performClick();
        assertEquals(null, Trade.started());
        Trade.row(list, 2).findViewById(R.id.tv_state).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2003", details.getStringExtra("cid"));

        // Re-laying out on each poll shows the list's end and lets the next page load, bringing
        // the total to 13.
        Trade.await("the rest loaded as the list end shows", () -> {
            Trade.layout(a.getWindow().getDecorView());
            return adapter.getData().size() == 13;
        });
    }

    @Test
    public void aLoggedOutClaimAsksForLogin() {
        // A server with no login leaves the user logged out.
        Trade.server();
        FreeCouponActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // More than one item means the data rows have arrived, not just a single placeholder row.
        Trade.await("the first page", () -> list.getAdapter().getItemCount() > 1);
        Trade.layout(a.getWindow().getDecorView());
        Trade.forgetStarted();
        Trade.row(list, 0).findViewById(R.id.tv_state).performClick();
        assertEquals(LoginActivity.class.getName(), Market.startedClass());
    }
}
