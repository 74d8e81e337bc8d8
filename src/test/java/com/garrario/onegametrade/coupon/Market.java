package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.core.BasePopupView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tradeserver.TradeServer;
import tradeserver.Users;

/** What the market tests share: a fresh user logged in as LoginActivity leaves it, and view lookups. */
final class Market {
    private Market() {
    }

    /** A new user with these points and a bound phone of its own (gift cards need one), logged in on the server and in the app. */
    static Users.User login(TradeServer s, int points) {
        Users.User u;
        String token;
        synchronized (s) {
            u = s.users.create();
            u.points = points;
            u.phone = "136" + String.format("%08d", Integer.parseInt(u.uid));
            token = s.users.login(u);
        }
        UserInfo info = new UserInfo();
        info.setUid(u.uid);
        info.setToken(token);
        info.setUsername(u.username);
        MMkvUtils.saveUserInfo(info);
        return u;
    }

    /** The user centre as the app caches it; cardfuli 1: the home coupon card is taken. */
    static void cacheCenter(int cardfuli) {
        UserCenter c = new UserCenter();
        c.setIntegral("0");
        c.setCardfuli(cardfuli);
        MMkvUtils.saveUserCenter(c);
    }

    /** The shown popup of this class over a, or null. */
    @SuppressWarnings("unchecked")
    static <T extends BasePopupView> T popup(Activity a, Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            if (!d.isShowing() || content == null || !type.isInstance(content.getChildAt(0))) continue;
            Context c = content.getChildAt(0).getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (c == a) return (T) content.getChildAt(0);
        }
        return null;
    }

    /** Lays the view out tall enough that every list row is bound. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 20000);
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** The class name of the next started activity. */
    static String startedClass() {
        Intent i = started();
        assertNotNull("an activity was started", i);
        return i.getComponent().getClassName();
    }
}
