/*
 * Drives GameFlListActivity through the flnum jump against TradeServer and checks its three lists:
 * the latest-activities row (recyclerView_hot), the genre bar (recyclerView_bar) and the welfare
 * games (recyclerView_hotlist). Filtering happens in two ways: by tapping a genre in the bar, or
 * through the popup behind iv_bar, where layout_1 picks a type and tv_do applies it. Between steps
 * the tests wait on the presenter's replies gathered by Lists.answers, and they read each list's
 * rows as beans.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.GameFlListActivity;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.http.BaseResult;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** Welfare accounts (GameFlListActivity): the first page, paging, the genre bar and the type filter. */
@RunWith(RobolectricTestRunner.class)
public class WelfareAccountsTest {

    /** The "flnum" jump shows the latest-activities row and pages through all 7 welfare games. */
    @Test
    public void jumpShowsHotRowAndPagesToTheEnd() {
        Trade.server();
        GameFlListActivity a = Lists.jump(GameFlListActivity.class, "{\"page_type\":\"flnum\"}");
        // All three lists must have rows before any size is read, so the wait covers each of them.
        Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView_hotlist).isEmpty()
                && !Lists.rows(a, R.id.recyclerView_hot).isEmpty() && !Lists.rows(a, R.id.recyclerView_bar).isEmpty());
        assertEquals(2, Lists.rows(a, R.id.recyclerView_hot).size());
        // This asserts that the hot row and the genre bar are laid out next to each other rather
        // than stacked.
        Lists.assertRowsSideBySide(a, R.id.recyclerView_hot, R.id.recyclerView_bar);
        // loadAll keeps loading until the list ends, so 7 counts the games on every page, not only
        // the first.
        assertEquals(7, Lists.loadAll(a, R.id.recyclerView_hotlist).size());
    }

    /** A genre tapped in the bar narrows the list to it; the type popup narrows it to a tag. */
    @Test
    public void genreBarAndTypeFilterNarrowTheList() {
        Trade.server();
        GameFlListActivity a = Lists.jump(GameFlListActivity.class, "{\"page_type\":\"flnum\"}");
        List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
        Trade.await("genre bar", () -> !Lists.rows(a, R.id.recyclerView_bar).isEmpty()
                && !Lists.rows(a, R.id.recyclerView_hotlist).isEmpty());
        List<GenerBean> bar = Lists.rows(a, R.id.recyclerView_bar);
        int card = -1;
        // The card is found by genre id, so the order of the bar doesn't matter. If genre 2 is
        // missing, card stays at -1.
        for (int i = 0; i < bar.size(); i++) if ("2".equals(bar.get(i).getGenre_id())) card = i;
        Lists.tap(a, R.id.recyclerView_bar, card);
        // Lists.await is called with 14 for the narrowed list's reply. Only the first page is read
        // here.
        Lists.await(answers, 14);
        List<GameFlListBean1> rows = Lists.rows(a, R.id.recyclerView_hotlist);
        assertEquals(2, rows.size());
        for (GameFlListBean1 r : rows) assertEquals("2", r.getGenre_id());

        // The same genre is tapped a second time, and its reply is awaited, before the type popup
        // is used.
        Lists.tap(a, R.id.recyclerView_bar, card);
        Lists.await(answers, 14);
        a.findViewById(R.id.iv_bar).performClick();
        // The popup isn't in the activity's view tree, so it is taken as the latest PopupWindow
        // recorded on the application's shadow.
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.layout_1).performClick();
        popup.findViewById(R.id.tv_do).performClick();
        Lists.await(answers, 14);
        // Every row on every page must carry tag 1, the type that layout_1 picks in the popup.
        rows = Lists.loadAll(a, R.id.recyclerView_hotlist);
        assertFalse(rows.isEmpty());
        for (GameFlListBean1 r : rows) assertEquals("1", r.getTag());
    }

    /** With the genres failing to load, the filter popup still opens and its type narrows the list. */
    @Test
    public void typeFilterWithoutGenres() {
        TradeServer s = Trade.server();
        // Only game_genre fails, so the genre bar stays empty while the welfare list still loads.
        try (Trade.Answer failing = Trade.answering(s, "game_genre", req -> Reply.fail("err", "服务器繁忙"))) {
            GameFlListActivity a = Lists.jump(GameFlListActivity.class, "{\"page_type\":\"flnum\"}");
            List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
            Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView_hotlist).isEmpty());
            // settle lets the failed genre reply be handled before the test checks that the bar is
            // empty.
            Trade.settle();
            assertTrue(Lists.rows(a, R.id.recyclerView_bar).isEmpty());
            // The popup must open and filter even though no genres were loaded.
            a.findViewById(R.id.iv_bar).performClick();
            View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            popup.findViewById(R.id.layout_1).performClick();
            popup.findViewById(R.id.tv_do).performClick();
            Lists.await(answers, 14);
            List<GameFlListBean1> rows = Lists.rows(a, R.id.recyclerView_hotlist);
            assertFalse(rows.isEmpty());
            for (GameFlListBean1 r : rows) assertEquals("1", r.getTag());
        }
    }
}
