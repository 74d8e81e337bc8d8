/*
 * Drives WantBuyActivity under Robolectric against the in-process TradeServer, opening it through
 * its companion starters either with a tab number (classify 1 to 3) or with a home-page genre id.
 * Each test starts the server, opens the activity, then waits on the list and channel
 * RecyclerViews or on the presenter replies gathered by Lists.answers before it asserts anything.
 * Tests that change the server wrap Trade.answering in try-with-resources, and the assertions
 * after each block rely on zk_list or the other endpoints answering normally again once it closes.
 * Row contents are read back as beans (WantBuyGameBean, GenerBean, GameGoodsBean) from each list's
 * adapter.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.WantBuyActivity;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.game.bean.WantBuyGameBean;
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter;
import com.garrario.onegametrade.http.BaseResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** I want to buy (WantBuyActivity): the tabs, channels (genres), paging and the game search. */
@RunWith(RobolectricTestRunner.class)
public class WantBuyTest {

    /** On the discount tab a picked channel stays on later pages (load-more used to drop it). */
    @Test
    public void discountTabKeepsTheChannelOnLoadMore() {
        Trade.server();
        // Classify 3 opens the tab whose title is asserted as 折扣号 below.
        WantBuyActivity.Companion.toActivityForClassify(Trade.host(), 3);
        WantBuyActivity a = Lists.started(WantBuyActivity.class);
        // The presenter's replies are gathered before the channel tap, so the reply to that tap is
        // among them when Lists.await runs.
        List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
        Trade.await("list and channels", () -> !Lists.rows(a, R.id.recyclerView).isEmpty()
                && !Lists.rows(a, R.id.gener_recyclerView).isEmpty());
        assertEquals("折扣号", Trade.text(a, R.id.tv_classify));
        List<GenerBean> channels = Lists.rows(a, R.id.gener_recyclerView);
        assertEquals("默认", channels.get(0).getGenre_name());
        // The channel is found by genre id, not by a fixed position, so a change in the server's
        // channel order still taps genre 4; position 0 is the 默认 entry checked above.
        for (int i = 0; i < channels.size(); i++) if ("4".equals(channels.get(i).getGenre_id())) Lists.tap(a, R.id.gener_recyclerView, i);
        // The genre label is read only after Lists.await, called with 15, has the presenter's
        // reply to the tap.
        Lists.await(answers, 15);
        assertEquals("休闲益智", Trade.text(a, R.id.tv_genre));

        // loadAll keeps loading more until the list ends, so a single row with cid 2004 shows that
        // every later page was also asked with genre 4.
        List<WantBuyGameBean> rows = Lists.loadAll(a, R.id.recyclerView);
        assertEquals(1, rows.size());
        assertEquals("2004", rows.get(0).getCid());
    }

