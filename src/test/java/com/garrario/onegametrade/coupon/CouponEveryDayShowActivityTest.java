/*
 * Drives the daily coupon flow against the in-process TradeServer. A logged-in user with one game
 * account opens MainActivity and confirms the account picker, and the test waits for
 * CouponEveryDayShowActivity to be started. It then checks the server state (the cardfuli flag and
 * the granted coupon ids) and the locally stored coupons. Next it builds that activity from the
 * captured intent, checks its two rows, and checks that the use button opens the game's details.
 * Finally a second MainActivity repeats the pick and expects the claim to be refused by toast.
 */
package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.coupon.CouponSelecteAccount2Pop;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.GameApis;
import tradeserver.MarketTestAccounts;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Today's coupons: the home coupon card MainActivity gets for the account the user picks. */
@RunWith(RobolectricTestRunner.class)
public class CouponEveryDayShowActivityTest {

    /**
     * Waits for CouponSelecteAccount2Pop to appear on m before clicking confirm, because the popup
     * is looked up a second time and a missing one would fail on findViewById.
     */
    private static void pickTheAccount(MainActivity m) {
        Trade.await("the account picker", () -> Trade.popup(m, CouponSelecteAccount2Pop.class) != null);
        Trade.popup(m, CouponSelecteAccount2Pop.class).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theCouponCardOfThePickedAccountIsShownOnce() {
        TradeServer s = Trade.server();
        Users.User u = Trade.login(s, 0);
        // Caches a user centre with cardfuli 0, meaning the card is not yet taken, before
        // MainActivity is built.
        Market.cacheCenter(0);
        GameApis.Claim account = MarketTestAccounts.give(s, u, "2007");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears earlier starts so the await below only sees what follows the pick.
        Trade.forgetStarted();
        pickTheAccount(m);
        Intent[] shown = new Intent[1];
        // Each poll takes the next started intent and keeps it only if it targets
        // CouponEveryDayShowActivity, so other starts are skipped. The one-element array carries
        // the match out of the lambda.
        Trade.await("today's coupons started", () -> {
            Intent i = Trade.started();
            if (i != null && CouponEveryDayShowActivity.class.getName().equals(i.getComponent().getClassName())) shown[0] = i;
            return shown[0] != null;
        });
        // Reads server state under its monitor: after the claim, cardfuli is 1 and the user's set
        // holds both 6010 and 6011.
        synchronized (s) {
            assertEquals(1, u.cardfuli);
            Set<String> mine = GameApis.state(s).coupons.get(u.uid);
            assertTrue(mine.containsAll(Arrays.asList("6010", "6011")));
        }
        assertFalse(MMkvUtils.getTodayCoup(u.uid).isEmpty());

        // Built from the captured intent so the activity sees the extras the app passed.
        CouponEveryDayShowActivity a = Robolectric.buildActivity(CouponEveryDayShowActivity.class, shown[0]).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Layout gives the RecyclerView real child rows for Trade.row to read.
        Trade.layout(a.getWindow().getDecorView());
        List<String> row = Trade.texts(Trade.row(list, 0));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("10元代金券", "满68元可用", "适用于《神域召唤》",
                "有效期至2099-12-31", "[官方]" + account.username)));
        // Cleared so Trade.started() below returns the start caused by tv_use, which must carry
        // cid 2007, the game the account was given for.
        Trade.forgetStarted();
        Trade.row(list, 0).findViewById(R.id.tv_use).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2007", details.getStringExtra("cid"));

        // Resets the cached flag to 0 so the second round is not stopped by the local cache, and
        // the expected toast reports the earlier claim.
        Market.cacheCenter(0);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        pickTheAccount(again);
        Trade.await("refused the second time", () -> "您已领取过卡券福利".equals(ShadowToast.getTextOfLatestToast()));
    }
}
