/*
 * Opens MainActivity, posts a MainTabEvent on the main_change_tab LiveDataBus channel, and waits
 * for a visible GameFragment2 whose ViewPager has an adapter. It checks four genre pages with page
 * 1 current, then reads that page's AllGameFragment and waits for its two games. A load-more
 * request then ends with no new rows, and tapping a row starts GameAccountActivity. Finally the
 * activity is recreated to see the screen rebuild with its pages.
 */
package com.garrario.onegametrade.game;

import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.count;
import static com.garrario.onegametrade.game.GameTests.tapRow;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.event.MainTabEvent;
import com.garrario.onegametrade.game.activity.GameAccountActivity;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.fragment.AllGameFragment;
import com.garrario.onegametrade.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game tab by genre (GameFragment2, opened by a "main_change_tab" event): one AllGameFragment page per genre. */
@RunWith(RobolectricTestRunner.class)
public class GameFragment2Test {

    @Test
    public void opensOnTheAskedGenreAndPagesItsGames() {
        Trade.server();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        // setValue delivers on the main thread; genre "2" ends up as pager index 1, the second
        // page.
        LiveDataBus.get().with("main_change_tab").setValue(new MainTabEvent(1, "2"));
        GameFragment2[] f = new GameFragment2[1];
        // Scans the fragments until a visible GameFragment2 exists and its pager has an adapter;
        // the array hands the match out of the lambda.
        Trade.await("genre pages", () -> {
            for (Fragment x : m.getSupportFragmentManager().getFragments()) {
                if (x instanceof GameFragment2 && x.isVisible()) f[0] = (GameFragment2) x;
            }
            return f[0] != null && ((ViewPager) f[0].getView().findViewById(R.id.viewPage)).getAdapter() != null;
        });
        ViewPager pager = f[0].getView().findViewById(R.id.viewPage);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("卡牌策略", pager.getAdapter().getPageTitle(1).toString());

        AllGameFragment page = (AllGameFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The wait needs the page's view, a positive count from GameTests.count, and exactly two
        // games in the adapter's data.
        Trade.await("games of the genre", () -> page.getView() != null
                && count(page.getView().findViewById(R.id.recyclerView)) > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size() == 2);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> games = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("三国名将录", ((GameListForGenerBean) games.getData().get(0)).getGamename());

        // A load-more request finds no second page, so the module ends and the data stays at two.
        games.getLoadMoreModule().loadMoreToLoading();
        Trade.await("no second page", () -> games.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(2, games.getData().size());

        // Tapping row 1 starts GameAccountActivity, which awaitStarted waits for.
        tapRow(list, 1);
        awaitStarted(GameAccountActivity.class);

        // a rotation recreates the screen, its genre pages included
        c.recreate();
        // Settling lets the recreated screen finish its pending work; the test passes if nothing
        // throws.
        Trade.settle();
    }
}
