package com.garrario.onegametrade.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import tradeserver.TradeServer;
import tradeserver.Users;

/** What the home tests share: logging in, laying a screen out, reading it, and what it started. */
final class Screens {
    private Screens() {
    }

    /** Logs the data set's user in as the login screen leaves it: the user stored in MMKV. */
    static void login(TradeServer s) {
        Users.User u = s.users.byName("demo");
        UserInfo info = new UserInfo();
        info.setUid(u.uid);
        info.setToken(s.users.login(u));
        info.setUsername(u.username);
        MMkvUtils.saveUserInfo(info);
    }

    /** Lays the view out tall enough that every list row is bound. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 20000);
    }

    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The row view of adapter position pos (the list must be laid out). */
    static View row(RecyclerView list, int pos) {
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, vh);
        return vh.itemView;
    }

    /** The next activity any screen started, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the activities started so far. */
    static void forgetStarted() {
        while (started() != null) {
            // drained
        }
    }

    /** Pulls to refresh: what the gesture calls. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }
}
