/*
 * Drives the game tab of MainActivity under Robolectric against the TradeServer from
 * Trade.server(). It checks three things: the hot games list, the genre tabs whose pages each show
 * a paged WealAdapter, and the two-step search that lists game names first and then one game's
 * goods. Every test starts from openGameTab, which builds the activity, clicks the second main tab
 * and polls the fragment manager until a visible GameListFragment turns up. Some tests swap one
 * server API through Trade.answering, scoped by try-with-resources, to hold, replace or fail its
 * answers. Trade.await polls for outcomes, and Trade.settle runs before checks that something did
 * not happen.
 */
package com.garrario.onegametrade.game;

import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.count;
import static com.garrario.onegametrade.game.GameTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.adapter.WealAdapter;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter;
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter;
import com.garrario.onegametrade.home.bean.HisBean;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.Reply;
import tradeserver.TradeServer;

/** The game tab (GameListFragment in MainActivity): hot games, genre tabs with paged welfare lists, search. */
@RunWith(RobolectricTestRunner.class)
public class GameTabTest {

    /**
     * Trade.server() is called before the activity is built, so the activity starts against the
     * server the test has set up. The fragment is handed back once the await's condition has
     * returned true.
     */
    static GameListFragment openGameTab() {
        Trade.server();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.tab_main_page_2).performClick();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // pass the fragment out. If several visible GameListFragments were listed, the last one in
        // the manager's order would win.
        GameListFragment[] f = new GameListFragment[1];
        Trade.await("game tab shown", () -> {
            for (Fragment x : m.getSupportFragmentManager().getFragments()) {
                if (x instanceof GameListFragment && x.isVisible()) f[0] = (GameListFragment) x;
            }
            return f[0] != null;
        });
        return f[0];
    }

    /**
     * True only if the adapter exists, has at least one row and every row's genre id equals the
     * given one. A missing or empty list counts as false, so a wait on it cannot pass before rows
     * arrive. For example, rows with genres 1, 1, 2 checked against "1" return false at the third
     * row.
     */
    private static boolean allOfGenre(WealAdapter w, String genre) {
        if (w == null || w.getData().isEmpty()) return false;
        for (GameFlListBean1 b : w.getData()) if (!genre.equals(b.getGenre_id())) return false;
        return true;
    }

    /**
     * Relies on the server data: four hot games, four genre tabs, four genre-1 rows on page 1 and
     * one more on page 2, two rows for genre 2.
     */
    @Test
    public void hotGamesAndGenreTabsWithPagedWelfareLists() {
        GameListFragment f = openGameTab();
        RecyclerView hot = f.getView().findViewById(R.id.hot_recyclerView);
        Trade.await("hot games", () -> count(hot) == 4);
        // Both conditions are needed, so the checks below never run against tab pages that exist
        // but do not yet hold genre-1 rows.
        Trade.await("first genre's first page", () -> f.getViewList().size() == 4 && allOfGenre(f.getWealAdapter(), "1"));
        WealAdapter w = f.getWealAdapter();
        assertEquals(4, w.getData().size());
        // Identity check: the fragment's current adapter must be the one attached to the first
        // tab's RecyclerView, so rows appended to it are what that tab shows.
        assertTrue(w == ((RecyclerView) f.getViewList().get(0)).getAdapter());

        // Load-more is triggered directly instead of by scrolling. Page 2 adds one row, 4 + 1 = 5.
        w.getLoadMoreModule().loadMoreToLoading();
        Trade.await("second page appended", () -> w.getData().size() == 5);
        // a game's goods in the search leave the welfare paging where it was
        RecyclerView results = f.getView().findViewById(R.id.search_recyclerView);
        ((EditText) f.getView().findViewById(R.id.et_search)).setText("仙境");
        // Setting the text alone starts the search; no button is pressed. The single game name
        // found is the row tapped next.
        Trade.await("game names", () -> ((SearchResult1Adapter) results.getAdapter()).getData().size() == 1);
        // Tapping the game name swaps the same results RecyclerView over to a SearchResult2Adapter
        // for that game's goods.
        tapRow(results, 0);
        Trade.await("goods of the game", () -> results.getAdapter() instanceof SearchResult2Adapter);
        w.getLoadMoreModule().loadMoreToLoading();
        // Once the welfare paging is past page 2, the next request finds nothing, so the module
        // reaches End and the count stays at 5. Any other count means the search disturbed the
        // paging.
        Trade.await("load-more ends", () -> w.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(5, w.getData().size());

        // another tab starts again from page 1 of its genre
        f.getIndicatorViewPager().setCurrentItem(1, false);
        // The tab switch is made without animation, and the wait is on genre-2 rows, because the
        // first tab's rows stay in the old adapter.
        Trade.await("second genre", () -> allOfGenre(f.getWealAdapter(), "2"));
        assertEquals(1, f.getPage());
        assertEquals(2, f.getWealAdapter().getData().size());
        // getWealAdapter now returns the adapter of the second tab's RecyclerView, so it follows
        // the shown tab rather than staying on the first.
        assertTrue(f.getWealAdapter() == ((RecyclerView) f.getViewList().get(1)).getAdapter());
    }

    /** A page asked for one genre tab that answers after another tab is shown stays out of that tab. */
    @Test
    public void aLateAnswerOfTheLastTabStaysOutOfTheShownTab() throws Exception {
        // Keeps the server's own fl_list handler so the wrapper below can delay one request and
        // still answer it with the real data.
        TradeServer s = Trade.server();
        TradeServer.Api real = s.api("fl_list");
        // held signals that the genre-1 page-2 request reached the server; release lets it go on.
        // Each starts at 1, so a single countDown opens it.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        try (Trade.Answer late = Trade.answering(s, "fl_list", req -> {
            // Only genre 1's page 2 is held; every other fl_list request, genre 2's page 1
            // included, passes straight through. If release is not counted down within 5 seconds,
            // the await's false result is ignored and the request goes on anyway.
            if ("1".equals(req.get("genre_ids")) && "2".equals(req.get("page"))) {
                held.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            return real.handle(req);
        })) {
            GameListFragment f = openGameTab();
            Trade.await("first genre's first page", () -> f.getViewList().size() == 4 && allOfGenre(f.getWealAdapter(), "1"));
            // The second tab's adapter is taken before the switch, so the observer watches that
            // adapter whatever getWealAdapter returns later.
            WealAdapter second = (WealAdapter) ((RecyclerView) f.getViewList().get(1)).getAdapter();
            List<String> shown = new ArrayList<>();
            // Records every row's genre id each time this adapter reports a full change; only
            // onChanged is overridden, so range notifications are not recorded.
            second.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    for (GameFlListBean1 b : second.getData()) shown.add(b.getGenre_id());
                }
            });
            f.getWealAdapter().getLoadMoreModule().loadMoreToLoading();
            // The order is what makes the answer late: page 2 is held on the server first, the tab
            // switch happens while it is held, and the release comes only after the switch.
            Trade.await("page 2 of the first genre asked", () -> held.getCount() == 0);
            f.getIndicatorViewPager().setCurrentItem(1, false);
            release.countDown();
            Trade.await("second genre", () -> allOfGenre(f.getWealAdapter(), "2"));
            // The settle comes before the negative checks, so a released answer still on its way
            // has had its chance to land.
            Trade.settle();
            assertFalse(shown.contains("1"));
            // Two rows is genre 2's page 1 alone; a late genre-1 page appended here would make the
            // count larger.
            assertEquals(2, second.getData().size());
        }
    }

    /** A welfare row whose genres are missing shows with its genre labels hidden. */
    @Test
    public void aRowWithoutGenresShowsWithoutGenreLabels() {
        TradeServer s = Trade.server();
        try (Trade.Answer noGenres = Trade.answering(s, "fl_list",
                req -> Reply.ok(JsonParser.parseString("[{\"cid\":\"2001\",\"gamename\":\"仙境物语\",\"genre_id\":\"1\"}]")))) {
            GameListFragment f = openGameTab();
            Trade.await("the row", () -> f.getViewList().size() == 4 && allOfGenre(f.getWealAdapter(), "1"));
            RecyclerView list = (RecyclerView) f.getViewList().get(0);
            // Lays the activity out before Trade.row reads a bound row at position 0.
            Trade.layout(f.getActivity());
            assertEquals(View.GONE, Trade.row(list, 0).findViewById(R.id.genre_id).getVisibility());
        }
    }

    /** With the genres failing to load, the tab shows no genre tabs but still its hot games, welfare page and search. */
    @Test
    public void failedGenresLeaveTheTabWithoutGenreTabs() {
        TradeServer s = Trade.server();
        // Only game_genre is replaced, and every request to it gets an error reply; the hot games,
        // welfare and search APIs keep their usual answers.
        try (Trade.Answer failing = Trade.answering(s, "game_genre", req -> Reply.fail("err", "服务器繁忙"))) {
            GameListFragment f = openGameTab();
            RecyclerView hot = f.getView().findViewById(R.id.hot_recyclerView);
            // Both loads are awaited together, showing that the failed genre request does not stop
            // the hot games or the first welfare page.
            Trade.await("hot games and welfare page", () -> count(hot) == 4 && !f.getWealAdapter().getData().isEmpty());
            Trade.settle();
            // With no genres no tab pages are built, so the view list stays empty even though the
            // welfare adapter holds rows.
            assertTrue(f.getViewList().isEmpty());
            RecyclerView results = f.getView().findViewById(R.id.search_recyclerView);
            ((EditText) f.getView().findViewById(R.id.et_search)).setText("仙境");
            Trade.await("game names", () -> ((SearchResult1Adapter) results.getAdapter()).getData().size() == 1);
        }
    }

    @Test
    public void searchShowsGamesThenGoodsThatOpenDetails() {
        // Seeds the stored history with one earlier search, so the order after choosing a game can
        // be checked.
        MMkvUtils.saveSearchHistoey("[{\"text\":\"三国\"}]");
        GameListFragment f = openGameTab();
        RecyclerView results = f.getView().findViewById(R.id.search_recyclerView);
        ((EditText) f.getView().findViewById(R.id.et_search)).setText("仙境");
        // Checked right after setText, with no wait, so the list turns visible as soon as the text
        // is non-empty, before any results arrive.
        assertEquals(View.VISIBLE, results.getVisibility());
        Trade.await("game names", () -> results.getAdapter() instanceof SearchResult1Adapter
                && ((SearchResult1Adapter) results.getAdapter()).getData().size() == 1);

        // This tap both loads the game's three goods into the same list and adds the game's name
        // to the stored history.
        tapRow(results, 0);
        Trade.await("goods of the game", () -> results.getAdapter() instanceof SearchResult2Adapter
                && ((SearchResult2Adapter) results.getAdapter()).getData().size() == 3);
        // the chosen game's name goes first in the stored searches, before the earlier ones
        List<String> history = new ArrayList<>();
        for (HisBean h : MMkvUtils.getSearchHistory()) history.add(h.getText());
        assertEquals(Arrays.asList("仙境物语", "三国"), history);

        // The first good starts the details with a cid extra and the second with a unid extra.
        // awaitStarted consumes starts as it goes, so each call returns its own intent.
        tapRow(results, 0);
        Intent byCid = awaitStarted(NewGameDetailsActivity.class);
        assertEquals("2001", byCid.getStringExtra("cid"));
        tapRow(results, 1);
        Intent byUnid = awaitStarted(NewGameDetailsActivity.class);
        assertEquals("3001", byUnid.getStringExtra("unid"));

        ((EditText) f.getView().findViewById(R.id.et_search)).setText("");
        // Emptying the box hides the results list at once, without waiting.
        assertEquals(View.GONE, results.getVisibility());
    }
}
