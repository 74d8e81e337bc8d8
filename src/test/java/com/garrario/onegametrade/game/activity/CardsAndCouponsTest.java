/*
 * Covers the card and gift-coupon popups of NewGameDetailsActivity. Each test logs in a user with
 * login(s, points), opens the details through Details.open with one id extra and clicks through
 * popups found by GameTests.popup. Results are read from the UI, meaning popup rows and the latest
 * toast, and also from the server's GameApis state. That state is read only while holding the
 * server's monitor, the same object the tests synchronize on.
 */
package com.garrario.onegametrade.game.activity;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.count;
import static com.garrario.onegametrade.game.GameTests.popup;
import static com.garrario.onegametrade.game.GameTests.row;
import static com.garrario.onegametrade.game.GameTests.tapInRow;
import static com.garrario.onegametrade.game.GameTests.tapRow;
import static com.garrario.onegametrade.game.activity.Details.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.pop.AllCardPop;
import com.garrario.onegametrade.game.pop.GameCouponPop;
import com.garrario.onegametrade.game.pop.NewUserNumgetPop1;
import com.garrario.onegametrade.game.pop.NoAccountPop;
import com.garrario.onegametrade.game.pop.ReceiveGameAccountSuccessPop;
import com.garrario.onegametrade.home.coupon.CouponSelecteAccount2Pop;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.GameApis;
import tradeserver.MarketTestAccounts;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The item details' cards (all cards, getting one) and gift coupons (picking the account they go to). */
@RunWith(RobolectricTestRunner.class)
public class CardsAndCouponsTest {

    /**
     * row lays the list out first, so the text comes from a bound row. The cast fails if the view
     * with that id is not a TextView.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /**
     * For game 2001's card 5001, the first tap stores a code of GC, the card id and the uid for
     * the user; for example, uid 7 would get GC50017. The popup stays open, and the same button
     * tapped again must give the refusal toast.
     */
    @Test
    public void allCardsThenGetOneOnce() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.ll_porps).performClick();
        Trade.await("all cards", () -> popup(AllCardPop.class) != null);
        AllCardPop cards = popup(AllCardPop.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        assertEquals(2, count(list));
        assertEquals("2款", ((TextView) cards.findViewById(R.id.tv_card_count)).getText().toString());
        assertEquals("新手礼包", rowText(list, 0, R.id.tv_title));

        // The button inside row 0 is tapped by its id; tapping the row itself would not press it.
        tapInRow(list, 0, R.id.tv_confirm);
        Trade.await("card got", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (s) {
            assertEquals("GC5001" + u.uid, GameApis.state(s).cards.get(u.uid).get("5001"));
        }
        tapInRow(list, 0, R.id.tv_confirm);
        Trade.await("second time refused", () -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Game 2003's card comes with a game account. The new popup shows the card code and the
     * username of the user's first recorded claim.
     */
    @Test
    public void cardOfAPlatformThreeGameComesWithAnAccount() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2003");
        a.findViewById(R.id.ll_porps).performClick();
        Trade.await("all cards", () -> popup(AllCardPop.class) != null);
        tapInRow(popup(AllCardPop.class).findViewById(R.id.recyclerView), 0, R.id.tv_confirm);
        Trade.await("card with account", () -> popup(NewUserNumgetPop1.class) != null);
        NewUserNumgetPop1 got = popup(NewUserNumgetPop1.class);
        GameApis.Claim claim;
        synchronized (s) {
            claim = GameApis.state(s).claims(u.uid).get(0);
        }
        assertEquals("GC5003" + u.uid, ((TextView) got.findViewById(R.id.tv_card)).getText().toString());
        assertEquals(claim.username, ((TextView) got.findViewById(R.id.tv_passname1)).getText().toString());
    }

    /**
     * The logged-in user holds no account for game 2001, so the coupon's state button leads to
     * NoAccountPop. Its support button starts WantBuyActivity with classify 2; getIntExtra falls
     * back to 0, so a missing extra fails the assert.
     */
    @Test
    public void giftCouponWithoutAnAccountOffersToGetOne() {
        TradeServer s = Trade.server();
        login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.ll_gift_certificates).performClick();
        Trade.await("coupons", () -> popup(GameCouponPop.class) != null);
        RecyclerView list = popup(GameCouponPop.class).findViewById(R.id.recyclerView);
        assertEquals(2, count(list));
        tapInRow(list, 0, R.id.tv_state);
        Trade.await("no account", () -> popup(NoAccountPop.class) != null);
        popup(NoAccountPop.class).findViewById(R.id.tv_kefu).performClick();
        assertEquals(2, awaitStarted(WantBuyActivity.class).getIntExtra("classify", 0));
    }

    /**
     * The user ends up with three accounts: the welfare account claimed for 2001, one for 2003 and
     * one for 2005, given in that order.
     */
    @Test
    public void giftCouponGoesToThePickedAccount() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("account claimed", () -> popup(ReceiveGameAccountSuccessPop.class) != null);
        // Dismissed so it is no longer among the showing dialogs when the coupon popups are looked
        // up.
        popup(ReceiveGameAccountSuccessPop.class).dismiss();
        MarketTestAccounts.give(s, u, "2003"); // a discount account: the picker (welfare accounts) leaves it out
        MarketTestAccounts.give(s, u, "2005"); // the newest, picked first: of another game, refused

        a.findViewById(R.id.ll_gift_certificates).performClick();
        Trade.await("coupons", () -> popup(GameCouponPop.class) != null);
        RecyclerView list = popup(GameCouponPop.class).findViewById(R.id.recyclerView);
        assertEquals("领取", rowText(list, 0, R.id.tv_state));
        tapInRow(list, 0, R.id.tv_state);
        Trade.await("account picker", () -> popup(CouponSelecteAccount2Pop.class) != null);
        // Two rows, because the 2003 account is left out.
        assertEquals(2, count(popup(CouponSelecteAccount2Pop.class).findViewById(R.id.recyclerView)));
        // Confirming without a tap sends the preselected row 0, the 2005 account, which is
        // refused.
        popup(CouponSelecteAccount2Pop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("another game's account refused", () -> "请选择该游戏的账号".equals(ShadowToast.getTextOfLatestToast()));
        tapInRow(list, 0, R.id.tv_state);
        Trade.await("account picker again", () -> popup(CouponSelecteAccount2Pop.class) != null);
        // Row 1 is the account claimed for 2001 at the start; it is picked before confirming.
        tapRow(popup(CouponSelecteAccount2Pop.class).findViewById(R.id.recyclerView), 1);
        popup(CouponSelecteAccount2Pop.class).findViewById(R.id.tv_confirm).performClick();

        Trade.await("coupon claimed", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon list reloads after the claim, so the same row's state text turns to the
        // claimed label.
        Trade.await("coupons listed again", () -> "已领取".equals(rowText(list, 0, R.id.tv_state)));
        assertNull(popup(CouponSelecteAccount2Pop.class));
        synchronized (s) {
            assertTrue(GameApis.state(s).coupons.get(u.uid).contains("6001"));
            // The coupon is tied to the unid of the user's first claim, the 2001 account picked in
            // row 1.
            assertEquals(GameApis.state(s).claims(u.uid).get(0).unid, GameApis.state(s).couponAccounts.get(u.uid).get("6001"));
        }
    }
}
