package com.garrario.onegametrade.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Test support for the me area: users logged in as LoginActivity stores them, and view lookups. */
final class Me {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 10_000_000));

    private Me() {
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return "137" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    /** A fresh user (with the phone, if any, and a password) logged in on the server and in the app. */
    static Users.User login(TradeServer s, String phone) {
        Users.User u = Trade.login(s, 0);
        synchronized (s) {
            u.phone = phone;
            u.password = "pw123456";
        }
        return u;
    }

    /** A cached user centre with this phone (null: none bound), no points, and the coupon welfare. */
    static void cacheCenter(String mobile) {
        UserCenter c = new UserCenter();
        c.setMobile(mobile);
        c.setIntegral("0");
        c.setCardfuli(1);
        MMkvUtils.saveUserCenter(c);
    }

    /** The class name of the next activity started, or null. */
    static String started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** How many dialogs shown so far (showing or not) have a view with the id. */
    static int dialogsWith(int id) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(id) != null) n++;
        return n;
    }

    /** The showing popup or dialog (the newest first) that has a view with the id, or null. */
    static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The visible fragment of the class in the activity. */
    static <F extends Fragment> F shown(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Measures and lays the view tree out on a 480x800 screen, so lists create their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The row, in any list under root, that shows the text, or null. */
    static View row(View root, String text) {
        layout(root.getRootView());
        return rowIn(root, text);
    }

    private static View rowIn(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (has(rv.getChildAt(i), text)) return rv.getChildAt(i);
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
