/*
 * Checks NewCouponCenterActivity against the test TradeServer. Each loaded genre becomes a tab
 * plus a RecyclerView page in getViewList, whose WealAdapter lists that genre's games, and two
 * cards show today's free coupons with date ranges taken from the current day. page and cids read
 * a page by index; cids returns an empty list until the page exists, so the awaits can poll before
 * the genres arrive. The second test makes game_genre fail and expects no pages, the coupons still
 * shown, and no crash caught.
 */
package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.adapter.WealAdapter;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.view.RecyclerView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** The free coupon centre: genres as tabs, today's free coupons, each genre's welfare list. */
@RunWith(RobolectricTestRunner.class)
public class NewCouponCenterActivityTest {

    /**
     * Pages are created per genre, so index i exists only after the genres have loaded.
     */
    private static RecyclerView page(NewCouponCenterActivity a, int i) {
        return (RecyclerView) a.getViewList().get(i);
    }

    private static List<String> cids(NewCouponCenterActivity a, int i) {
        List<String> out = new ArrayList<>();
        // Guards the index so polling before the pages exist yields an empty list instead of
        // throwing.
        if (a.getViewList().size() <= i) return out;
        for (GameFlListBean1 b : ((WealAdapter) page(a, i).getAdapter()).getData()) out.add(b.getCid());
        return out;
    }

    @Test
    public void genreTabsTodaysCouponsAndEachGenresWelfare() {
        Trade.server();
        NewCouponCenterActivity a = Robolectric.buildActivity(NewCouponCenterActivity.class).setup().get();
        // Genre 1's first page holds four games, and four genres give four pages.
        Trade.await("genre 1's first page", () -> cids(a, 0).equals(Arrays.asList("2008", "2007", "2006", "2005")));
        assertEquals(4, a.getViewList().size());
        // Tab views are keyed by index, so index 2 is the third genre's tab.
        assertEquals("动作冒险", Trade.text(a.getMTabAdapter().getTabViewMap().get(2), R.id.tv_bar));

        Trade.await("today's coupons", () -> a.findViewById(R.id.ll_layout_3).getVisibility() == View.VISIBLE);
        // Expiry texts use today's date in yyyy/MM/dd, so the test formats them the same way: the
        // first card runs from today to today, and the third from today to six days later.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        LocalDate today = LocalDate.now();
        assertEquals("5元代金券", Trade.text(a.findViewById(R.id.ll_layout), R.id.tv_amount));
        assertEquals("满30元可用", Trade.text(a.findViewById(R.id.ll_layout), R.id.tv_use_cdt));
        assertEquals(today.format(day) + "至" + today.format(day) + "有效", Trade.text(a.findViewById(R.id.ll_layout), R.id.tv_expiry));
        assertEquals("20元代金券", Trade.text(a.findViewById(R.id.ll_layout_3), R.id.tv_amount3));
        assertEquals(today.format(day) + "至" + today.plusDays(6).format(day) + "有效",
                Trade.text(a.findViewById(R.id.ll_layout_3), R.id.tv_expiry3));

        WealAdapter first = (WealAdapter) page(a, 0).getAdapter();
        // The second page appends 2001, and a further request finds no page 3 and ends the module.
        first.getLoadMoreModule().loadMoreToLoading();
        Trade.await("page 2 appended", () -> cids(a, 0).equals(Arrays.asList("2008", "2007", "2006", "2005", "2001")));
        first.getLoadMoreModule().loadMoreToLoading();
        Trade.await("no page 3", () -> first.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // Clicking tab 1 loads the second genre's page with two games.
        a.getMTabAdapter().getTabViewMap().get(1).performClick();
        Trade.await("genre 2's list", () -> cids(a, 1).equals(Arrays.asList("2009", "2002")));
        Trade.layout(a.getWindow().getDecorView());
        // Row 1 shows a genre label and an official tag, and tapping it opens details for cid
        // 2002.
        assertEquals("卡牌策略", Trade.text(Trade.row(page(a, 1), 1), R.id.genre_id));
        assertEquals("官方", Trade.text(Trade.row(page(a, 1), 1), R.id.genre_id2));
        Trade.forgetStarted();
        Trade.row(page(a, 1), 1).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2002", details.getStringExtra("cid"));
    }

    /** With the genres failing to load, the centre shows no genre tabs and still today's coupons. */
    @Test
    public void failedGenresLeaveNoTabs() {
        TradeServer s = Trade.server();
        // Crashes collects caught errors and Answer makes game_genre reply with a failure;
        // try-with-resources closes both when the block ends.
        try (Trade.Crashes crashes = new Trade.Crashes();
             Trade.Answer genres = Trade.answering(s, "game_genre", req -> Reply.fail("err", "服务器繁忙"))) {
            NewCouponCenterActivity a = Robolectric.buildActivity(NewCouponCenterActivity.class).setup().get();
            Trade.await("today's coupons", () -> a.findViewById(R.id.ll_layout_3).getVisibility() == View.VISIBLE);
            // Settling lets pending work finish before the page count and crash list are read.
            Trade.settle();
            assertEquals(0, a.getViewList().size());
            assertEquals(new ArrayList<>(), crashes.caught);
        }
    }
}
