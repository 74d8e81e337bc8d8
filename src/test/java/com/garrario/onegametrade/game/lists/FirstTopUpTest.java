/*
 * Walks the first-top-up screens under Robolectric, starting each from a companion toActivity and
 * picking up the next screen with Lists.started or Trade.started. The first test shows that the
 * cached genre list narrows GameScListActivity, then follows the first game to ScListActivity and
 * checks the intents for an account's details and for the top-up check. The second pages
 * GameAccountActivity through every account kind, then narrows it with the type dialog, where one
 * choice opens the check screen instead.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.GameAccountActivity;
import com.garrario.onegametrade.game.activity.GameScListActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.ScListActivity;
import com.garrario.onegametrade.game.activity.VerifyAccountActivity;
import com.garrario.onegametrade.game.bean.GameAccountBean;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.game.bean.ScBean;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * First-top-up accounts: the games that have them (GameScListActivity), one game's
 * (ScListActivity), and one game's accounts of every kind (GameAccountActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstTopUpTest {

    /** Game → its first-top-up accounts → an account's details by scid, or the top-up check. */
    @Test
    public void gameLeadsToItsAccountsDetailsAndTopUp() {
        Trade.server();
        // the genres the app keeps (genreids) narrow the games: genre 2 has none with such accounts
        GenerBean genre = new GenerBean();
        genre.setGenre_id("2");
        // With only genre 2 cached, the games screen should list nothing.
        MMkvUtils.saveGenerList(List.of(genre));
        GameScListActivity.Companion.toActivity(Trade.host());
        GameScListActivity none = Lists.started(GameScListActivity.class);
        // No rows are expected, so the wait is for the refresh to end rather than for rows.
        Trade.await("no games", () -> !((SwipeRefreshLayout) none.findViewById(R.id.refreshLayout)).isRefreshing());
        assertTrue(Lists.rows(none, R.id.recyclerView).isEmpty());
        // Clearing the cache lifts the narrowing, so the games with such accounts are listed.
        MMkvUtils.saveGenerList(null);
        GameScListActivity.Companion.toActivity(Trade.host());
        GameScListActivity games = Lists.started(GameScListActivity.class);
        Trade.await("games", () -> !Lists.rows(games, R.id.recyclerView).isEmpty());
        // Taps the first game, 仙境物语, through the list's item click listener.
        Lists.tap(games, R.id.recyclerView, 0);

        ScListActivity a = Lists.started(ScListActivity.class);
        assertEquals("仙境物语", Trade.text(a, R.id.tv_title));
        Trade.await("accounts", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        List<ScBean> rows = Lists.rows(a, R.id.recyclerView);
        // The first account has scid 4001 and costs 6.00, the same account the buy test pays ￥6.00
        // for.
        assertEquals("4001", rows.get(0).getScid());
        assertEquals("6.00", rows.get(0).getPrice());
        Lists.tap(a, R.id.recyclerView, 0);
        // Only the intent is checked here; the details screen is never built.
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4001", details.getStringExtra("scid"));

        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_recharge).getVisibility());
        a.findViewById(R.id.tv_recharge).performClick();
        Intent check = Trade.started();
        assertEquals(VerifyAccountActivity.class.getName(), check.getComponent().getClassName());
        // The top-up check is started for the same game, id "101".
        assertEquals("101", check.getStringExtra("gameId"));
    }

    /** A game's accounts page through every kind; the type filter narrows them, "top-up" checks an account. */
    @Test
    public void gameAccountsFilterByType() {
        Trade.server();
        // The game is built by hand with only its id and name set, which is all the accounts
        // screen is given.
        GameListForGenerBean game = new GameListForGenerBean();
        game.setGameid("101");
        game.setGamename("仙境物语");
        GameAccountActivity.Companion.toActivity(Trade.host(), game);
        GameAccountActivity a = Lists.started(GameAccountActivity.class);
        assertEquals("仙境物语", Trade.text(a, R.id.tv_title));
        Trade.await("accounts", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        // Paged to its end, the game holds four accounts across all kinds.
        List<GameAccountBean> all = Lists.loadAll(a, R.id.recyclerView);
        assertEquals(4, all.size());

        a.findViewById(R.id.tv_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sc).performClick();
        // Choosing tv_sc reloads the list, so the wait lasts until it is down to the one account
        // of type "2".
        Trade.await("first-top-up only", () -> Lists.rows(a, R.id.recyclerView).size() == 1);
        assertEquals("2", ((GameAccountBean) Lists.rows(a, R.id.recyclerView).get(0)).getType());
        Lists.tap(a, R.id.recyclerView, 0);
        // Tapping that account starts the details for scid 4001.
        assertEquals("4001", Trade.started().getStringExtra("scid"));

        a.findViewById(R.id.tv_type).performClick();
        // Choosing tv_xc does not filter the list; it starts the account check for game 101.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xc).performClick();
        Intent check = Trade.started();
        assertEquals(VerifyAccountActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("101", check.getStringExtra("gameId"));
    }
}
