/*
 * Opens NewGameAccountActivity the way a game on the home list does, through its companion
 * toActivity with a game name and id, then builds the activity from the Intent that was started so
 * it receives those extras. The test waits for the goods in SearchResult2Adapter, checks that each
 * one belongs to game 101, taps the first row for its details, and pushes load-more to confirm
 * that the list ends without adding rows.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.NewGameAccountActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A game's accounts on offer, as a game of the home list opens them. */
@RunWith(RobolectricTestRunner.class)
public class NewGameAccountActivityTest {
    @Test
    public void showsTheGamesGoodsWhichOpenTheirDetails() {
        Trade.server();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Trade.forgetStarted();
        // toActivity only records a started Intent, so the activity is built from that Intent two
        // lines below.
        NewGameAccountActivity.Companion.toActivity(from, "仙境物语", "101");
        Intent intent = Trade.started();
        NewGameAccountActivity a = Robolectric.buildActivity(NewGameAccountActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SearchResult2Adapter adapter = (SearchResult2Adapter) list.getAdapter();
        Trade.await("the goods", () -> !adapter.getData().isEmpty());
        // Layout creates the row views that the text check and the row tap need.
        Trade.layout(a);
        assertEquals("仙境物语", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        List<GameGoodsBean> goods = adapter.getData();
        for (GameGoodsBean g : goods) assertEquals("101", g.getGameid());
        assertTrue(Trade.texts(list).contains(goods.get(0).getTitle()));

        Trade.forgetStarted();
        Trade.row(list, 0).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2001", details.getStringExtra("cid"));

        // Here all the goods fit on one page, so asking for more must reach End with the count
        // unchanged.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Trade.await("the end of the list", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(goods.size(), adapter.getData().size());
    }
}
