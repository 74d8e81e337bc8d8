/*
 * Exercises the task centre screen, NewTaskActivity, against the trade server. It covers each task
 * row's state button, where an unfinished task leads, claiming a finished task's reward exactly
 * once, the daily sign-in and the banner. open() builds the screen and waits until all six tasks
 * are listed, and rows are addressed by the constants in the data set's order. Before opening,
 * each test clears or presets the user centre cached in MMKV so it controls what the screen starts
 * from; server-side changes are made while holding the server's monitor and picked up through a
 * refresh or a new screen.
 */
package com.garrario.onegametrade.task;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.Trade.text;
import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.coupon.NewCouponCenterActivity;
import com.garrario.onegametrade.game.activity.GameFlListActivity;
import com.garrario.onegametrade.kefu.H5Activity;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.activity.MyCouponActivity;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.task.activity.NewTaskActivity;
import com.garrario.onegametrade.task.activity.ParticularsActivity;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.youth.banner2.Banner;
import com.youth.banner2.adapter.BannerAdapter;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import tradeserver.Reply;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The 领号币 centre: the tasks and their rewards, what each task opens, signing in, the banner. */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    /** Rows of the data set's tasks, in its order. */
    static final int CERT = 0, ACCOUNT = 1, SURVEY = 2, COUPON = 3, CARD = 4, SHARE = 5;

    static NewTaskActivity open() {
        NewTaskActivity a = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
        // The wait ends only once all six rows, CERT through SHARE, are in the adapter.
        Trade.await("task list", () -> list(a).getAdapter().getItemCount() == 6);
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.task_recycleView);
    }

    static String state(Activity a, int row) {
        // tv_state carries the task's state as text: "去完成 >", "领取奖励" or "已完成".
        return ((TextView) row(list(a), row).findViewById(R.id.tv_state)).getText().toString();
    }

    static void tapState(Activity a, int row) {
        row(list(a), row).findViewById(R.id.tv_state).performClick();
    }

    static void pullToRefresh(Activity a) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh() runs the screen's refresh without a simulated drag,
        // and getDeclaredField throws NoSuchFieldException if the field is absent.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.refreshLayout))).onRefresh();
    }

    @Test
    public void doneTaskRewardIsTakenOnceAfterARefresh() throws Exception {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        MMkvUtils.saveUserCenter(null);
        NewTaskActivity a = open();
        // no cached centre: it is fetched for the points
        Trade.await("points", () -> text(a, R.id.tv_integral).equals("0"));
        assertEquals("去完成 >", state(a, CERT));

        synchronized (s) {
            // Setting a real name completes the certification task on the server; the screen
            // learns of it only through the refresh below.
            u.realName = "张三";
        }
        pullToRefresh(a);
        Trade.await("reward ready", () -> state(a, CERT).equals("领取奖励"));
        tapState(a, CERT);
        // The certification reward is 30 points, shown in tv_integral and stored on the user.
        Trade.await("rewarded", () -> state(a, CERT).equals("已完成") && text(a, R.id.tv_integral).equals("30"));
        synchronized (s) {
            assertEquals(30, u.points);
        }
        // A tap on a row already at "已完成" must leave both the label and the 30 points unchanged.
        tapState(a, CERT);
        assertEquals("已完成", state(a, CERT));
        synchronized (s) {
            assertEquals(30, u.points);
        }

        a.findViewById(R.id.tv_particulars).performClick();
        awaitStarted(ParticularsActivity.class);
    }

    @Test
    public void eachTaskToDoOpensWhereItIsDone() {
        login(Trade.server(), 0);
        MMkvUtils.saveUserCenter(null);
        NewTaskActivity a = open();
        tapState(a, CERT);
        awaitStarted(CertificationActivity.class);
        tapState(a, ACCOUNT);
        awaitStarted(GameFlListActivity.class);
        tapState(a, SURVEY);
        // The survey opens in H5Activity; toUri(0) turns the whole intent into a string so its
        // address can be checked for "wenjuan".
        assertTrue(awaitStarted(H5Activity.class).toUri(0).contains("wenjuan"));
        tapState(a, COUPON);
        awaitStarted(NewCouponCenterActivity.class);
        tapState(a, CARD);
        awaitStarted(MyCouponActivity.class);
    }

    @Test
    public void shareTaskSharesTheLinkReportsItAndItsRewardWaits() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        MMkvUtils.saveUserCenter(null);
        NewTaskActivity a = open();
        tapState(a, SHARE);
        // The share is started from the application context, so it is read from the application's
        // shadow as an ACTION_SEND carrying the site link as text.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.gamehub.example/", share.getStringExtra(Intent.EXTRA_TEXT));
        // The share is also reported to the server, which turns the row to "领取奖励"; claiming it
        // then gives 10 points.
        Trade.await("share reported", () -> state(a, SHARE).equals("领取奖励"));
        tapState(a, SHARE);
        Trade.await("share rewarded", () -> state(a, SHARE).equals("已完成"));
        synchronized (s) {
            assertEquals(10, u.points);
        }
    }

    @Test
    public void signingInOnceADay() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        // a centre cached on an earlier day's sign-in gives way to the server's
        UserCenter yesterday = new UserCenter();
        // sign_status 1 with 5 points stands for an earlier day's cache; the server's centre, with
        // 0 points and not signed, must replace it.
        yesterday.setIntegral("5");
        yesterday.setSign_status(1);
        MMkvUtils.saveUserCenter(yesterday);
        NewTaskActivity a = open();
        Trade.await("centre", () -> text(a, R.id.tv_integral).equals("0"));
        assertEquals("签到送领号币", text(a, R.id.tv_sign));

        a.findViewById(R.id.tv_sign).performClick();
        // Signing in gives 5 points and changes the label, and the now-visible feed's first line
        // names the user who signed in.
        Trade.await("signed", () -> text(a, R.id.tv_sign).equals("已签到") && text(a, R.id.tv_integral).equals("5"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        ViewFlipper feed = a.findViewById(R.id.viewflipper);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals("用户" + u.username + "签到获得 ", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_user)).getText().toString());

        // the same day the screen shows the sign-in done, and a tap sends nothing
        NewTaskActivity b = open();
        Trade.await("centre", () -> text(b, R.id.tv_sign).equals("已签到"));
        b.findViewById(R.id.tv_sign).performClick();
        Trade.settle();
        synchronized (s) {
            assertEquals(5, u.points);
        }
    }

    @Test
    public void bannerOpensTheEntryItShowsAndTheSignStateShowsWithAnEmptyFeed() {
        TradeServer s = Trade.server();
        login(s, 0);
        UserCenter c = new UserCenter();
        c.setIntegral("7");
        c.setSign_status(1);
        // An empty user_integral_list hides the feed (GONE), while sign_status 1 on its own is
        // enough for "已签到".
        c.setUser_integral_list(new ArrayList<>());
        UserCenter.SignCenterBanner noPic = new UserCenter.SignCenterBanner();
        noPic.setPic("");
        noPic.setPage_type("flnum");
        UserCenter.SignCenterBanner shown = new UserCenter.SignCenterBanner();
        shown.setPic("https://cdn.example/assets/b.png");
        shown.setPage_type("my_account");
        // Of the two banners, the one with an empty pic is dropped, so the real count is 1 and the
        // only page is the my_account entry.
        c.setSign_center_banner(Arrays.asList(noPic, shown));
        NewTaskActivity a;
        // The override answers only while the screen is opening; the checks after it read views
        // that are already bound.
        try (Trade.Answer centre = Trade.answering(s, "community_user_center", req -> Reply.ok(new Gson().toJsonTree(c)))) {
            a = open();
            Trade.await("centre", () -> text(a, R.id.tv_integral).equals("7"));
        }
        assertEquals("已签到", text(a, R.id.tv_sign));
        assertEquals(View.GONE, a.findViewById(R.id.viewflipper).getVisibility());
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getRealCount());

        BannerAdapter adapter = banner.getAdapter();
        ViewGroup pages = (ViewGroup) banner.getViewPager2().getChildAt(0);
        // The pager's first child serves as parent while a holder for position 0 is created and
        // bound by hand, giving a clickable page without scrolling or layout.
        RecyclerView.ViewHolder h = adapter.createViewHolder(pages, adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        h.itemView.performClick();
        awaitStarted(MyUserNumActivity.class);
    }
}
