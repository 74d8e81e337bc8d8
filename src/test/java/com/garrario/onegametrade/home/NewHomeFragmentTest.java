/*
 * Opens MainActivity, finds its NewHomeFragment in the fragment manager, and reads the home list:
 * a NewHomeAdapter whose single header holds the sections and whose data rows are the games.
 * start() waits until the header is present and games have loaded, then lays the activity out so
 * texts and rows can be read. The tests cover the header's texts, where each tap leads,
 * pull-to-refresh after the server's state changes, load-more reaching its end, and the two
 * floating icons. startFromSplash instead builds Main from the Intent that Trade.launchSplash
 * returns.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.base.AppConfig;
import com.garrario.onegametrade.game.activity.NewGameAccountActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.activity.WantBuyActivity;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.home.activity.MessageActivity;
import com.garrario.onegametrade.home.activity.SearchActivity;
import com.garrario.onegametrade.home.adapter.NewHomeAdapter;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.kefu.H5Activity;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.main.bean.ShowPopBean;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.GameApis;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The home tab, as MainActivity opens it: its sections, its game list and what they open. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    /**
     * Made anew before each test, and used for logins and for the game state the refresh test
     * changes.
     */
    private TradeServer server;

    @Before
    public void setUp() {
        server = Trade.server();
    }

    @After
    public void tearDown() {
        // These static AppConfig fields may be changed by a test or by the app while it runs, so
        // they are reset to keep the tests independent of their order.
        AppConfig.home_fb1 = null;
        AppConfig.dakaifubiao = 2;
        AppConfig.url_home_flb = null;
        AppConfig.user_status = "";
    }

    private static NewHomeFragment home(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
        }
        // Throws instead of returning null, so a missing home tab fails with a clear message.
        throw new AssertionError("the home tab is not shown");
    }

    private static RecyclerView list(MainActivity a) {
        return home(a).getView().findViewById(R.id.recyclerView);
    }

    private static NewHomeAdapter adapter(MainActivity a) {
        return (NewHomeAdapter) list(a).getAdapter();
    }

    private static List<String> names(NewHomeAdapter adapter) {
        List<String> out = new ArrayList<>();
        // Game names are collected in adapter order; the header isn't part of the data.
        for (GameListBean.GameBean g : adapter.getData()) out.add(g.getGamename());
        return out;
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeAdapter adapter = adapter(a);
        Trade.await("the home sections and the game list",
                () -> adapter.getHeaderLayoutCount() == 1 && !adapter.getData().isEmpty());
        Trade.layout(a);
        return a;
    }

    @Test
    public void showsTheSectionsWithTheGameListUnderThem() {
        MainActivity a = start();
        View header = adapter(a).getHeaderLayout();
        List<String> texts = Trade.texts(header);
        assertTrue(texts.contains("12,580"));
        assertTrue(texts.contains("《仙境物语》专属特权"));
        assertTrue(texts.contains("剑影江湖"));
        assertTrue(texts.contains("精品号"));
        assertTrue(texts.contains("类型找号"));
        // three coupons: three cards, the fourth hidden
        assertEquals("三国名将录", ((TextView) header.findViewById(R.id.tv_gamename3)).getText().toString());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.layout_go4).getVisibility());
        assertTrue(names(adapter(a)).contains("仙境物语"));
        // The first game's name has to be among the laid-out texts, not just in the adapter.
        assertTrue(Trade.texts(list(a)).contains(adapter(a).getData().get(0).getGamename()));
    }

    @Test
    public void tapsOpenWhatTheyName() {
        MainActivity a = start();
        View header = adapter(a).getHeaderLayout();
        Trade.forgetStarted();

        header.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), Trade.started().getComponent().getClassName());

        header.findViewById(R.id.layout_go1).performClick();
        Intent details = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2001", details.getStringExtra("cid"));

        header.findViewById(R.id.layout_zk).performClick();
        Intent wantBuy = Trade.started();
        assertEquals(WantBuyActivity.class.getName(), wantBuy.getComponent().getClassName());
        // layout_zk opens WantBuyActivity with classify 3, the tab that opens as 折扣号 elsewhere in
        // these tests.
        assertEquals(3, wantBuy.getIntExtra("classify", 0));

        GameListBean.GameBean first = adapter(a).getData().get(0);
        // Row positions include the header, so the first game sits at position
        // getHeaderLayoutCount().
        Trade.row(list(a), adapter(a).getHeaderLayoutCount()).performClick();
        Intent accounts = Trade.started();
        assertEquals(NewGameAccountActivity.class.getName(), accounts.getComponent().getClassName());
        assertEquals(first.getGamename(), accounts.getStringExtra("gamename"));
        assertEquals(first.getGameid(), accounts.getStringExtra("gameid"));
    }

    @Test
    public void pullToRefreshAsksTheServerAgain() throws Exception {
        MainActivity a = start();
        assertTrue(Trade.texts(adapter(a).getHeaderLayout()).contains("三国名将录 全橙将号"));
        SwipeRefreshLayout refresh = home(a).getView().findViewById(R.id.refreshLayout);
        // The server's game state is shared and can change, so the sold mark on account 3003 is
        // removed in the finally block.
        GameApis.State state = GameApis.state(server);
        state.soldAccounts.add("3003");
        // the genres the app keeps (genreids) narrow the sections: genre 3's 剑影江湖 goes too
        GenerBean genre = new GenerBean();
        genre.setGenre_id("2");
        MMkvUtils.saveGenerList(List.of(genre));
        try {
            Screens.pull(refresh);
            Trade.await("the refreshed sections", () -> !refresh.isRefreshing());
            // Layout is redone inside the wait, because refreshed header views need laying out
            // before their texts can be read.
            Trade.await("the sold account gone", () -> {
                Trade.layout(a);
                return !Trade.texts(adapter(a).getHeaderLayout()).contains("三国名将录 全橙将号");
            });
            // 剑影江湖 is gone with genre 3, while 三国名将录 stays and has lost only its sold account.
            assertFalse(Trade.texts(adapter(a).getHeaderLayout()).contains("剑影江湖"));
            assertTrue(Trade.texts(adapter(a).getHeaderLayout()).contains("三国名将录"));
        } finally {
            state.soldAccounts.remove("3003");
        }
    }

    @Test
    public void loadMoreEndsAfterTheLastPage() {
        MainActivity a = start();
        NewHomeAdapter adapter = adapter(a);
        int games = adapter.getData().size();
        // The first page already holds every game, so asking for more must reach End without
        // adding any.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Trade.await("the end of the list", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(games, adapter.getData().size());
    }

    @Test
    public void theFloatingIconLogsInThenJumps() throws Exception {
        ShowPopBean.CustomBean icon = new ShowPopBean().new CustomBean();
        // home_fb1 is set before start(), so the fragment shows the icon with this picture and the
        // user_msg jump.
        icon.setPic("https://cdn.example/assets/icons/msg.png");
        icon.setPage_type("user_msg");
        AppConfig.home_fb1 = icon;
        MainActivity a = start();
        View floating = home(a).getView().findViewById(R.id.iv_suspension1);
        assertEquals(View.VISIBLE, floating.getVisibility());
        Trade.forgetStarted();

        floating.performClick();
        assertEquals(LoginActivity.class.getName(), Trade.started().getComponent().getClassName());

        // Once the user is logged in, the same icon follows user_msg to MessageActivity, and
        // MainActivity keeps running.
        Trade.loginDemo(server);
        floating.performClick();
        assertEquals(MessageActivity.class.getName(), Trade.started().getComponent().getClassName());
        assertFalse(a.isFinishing());
    }

    /** Starts the app from Splash, as the launcher does, and opens the Main it hands on to. */
    private static MainActivity startFromSplash() {
        Trade.forgetStarted();
        // Main is built from the Intent that Splash hands on, not from a bare one.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, Trade.launchSplash()).setup().get();
        Trade.await("the game list", () -> !adapter(a).getData().isEmpty());
        return a;
    }

    @Test
    public void theNewUserIconShowsUntilTheWelfareIsTakenAndOpensItsPage() {
        // While logged out, the new-user icon shows and sends the user to login.
        View icon = home(startFromSplash()).getView().findViewById(R.id.iv_suspension);
        assertEquals(View.VISIBLE, icon.getVisibility());
        Trade.forgetStarted();
        icon.performClick();
        assertEquals(LoginActivity.class.getName(), Trade.started().getComponent().getClassName());

        // User 0 is logged in and given a real name. The icon still shows, and now it opens the
        // new-user page in H5Activity.
        Users.User u = Trade.login(server, 0);
        u.realName = "张三";
        icon = home(startFromSplash()).getView().findViewById(R.id.iv_suspension);
        assertEquals(View.VISIBLE, icon.getVisibility());
        Trade.forgetStarted();
        icon.performClick();
        Intent page = Trade.started();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://home.example/index.php/newuser", page.getStringExtra("url"));

        // With cardfuli set to 1 on the user, a new start from Splash hides the icon.
        u.cardfuli = 1;
        assertEquals(View.GONE, home(startFromSplash()).getView().findViewById(R.id.iv_suspension).getVisibility());
    }
}
