package com.garrario.onegametrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.main.MainActivity;
import com.garrario.onegametrade.main.SplashActivity;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.lxj.xpopup.core.BasePopupView;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tradeserver.TradeServer;
import tradeserver.Users;

/**
 * Test support for the trade app: the server stand-in on its default port, waiting for answers,
 * logged-in users, and looking at screens, popups and started activities.
 */
public final class Trade {
    private Trade() {
    }

    /** The server stand-in, started once per JVM on the port that the app's base URL setting names. */
    public static TradeServer server() {
        TradeServer s = TradeServer.ensureStarted(TradeServer.DEFAULT_PORT);
        if (s == null) fail("port " + TradeServer.DEFAULT_PORT + " is taken by another process");
        return s;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), failing after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts Splash as the launcher does, agrees in its agreement dialog if it asks, and returns
     * the intent it opens Main with.
     */
    public static Intent launchSplash() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Dialog agreement = agreementDialog();
        if (agreement != null) agreement.findViewById(R.id.btn_confirm).performClick();
        Intent[] next = new Intent[1];
        await("Main started", () -> (next[0] = started()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Puts an api's answer back when closed. */
    public interface Answer extends AutoCloseable {
        @Override
        void close();
    }

    /**
     * Answers the api with this answer until the returned Answer is closed, then with the one it
     * had before (the server lives as long as the JVM, so a test leaves its answers as it found them).
     */
    public static Answer answering(TradeServer s, String api, TradeServer.Api answer) {
        TradeServer.Api before = s.api(api);
        s.on(api, answer);
        return () -> s.on(api, before);
    }

    /**
     * Collects what reaches RxJava's error handler until closed. A throw in an answer's handler
     * ends there, and with no handler set it crashes the app on a device.
     */
    public static final class Crashes implements AutoCloseable {
        public final List<Throwable> caught = new ArrayList<>();

        public Crashes() {
            RxJavaPlugins.setErrorHandler(caught::add);
        }

        @Override
        public void close() {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** Splash's agreement dialog while it shows, else null. */
    public static Dialog agreementDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvsplash_1) != null) return d;
        }
        return null;
    }

    /** Runs the main looper for half a second, for answers the screen asked for at once. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        await("a moment", () -> System.currentTimeMillis() > end);
    }

    /**
     * A new user of the stand-in with these points and a bound phone of its own (the server gives
     * gift cards only to users with a phone), logged in on the server and in the app as LoginActivity stores it.
     */
    public static Users.User login(TradeServer s, int points) {
        Users.User u;
        synchronized (s) {
            u = s.users.create();
            u.points = points;
            u.phone = "136" + String.format("%08d", Integer.parseInt(u.uid));
            s.users.login(u);
        }
        store(u);
        return u;
    }

    /** The data set's demo user (who has accounts, cards, a voucher, collections and orders), logged in. */
    public static Users.User loginDemo(TradeServer s) {
        Users.User u;
        synchronized (s) {
            u = s.users.byName("demo");
            s.users.login(u);
        }
        store(u);
        return u;
    }

    private static void store(Users.User u) {
        UserInfo info = new UserInfo();
        info.setUid(u.uid);
        info.setToken(u.token);
        info.setUsername(u.username);
        MMkvUtils.saveUserInfo(info);
    }

    /** A plain screen to start others from, as the app's screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next activity any screen started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the activities started so far. */
    public static void forgetStarted() {
        while (started() != null) {
            // drained
        }
    }

    /** The showing dialog over a whose popup (the dialog's content) is of this class, or null. */
    public static Dialog popupDialog(Activity a, Class<? extends BasePopupView> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            if (!d.isShowing() || content == null || !type.isInstance(content.getChildAt(0))) continue;
            Context c = content.getChildAt(0).getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (c == a) return d;
        }
        return null;
    }

    /** The showing popup of this class over a, or null. */
    public static <T extends BasePopupView> T popup(Activity a, Class<T> type) {
        Dialog d = popupDialog(a, type);
        return d == null ? null : type.cast(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lays the view out tall enough that every list row is bound. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 20000);
    }

    /** Lays the screen out tall enough that every list row is bound. */
    public static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /** The row view of adapter position pos (the list must be laid out). */
    public static View row(RecyclerView list, int pos) {
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, vh);
        return vh.itemView;
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        TextView t = root.findViewById(id);
        assertNotNull(t);
        return t.getText().toString();
    }

    /** The text of the TextView with the id on the screen. */
    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The texts of the shown TextViews under v. */
    public static List<String> texts(View v) {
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

    /** The code the server last sent to the phone, once there is one. */
    public static String codeFor(TradeServer s, String phone) {
        String[] code = new String[1];
        await("code for " + phone, () -> {
            synchronized (s) {
                code[0] = s.users.codeFor(phone);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * Waits until the screen has taken the answer to its code request (the button counts down), so
     * that answer's toast can't come after the answers a test waits for next.
     */
    public static void countdown(Activity a, int button) {
        await("countdown", () -> text(a, button).endsWith("s后重新获取"));
    }

    /** Types the text into the EditText with the id on the screen. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
