/*
 * Covers MarketFragment inside MainActivity against the test TradeServer. It checks the coupon
 * grid in three sort orders with paging and a details click, and a game search that swaps the
 * grid's adapter for a SearchGameAdapter and back. It also checks the want-sell button's login
 * gate and the presenter's account branches, which lead to a coupon exchange or a welfare-games
 * popup. One RecyclerView, recyclerView_search, serves every mode, so awaitGrid checks the adapter
 * type before comparing cid order. The exchange tests write the private couponId by reflection and
 * call mPersenter.myUsernum() directly.
 */
package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.coupon.adapter.SearchGameAdapter;
import com.garrario.onegametrade.coupon.bean.CouponPlatBean;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.kefu.H5Activity;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.task.pop.CouponExchangeSuccessPop;
import com.garrario.onegametrade.task.pop.SelecteAccountPop;
import com.garrario.onegametrade.task.pop.SelecteNoAccountPop;
import com.garrario.onegametrade.view.RecyclerView;
import com.youth.banner2.Banner;
import java.lang.reflect.Field;
import java.util.ArrayList;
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

/** The market tab (MainActivity's fourth button): coupon hall, coupon grid, search, want-sell, exchange. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {

    /**
     * Clicks the fourth tab, then scans the fragment manager until a MarketFragment with a created
     * view exists; the array hands it out of the lambda.
     */
    private static MarketFragment openTab(MainActivity m) {
        m.findViewById(R.id.tab_main_page_4).performClick();
        MarketFragment[] f = new MarketFragment[1];
        Trade.await("the market tab", () -> {
            for (Fragment x : m.getSupportFragmentManager().getFragments()) {
                if (x instanceof MarketFragment && x.getView() != null) f[0] = (MarketFragment) x;
            }
            return f[0] != null;
        });
        return f[0];
    }

    /**
     * The same RecyclerView shows both the coupon grid and search results, so its adapter type
     * depends on the mode.
     */
    private static RecyclerView list(MarketFragment f) {
        return f.getView().findViewById(R.id.recyclerView_search);
    }

    /**
     * Casts without checking, so call it only once the grid adapter is in place, as awaitGrid
     * ensures.
     */
    private static CouponCenterGameCouponAdapter grid(MarketFragment f) {
        return (CouponCenterGameCouponAdapter) list(f).getAdapter();
    }

    private static List<String> cids(MarketFragment f) {
        List<String> out = new ArrayList<>();
        for (CouponPlatBean b : grid(f).getData()) out.add(b.getCid());
        return out;
    }

    /**
     * Passes only when the adapter is the grid adapter and its cids match in order, so a lingering
     * search adapter or the wrong order keeps it waiting.
     */
    private static void awaitGrid(MarketFragment f, String what, List<String> cids) {
        Trade.await(what, () -> list(f).getAdapter() instanceof CouponCenterGameCouponAdapter && cids(f).equals(cids));
    }

    @Test
    public void gridByTheThreeOrdersWithLoadMoreAndDetails() {
        Trade.server();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarketFragment f = openTab(m);
        // The default order is newest first, and six rows make the first page.
        awaitGrid(f, "newest first", Arrays.asList("2009", "2003", "2005", "2007", "2002", "2001"));
        Banner<?, ?> banner = f.getView().findViewById(R.id.banner);
        Trade.await("the hall's banner", () -> banner.getRealCount() == 2);
        // The loading view must be hidden once the hall's banner holds its two entries.
        assertEquals(View.GONE, f.getView().findViewById(R.id.loadView).getVisibility());

        // Layout lets Trade.row reach the sixth row, cid 2001, whose texts include its name,
        // genre, price labels and coupon count.
        Trade.layout(m.getWindow().getDecorView());
        List<String> shown = Trade.texts(Trade.row(list(f), 5));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("仙境物语", "角色扮演", "10元  30元", "40元", "共2张")));

        // loadMoreToLoading asks for the next page, and page 2 appends 2006 and 2008 after the
        // first six.
        grid(f).getLoadMoreModule().loadMoreToLoading();
        awaitGrid(f, "page 2 appended", Arrays.asList("2009", "2003", "2005", "2007", "2002", "2001", "2006", "2008"));
        // A second request finds no page 3, so the module ends with eight rows.
        grid(f).getLoadMoreModule().loadMoreToLoading();
        Trade.await("no page 3", () -> grid(f).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(8, grid(f).getData().size());

        // layout_tip2 and layout_tip3 switch to hottest and best-sold order, each reloading a
        // first page in the new order.
        f.getView().findViewById(R.id.layout_tip2).performClick();
        awaitGrid(f, "hottest first", Arrays.asList("2001", "2003", "2002", "2005", "2006", "2007"));
        f.getView().findViewById(R.id.layout_tip3).performClick();
        awaitGrid(f, "best sold first", Arrays.asList("2001", "2002", "2003", "2005", "2007", "2006"));

        Trade.layout(m.getWindow().getDecorView());
        Trade.forgetStarted();
        // In best-sold order, row 2 is cid 2003, which the details intent must carry.
        Trade.row(list(f), 2).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2003", details.getStringExtra("cid"));
    }

    /** A game found by name shows its coupons alone, with no load-more to mix in other games' (slip 21). */
    @Test
    public void searchShowsOneGamesCouponsUntilTheBoxIsCleared() {
        Trade.server();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarketFragment f = openTab(m);
        awaitGrid(f, "the grid", Arrays.asList("2009", "2003", "2005", "2007", "2002", "2001"));

        EditText search = f.getView().findViewById(R.id.et_search);
        // A name with no match gives an empty SearchGameAdapter in place of the grid.
        search.setText("无此游戏");
        Trade.await("nothing found", () -> list(f).getAdapter() instanceof SearchGameAdapter
                && ((SearchGameAdapter) list(f).getAdapter()).getData().isEmpty());
        // A partial name finds exactly one game.
        search.setText("剑影");
        Trade.await("the game found", () -> list(f).getAdapter() instanceof SearchGameAdapter
                && ((SearchGameAdapter) list(f).getAdapter()).getData().size() == 1);
        Trade.layout(m.getWindow().getDecorView());
        assertEquals("剑影江湖", Trade.text(Trade.row(list(f), 0), R.id.tv_game_name));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.iv_delete).getVisibility());

        // Picking the result fills the box with the full name and restores the grid adapter with
        // only that game's coupons.
        Trade.row(list(f), 0).performClick();
        awaitGrid(f, "its coupons", Arrays.asList("2003"));
        assertEquals("剑影江湖", search.getText().toString());
        assertEquals("5元+5元+10元", grid(f).getData().get(0).getTitle());
        assertEquals("no load-more row under one game", 1, grid(f).getItemCount());

        // Clearing brings back the full grid: 7 items are six rows plus the load-more row, and the
        // delete icon hides.
        f.getView().findViewById(R.id.iv_delete).performClick();
        awaitGrid(f, "the grid again", Arrays.asList("2009", "2003", "2005", "2007", "2002", "2001"));
        assertEquals("the load-more row is back", 7, grid(f).getItemCount());
        assertEquals(View.GONE, f.getView().findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void wantSellOpensTheFormForAUserAndLoginOtherwise() {
        TradeServer s = Trade.server();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarketFragment f = openTab(m);
        // Cleared so startedClass reads this click's start; with no login, the button leads to
        // LoginActivity.
        Trade.forgetStarted();
        f.getView().findViewById(R.id.tv_want_sell).performClick();
        assertEquals(LoginActivity.class.getName(), Market.startedClass());

        // Once logged in, the same button opens WantSellActivity.
        Trade.login(s, 0);
        f.getView().findViewById(R.id.tv_want_sell).performClick();
        assertEquals(WantSellActivity.class.getName(), Market.startedClass());
    }

    /**
     * The exchange branches (num 5 and 6): nothing in the tab asks for the accounts or sets the
     * coupon, so the test does both as a caller of them would.
     */
    @Test
    public void anAccountPickedForACouponSpendsThePoints() throws Exception {
        TradeServer s = Trade.server();
        // The user starts with 100 points and cardfuli 1 cached, and owns one account for game
        // 2001.
        Users.User u = Trade.login(s, 100);
        Market.cacheCenter(1);
        GameApis.Claim account = MarketTestAccounts.give(s, u, "2001");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarketFragment f = openTab(m);
        // couponId is private and the tab never sets it, so it is written by reflection before
        // each myUsernum call.
        Field couponId = MarketFragment.class.getDeclaredField("couponId");
        couponId.setAccessible(true);

        couponId.set(f, "6002");
        f.mPersenter.myUsernum();
        Trade.await("the account picker", () -> Trade.popup(m, SelecteAccountPop.class) != null);
        SelecteAccountPop pick = Trade.popup(m, SelecteAccountPop.class);
        // Laid out so Trade.texts can read the account rows.
        Trade.layout(pick);
        assertTrue(Trade.texts(pick).contains(account.username));
        pick.findViewById(R.id.tv_confirm).performClick();
        Trade.await("the exchange", () -> Trade.popup(m, CouponExchangeSuccessPop.class) != null);
        CouponExchangeSuccessPop done = Trade.popup(m, CouponExchangeSuccessPop.class);
        assertEquals("代金券已发放至账号：" + account.username, Trade.text(done, R.id.tv_account));
        synchronized (s) {
            // Exchanging 6002 took 60 points (100 down to 40) and added the coupon to the user's
            // set.
            assertEquals(40, u.points);
            Set<String> coupons = GameApis.state(s).coupons.get(u.uid);
            assertTrue(coupons.contains("6002"));
        }
        done.findViewById(R.id.tv_confirm).performClick();

        // Asking again for the same coupon still shows the picker, but its confirm is refused with
        // a toast.
        f.mPersenter.myUsernum();
        Trade.await("the picker again", () -> Trade.popup(m, SelecteAccountPop.class) != null);
        Trade.popup(m, SelecteAccountPop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("refused twice", () -> "您已兑换过该代金券".equals(ShadowToast.getTextOfLatestToast()));

        // Coupon 6008 needs more than the 40 points left, so it is refused and the balance stays
        // at 40.
        couponId.set(f, "6008");
        f.mPersenter.myUsernum();
        Trade.await("the picker a third time", () -> Trade.popup(m, SelecteAccountPop.class) != null);
        Trade.popup(m, SelecteAccountPop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("too few points", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (s) {
            assertEquals(40, u.points);
        }
    }

    /** The num 5 "ok1" branch: a user without accounts is shown recommended welfare games (num 9). */
    @Test
    public void aUserWithoutAccountsIsShownWelfareGames() {
        TradeServer s = Trade.server();
        // Logged in but given no game accounts, so myUsernum takes the no-account branch.
        Trade.login(s, 0);
        Market.cacheCenter(1);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MarketFragment f = openTab(m);
        f.mPersenter.myUsernum();
        Trade.await("the welfare games", () -> Trade.popup(m, SelecteNoAccountPop.class) != null);
        SelecteNoAccountPop pop = Trade.popup(m, SelecteNoAccountPop.class);
        Trade.layout(pop);
        List<String> texts = Trade.texts(pop);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("仙境物语", "仙境物语-开局福利号", "三国名将录")));

        Trade.forgetStarted();
        // tv_more starts H5Activity, and afterwards the popup's dialog is either never created or
        // no longer showing.
        pop.findViewById(R.id.tv_more).performClick();
        Intent more = Trade.started();
        assertNotNull(more);
        assertEquals(H5Activity.class.getName(), more.getComponent().getClassName());
        assertTrue(pop.dialog == null || !pop.dialog.isShowing());
    }
}
