package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.GameSpecialActivity;
import com.garrario.onegametrade.game.activity.NewGameAccountActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.NewGameListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game topic (GameSpecialActivity) and the newly listed games (NewGameListActivity). */
@RunWith(RobolectricTestRunner.class)
public class TopicAndNewGamesTest {

    /** The "gamelist" jump shows the topic's text and games; a game opens its details. */
    @Test
    public void topicShowsItsGames() {
        Trade.server();
        GameSpecialActivity a = Lists.jump(GameSpecialActivity.class,
                "{\"page_type\":\"gamelist\",\"param\":{\"container_id\":\"1\"}}");
        Trade.await("topic", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        assertEquals("角色扮演精选", Trade.text(a, R.id.tv_titles));
        assertEquals(4, Lists.rows(a, R.id.recyclerView).size());
        Lists.tap(a, R.id.recyclerView, 1);
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2005", details.getStringExtra("cid"));
    }

    /** A topic the server doesn't know shows the failure state with its retry text. */
    @Test
    public void unknownTopicShowsTheFailure() {
        Trade.server();
        GameSpecialActivity a = Lists.jump(GameSpecialActivity.class,
                "{\"page_type\":\"gamelist\",\"param\":{\"container_id\":\"99\"}}");
        Trade.await("failure", () -> "数据出错,点击重试".equals(Trade.text(a, R.id.tv_msg)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.loadView).getVisibility());
    }

    /** The "new_game_list" jump shows the banner and the newest games; the list ends after them. */
    @Test
    public void newGamesShowAndEnd() {
        Trade.server();
        NewGameListActivity a = Lists.jump(NewGameListActivity.class, "{\"page_type\":\"new_game_list\"}");
        Trade.await("games", () -> !Lists.rows(a, R.id.recyclerView).isEmpty() && !a.getMRefreshLayout().isRefreshing());
        Trade.settle(); // game_new_list and game_list both answer page 1
        assertEquals(9, Lists.loadAll(a, R.id.recyclerView).size());
        assertEquals(LoadMoreStatus.End, Lists.adapter(a, R.id.recyclerView).getLoadMoreModule().getLoadMoreStatus());
        assertEquals(View.VISIBLE, a.getMBanner().getVisibility());
        assertNotNull(a.getMBanner().getAdapter());

        Lists.tap(a, R.id.recyclerView, 0);
        Intent game = Trade.started();
        assertEquals(NewGameAccountActivity.class.getName(), game.getComponent().getClassName());
    }
}
