package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.lifecycle.LiveObserver;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Support for the game-list tests: starting screens as the app does, answers, lists, login. */
final class Lists {
    private Lists() {
    }

    /** The screen a server jump (AppJumpAction, as the home page and banners use it) opens. */
    static <T extends Activity> T jump(Class<T> screen, String pageContext) {
        Activity host = Trade.host();
        new AppJumpAction(host).jumpAction(pageContext);
        return start(screen, shadowOf(host).getNextStartedActivity());
    }

    /** The screen of the intent the app started last (from a screen or a companion toActivity). */
    static <T extends Activity> T started(Class<T> screen) {
        return start(screen, Trade.started());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Records every answer the presenter posts from now on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<BaseResult<?>> answers(BasePresenter p) {
        List<BaseResult<?>> seen = new ArrayList<>();
        p.observe(new LiveObserver() {
            @Override
            public void onSuccess(BaseResult data) {
                if (data != null) seen.add(data);
            }
        });
        seen.clear();
        return seen;
    }

    /** Waits for the next answer with that num and returns it. */
    static BaseResult<?> await(List<BaseResult<?>> answers, int num) {
        int before = count(answers, num);
        Trade.await("answer " + num, () -> count(answers, num) > before);
        BaseResult<?> last = null;
        for (BaseResult<?> r : answers) if (r.getNum() == num) last = r;
        return last;
    }

    private static int count(List<BaseResult<?>> answers, int num) {
        int n = 0;
        for (BaseResult<?> r : answers) if (r.getNum() == num) n++;
        return n;
    }

    /** The rows of the list view's adapter. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a, int listId) {
        return (List<T>) adapter(a, listId).getData();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter();
    }

    /** Lays the screen out: each of the horizontal lists shows rows narrower than the list, side by side. */
    static void assertRowsSideBySide(Activity a, int... listIds) {
        Trade.layout(a);
        for (int id : listIds) {
            RecyclerView list = a.findViewById(id);
            assertTrue(list.getChildCount() > 0 && list.getChildAt(0).getWidth() < list.getWidth());
        }
    }

    /** Taps row position of the list, as its item click listener gets it. */
    static void tap(Activity a, int listId, int position) {
        BaseQuickAdapter<?, ?> adapter = adapter(a, listId);
        adapter.getOnItemClickListener().onItemClick(adapter, a.findViewById(listId), position);
    }

    /** Loads more pages of the list until the server has no more; returns the rows then. */
    static <T> List<T> loadAll(Activity a, int listId) {
        while (true) {
            BaseQuickAdapter<?, ?> adapter = adapter(a, listId);
            if (adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End) return rows(a, listId);
            int before = adapter.getData().size();
            adapter.getLoadMoreModule().loadMoreToLoading();
            Trade.await("next page", () -> adapter(a, listId).getData().size() > before
                    || adapter(a, listId).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        }
    }

    /** Clicks the first view under root that shows exactly this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Trade.login, with the user centre (the points) cached as the app keeps it. */
    static Users.User login(TradeServer s, int points) {
        Users.User u = Trade.login(s, points);
        UserCenter center = new UserCenter();
        center.setIntegral(String.valueOf(points));
        MMkvUtils.saveUserCenter(center);
        return u;
    }
}
