/*
 * Exercises GameKjListActivity, opened by the "kjnum" jump, and the OneDiscountActivity its link
 * leads to. The tests record the presenter's answers with Lists.answers and, after each filter or
 * sort change, wait for the next answer with num 11 before reading the list. Some tests replace a
 * server endpoint for the length of a try-with-resources block with Trade.answering. Expected row
 * counts come from the data and GameApis.state(s).soldAccounts, read under the server's lock, so
 * they follow what the server holds as sold.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.PopupWindow;
import android.view.View;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.GameKjListActivity;
import com.garrario.onegametrade.game.activity.OneDiscountActivity;
import com.garrario.onegametrade.game.adapter.GenreListAdapter1;
import com.garrario.onegametrade.game.bean.GameFinishedBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.google.gson.JsonElement;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import tradeserver.Data;
import tradeserver.GameApis;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** Finished accounts (GameKjListActivity) and the one-discount exchange it links to. */
@RunWith(RobolectricTestRunner.class)
public class FinishedAccountsTest {

    /** The "kjnum" jump shows the banner, the recommended row and the first page, newest first. */
    @Test
    public void jumpShowsBannerRowAndNewestPage() {
        Trade.server();
        GameKjListActivity a = Lists.jump(GameKjListActivity.class, "{\"page_type\":\"kjnum\"}");
        // The finished list and the one-discount row fill separately, so the wait covers both.
        Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView_gamefinished).isEmpty()
                && !a.getOneDiscountAdapter().getData().isEmpty());
        assertTrue(a.getSetBanner());
        assertFalse(a.getMRefreshLayout().isRefreshing());
        Lists.assertRowsSideBySide(a, R.id.recyclerView_onediscount);
        List<GameFinishedBean> rows = Lists.rows(a, R.id.recyclerView_gamefinished);
        // The first page holds at most three rows, the same cap as the Math.min(3, …) below.
        assertTrue(rows.size() <= 3);
        // Each account_id is strictly below the one before it, e.g. 3004 then 3002, which is the
        // newest-first order.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(Integer.parseInt(rows.get(i - 1).getAccount_id()) > Integer.parseInt(rows.get(i).getAccount_id()));
        }
    }

    /** A genre picked in the filter stays when the sort changes (the sort used to drop it). */
    @Test
    public void sortKeepsTheGenreFilter() {
        TradeServer s = Trade.server();
        GameKjListActivity a = Lists.jump(GameKjListActivity.class, "{\"page_type\":\"kjnum\"}");
        // Recording starts before the filter is used, so the answers to the filter and the sort
        // both reach the list.
        List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
        Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView_gamefinished).isEmpty());

        a.findViewById(R.id.tv_list_type2).performClick();
        // The genre filter opens as a PopupWindow, which is taken from Robolectric's record of the
        // latest one.
        PopupWindow filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popup = filter.getContentView();
        GenreListAdapter1 genres = (GenreListAdapter1) ((androidx.recyclerview.widget.RecyclerView) popup.findViewById(R.id.recyclerView_gmtype)).getAdapter();
        for (int i = 0; i < genres.getData().size(); i++) {
            GenerBean g = genres.getData().get(i);
            // Taps genre 1 through the adapter's own item click listener, and only while its isS()
            // is false.
            if ("1".equals(g.getGenre_id()) && !g.isS()) genres.getOnItemClickListener().onItemClick(genres, popup, i);
        }
        popup.findViewById(R.id.tv_do).performClick();
        // Waits for the list's answer to the confirmed filter before reading its rows.
        Lists.await(answers, 11);
        assertAllOfGenre1(Lists.rows(a, R.id.recyclerView_gamefinished));

        a.findViewById(R.id.tv_list_type1).performClick();
        Dialog sorts = ShadowDialog.getLatestDialog();
        // The sort choices are found by their shown text inside the dialog's decor view.
        Lists.clickText(sorts.getWindow().getDecorView(), "价格降序");
        Lists.await(answers, 11);
        List<GameFinishedBean> rows = Lists.rows(a, R.id.recyclerView_gamefinished);
        assertAllOfGenre1(rows);
        for (int i = 1; i < rows.size(); i++) {
            // Ties in need_integral are allowed, so each row is checked with >= against the one
            // before it.
            assertTrue(Integer.parseInt(rows.get(i - 1).getNeed_integral()) >= Integer.parseInt(rows.get(i).getNeed_integral()));
        }
        assertEquals("价格降序", Trade.text(a, R.id.tv_list_type1));
        synchronized (s) {
            // the genre's accounts still for sale, at most a page
            int expected = 0;
            // Counts the genre's accounts, 3001, 3002 and 3004, that are not yet sold.
            for (String unid : new String[]{"3001", "3002", "3004"}) if (!GameApis.state(s).soldAccounts.contains(unid)) expected++;
            // Only one page is loaded, so the count is capped at three.
            assertEquals(Math.min(3, expected), rows.size());
        }
    }

    /** With no genres cached and the genre list failing, the filter popup still opens and confirms. */
    @Test
    public void filterWithoutGenres() {
        TradeServer s = Trade.server();
        // Clears the cached genres, so the popup has only the failing game_genre answer to draw
        // on.
        MMkvUtils.saveGenerList(null);
        // game_genre answers with a failure only inside this block, because the Answer is closed
        // when the block ends.
        try (Trade.Answer failing = Trade.answering(s, "game_genre", req -> Reply.fail("err", "服务器繁忙"))) {
            GameKjListActivity a = Lists.jump(GameKjListActivity.class, "{\"page_type\":\"kjnum\"}");
            List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
            Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView_gamefinished).isEmpty());
            // Lets pending work finish, so the failed genre request has been handled before the
            // popup opens.
            Trade.settle();
            a.findViewById(R.id.tv_list_type2).performClick();
            View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Confirming with no genre to pick still reloads the list.
            popup.findViewById(R.id.tv_do).performClick();
            Lists.await(answers, 11);
            assertFalse(Lists.rows(a, R.id.recyclerView_gamefinished).isEmpty());
        }
    }

    /** The one-discount link opens the exchange, which pages through every account for sale, page 2 again after it failed. */
    @Test
    public void oneDiscountPagesToTheEnd() {
        TradeServer s = Trade.server();
        // The real handler is kept so the replacement can pass every other request on to it.
        TradeServer.Api real = s.api("hs_one_discount_list");
        AtomicBoolean failed = new AtomicBoolean();
        List<?> all;
        try (Trade.Answer page2FailsOnce = Trade.answering(s, "hs_one_discount_list",
                req -> "2".equals(req.get("page")) && !failed.getAndSet(true) ? Reply.fail("err", "服务器繁忙") : real.handle(req))) {
            GameKjListActivity kj = Lists.jump(GameKjListActivity.class, "{\"page_type\":\"kjnum\"}");
            kj.findViewById(R.id.tv_link_onediscount).performClick();
            OneDiscountActivity a = Lists.started(OneDiscountActivity.class);
            Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
            // Asks for page 2 at once, so the failing request happens before loadAll runs.
            Lists.adapter(a, R.id.recyclerView).getLoadMoreModule().loadMoreToLoading();
            // Waits until the failure has happened and the load-more status has left Loading, so
            // loadAll starts from the failed state and asks for page 2 again.
            Trade.await("page 2 failed", () -> failed.get()
                    && Lists.adapter(a, R.id.recyclerView).getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
            // Stays inside the block so the replacement answer is still in place while the
            // remaining pages load.
            all = Lists.loadAll(a, R.id.recyclerView);
        }
        synchronized (s) {
            // every account of the data set that no claim has taken yet
            int forSale = 0;
            // Counts each account of the data set whose unid is not among the sold ones.
            for (JsonElement e : Data.get("game", "accounts").getAsJsonArray()) {
                if (!GameApis.state(s).soldAccounts.contains(e.getAsJsonObject().get("unid").getAsString())) forSale++;
            }
            assertEquals(forSale, all.size());
        }
    }

    /**
     * Requires at least one row, so an empty list cannot pass the genre check.
     */
    private static void assertAllOfGenre1(List<GameFinishedBean> rows) {
        assertFalse(rows.isEmpty());
        for (GameFinishedBean r : rows) assertEquals("1", r.getGenre_id());
    }
}
