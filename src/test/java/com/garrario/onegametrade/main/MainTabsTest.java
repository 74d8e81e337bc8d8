/*
 * Opens MainActivity against the test server and drives its tabs through their buttons.
 * awaitLoaded counts a tab as loaded once its fragment is visible, its loadView is GONE and some
 * RecyclerView below it has items; shown picks the visible fragment of a class, and hasRows
 * searches the view tree for a filled list. The me-tab test pauses and stops the main screen while
 * LoginActivity, built from the intent the tab sent, logs in, then restarts and resumes it as a
 * device would on return. The last test recreates the activity to check that the content container
 * holds exactly one fragment afterwards.
 */
package com.garrario.onegametrade.main;

import static com.garrario.onegametrade.Trade.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.coupon.MarketFragment;
import com.garrario.onegametrade.game.GameListFragment;
import com.garrario.onegametrade.home.NewHomeFragment;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.me.NewMineFragment;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tradeserver.TradeServer;
import tradeserver.Users;

/** MainActivity's four tabs, each opened from its button, show their first answer. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void homeGameAndMarketTabsShowTheirFirstData() {
        // The server is set up before the activity is built, as in every test here, although its
        // handle is not used.
        Trade.server();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitLoaded(m, NewHomeFragment.class);
        // As the awaited fragments show, tab_main_page_2 holds the game list and tab_main_page_4
        // the market.
        m.findViewById(R.id.tab_main_page_2).performClick();
        awaitLoaded(m, GameListFragment.class);
        m.findViewById(R.id.tab_main_page_4).performClick();
        awaitLoaded(m, MarketFragment.class);
    }

    /** Logged out the me tab offers login; after logging in there, it shows the user and their points. */
    @Test
    public void meTabShowsTheUserAfterLogin() {
        TradeServer s = Trade.server();
        // The controller is kept so the main screen can be paused and stopped during login and
        // resumed afterwards.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        m.findViewById(R.id.tab_main_page_3).performClick();
        View me = shown(m, NewMineFragment.class).getView();
        assertEquals("登录/注册", text(me, R.id.tv_username));

        me.findViewById(R.id.layout_login).performClick();
        // LoginActivity is built from the very intent the tab sent, so it receives whatever extras
        // the tab put in.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        c.pause().stop();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        String phone = "13900000201";
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        ((EditText) a.findViewById(R.id.et_code)).setText(Trade.codeFor(s, phone));
        a.findViewById(R.id.tv_login).performClick();
        Trade.await("login closes", a::isFinishing);
        c.restart().resume();

        // The points come from the user the phone login created on the server, read under the
        // server lock.
        int points;
        synchronized (s) {
            Users.User u = s.users.byPhone(phone);
            points = u.points;
        }
        String username = MMkvUtils.getUserInfo().getUsername();
        // The tab shows the points followed by 积分; with 5 points, for example, tv_integral has to
        // read "5积分".
        Trade.await("me tab shows the user", () -> (points + "积分").equals(text(me, R.id.tv_integral)));
        assertEquals(username, text(me, R.id.tv_username));
    }

    /** After turning the phone with the me tab opened, the rebuilt screen shows one tab, not the old ones under a new one. */
    @Test
    public void aRecreatedScreenShowsOneTab() {
        Trade.server();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tab_main_page_3).performClick();
        MainActivity m = c.recreate().get();
        // Recreation can leave fragment work queued, so the main looper is drained before the
        // fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> inContent = new ArrayList<>();
        // Only fragments placed in frl_content count; fragments held elsewhere in the manager are
        // ignored.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.frl_content) inContent.add(f);
        assertEquals(1, inContent.size());
        assertTrue(inContent.get(0).isVisible());
    }

    private static void awaitLoaded(MainActivity m, Class<? extends Fragment> tab) {
        Trade.await(tab.getSimpleName() + " data", () -> {
            Fragment f = shown(m, tab);
            // A missing fragment or one without a view yet is not loaded; the await keeps asking.
            if (f == null || f.getView() == null) return false;
            // Both conditions are needed: the loading view must be hidden and a list must already
            // have rows.
            return f.getView().findViewById(R.id.loadView).getVisibility() == View.GONE && hasRows(f.getView());
        });
    }

    private static Fragment shown(MainActivity m, Class<? extends Fragment> tab) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            // Only a visible instance counts, so a hidden tab of the same class is skipped; null
            // when none is visible.
            if (tab.isInstance(f) && f.isVisible()) return f;
        }
        return null;
    }

    /** A list somewhere in the tab has rows. */
    private static boolean hasRows(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            // The adapter's item count is used rather than child views, so rows count even before
            // the list is laid out.
            if (a != null && a.getItemCount() > 0) return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // The search is depth-first and stops at the first filled list; a leaf view that is
            // not a RecyclerView gives false.
            for (int i = 0; i < g.getChildCount(); i++) if (hasRows(g.getChildAt(i))) return true;
        }
        return false;
    }
}