    /** On the discount tab a page that fails to load fails load-more, and the next load-more brings that page. */
    @Test
    public void discountTabAsksAFailedPageAgain() {
        TradeServer s = Trade.server();
        WantBuyActivity.Companion.toActivityForClassify(Trade.host(), 3);
        WantBuyActivity a = Lists.started(WantBuyActivity.class);
        Trade.await("first page", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        // The real zk_list handler is kept so the override can pass every page other than 2 on to
        // it unchanged.
        TradeServer.Api real = s.api("zk_list");
        // Page numbers arrive as strings in the request map, so only the string "2" gets the
        // failure reply.
        try (Trade.Answer page2Fails = Trade.answering(s, "zk_list", req -> "2".equals(req.get("page")) ? Reply.fail("err", "服务器繁忙") : real.handle(req))) {
            // Load-more is triggered directly; with page 1 already shown, this asks for page 2.
            Lists.adapter(a, R.id.recyclerView).getLoadMoreModule().loadMoreToLoading();
            Trade.await("load-more fails", () -> Lists.adapter(a, R.id.recyclerView).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        }
        // Past the block zk_list answers normally again, so the load-more inside loadAll asks page
        // 2 once more. Two rows, the second with cid 2004, show that the failed page was asked
        // again rather than skipped.
        List<WantBuyGameBean> rows = Lists.loadAll(a, R.id.recyclerView);
        assertEquals(2, rows.size());
        assertEquals("2004", rows.get(1).getCid());
    }

    /** With the channels and each tab's first page failing, every tab opens with an empty list. */
    @Test
    public void failedFirstPagesLeaveEachTabEmpty() {
        TradeServer s = Trade.server();
        // Crashes gathers exceptions thrown while the block runs. The genres and all three list
        // endpoints fail for the whole loop.
        try (Trade.Crashes crashes = new Trade.Crashes();
             Trade.Answer genres = Trade.answering(s, "game_genre", req -> Reply.fail("err", "服务器繁忙"));
             Trade.Answer finished = Trade.answering(s, "hs_list_202204", req -> Reply.fail("err", "服务器繁忙"));
             Trade.Answer welfare = Trade.answering(s, "fl_list", req -> Reply.fail("err", "服务器繁忙"));
             Trade.Answer discount = Trade.answering(s, "zk_list", req -> Reply.fail("err", "服务器繁忙"))) {
            for (int classify = 1; classify <= 3; classify++) {
                WantBuyActivity.Companion.toActivityForClassify(Trade.host(), classify);
                WantBuyActivity a = Lists.started(WantBuyActivity.class);
                // settle lets every failed reply be handled before the empty list is checked.
                Trade.settle();
                assertTrue(Lists.rows(a, R.id.recyclerView).isEmpty());
            }
            // An empty caught list means that no failure reply threw while any of the three tabs
            // opened.
            assertEquals(new ArrayList<>(), crashes.caught);
        }
    }

    /** A channel from the home page opens the welfare tab narrowed to it, on every page. */
    @Test
    public void homeChannelOpensTheWelfareTab() {
        Trade.server();
        // A genre id with no classify opens the welfare tab, asserted as 福利号, with genre 1 (角色扮演)
        // already picked.
        WantBuyActivity.Companion.toActivityForGenreid(Trade.host(), "1");
        WantBuyActivity a = Lists.started(WantBuyActivity.class);
        Trade.await("list and channels", () -> !Lists.rows(a, R.id.recyclerView).isEmpty()
                && !Lists.rows(a, R.id.gener_recyclerView).isEmpty());
        assertEquals("福利号", Trade.text(a, R.id.tv_classify));
        assertEquals("角色扮演", Trade.text(a, R.id.tv_genre));
        List<WantBuyGameBean> rows = Lists.loadAll(a, R.id.recyclerView);
        assertEquals(5, rows.size());
        // The genre has to hold on every page that loadAll fetched, not just the first.
        for (WantBuyGameBean r : rows) assertEquals("1", r.getGenre_id());

        // on 氪金号 a channel without accounts empties the list
        List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
        // The first page of the other tab is awaited with 13 and must not be empty, so the empty
        // list after the channel tap below comes from the channel.
        a.findViewById(R.id.tv_classify_1).performClick();
        assertFalse(((List<?>) Lists.await(answers, 13).getData()).isEmpty());
        // Position 3 of the channel bar is the channel asserted below as 动作冒险. Its empty reply
        // must clear the rows shown before it, not leave them in place.
        Lists.tap(a, R.id.gener_recyclerView, 3);
        Lists.await(answers, 13);
        assertEquals("动作冒险", Trade.text(a, R.id.tv_genre));
        assertTrue(Lists.rows(a, R.id.recyclerView).isEmpty());
    }

    /** A searched name lists its games; a game lists its goods of the tab's kind. */
    @Test
    public void searchListsGamesThenGoods() {
        Trade.server();
        // Classify 2 picks the tab whose kind of goods the search's second step narrows to.
        WantBuyActivity.Companion.toActivityForClassify(Trade.host(), 2);
        WantBuyActivity a = Lists.started(WantBuyActivity.class);
        List<BaseResult<?>> answers = Lists.answers(a.mPersenter);
        // This opens the search box. The name is then typed and sent with tv_search.
        a.findViewById(R.id.tv_search_game).performClick();
        ((EditText) a.findViewById(R.id.et_search)).setText("三国");
        a.findViewById(R.id.tv_search).performClick();
        // Lists.await is called with 2 for the reply to the name search. After it, the searched
        // name replaces the label on tv_search_game.
        Lists.await(answers, 2);
        assertEquals("三国", Trade.text(a, R.id.tv_search_game));
        assertFalse(Lists.rows(a, R.id.search_recyclerView).isEmpty());

        // Tapping a found game asks for its goods, awaited with 3. The search list then holds a
        // SearchResult2Adapter, so its rows are GameGoodsBean instead of games.
        Lists.tap(a, R.id.search_recyclerView, 0);
        Lists.await(answers, 3);
        assertTrue(Lists.adapter(a, R.id.search_recyclerView) instanceof SearchResult2Adapter);
        List<GameGoodsBean> goods = Lists.rows(a, R.id.search_recyclerView);
        assertEquals(1, goods.size());
        assertEquals("2002", goods.get(0).getCid());
    }
}
