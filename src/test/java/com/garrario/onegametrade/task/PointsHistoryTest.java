/*
 * Checks the two points-history screens against a user seeded with 12 gains and 3 spendings,
 * reading each list page by page. ParticularsActivity shows gains and spendings as two tabs over
 * one RecyclerView, while IntegralDetailedActivity lists both kinds mixed, newest first. The
 * helpers reach the data through the view's adapter each time, and settle() waits out any
 * load-more started by laying the list out, so a late page cannot land on the list after a tab
 * switch.
 */
package com.garrario.onegametrade.task;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.game.GameTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.task.activity.ParticularsActivity;
import com.garrario.onegametrade.task.bean.IntegralDetaileBean;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The points history: ParticularsActivity (gained / spent tabs) and IntegralDetailedActivity, page by page. */
@RunWith(RobolectricTestRunner.class)
public class PointsHistoryTest {

    /** A user with 12 gains ("任务0" +1 ... "任务11" +12) and 3 spendings ("领取账号0" -10 ... -30). */
    private static Users.User userWithLines(TradeServer s) {
        Users.User u = login(s, 0);
        synchronized (s) {
            // Gains i+1 give +1 for 任务0 up to +12 for 任务11; spendings -(i+1)*10 give -10, -20 and
            // -30 for 领取账号0 to 2, so 领取账号2 is the newest line of all.
            for (int i = 0; i < 12; i++) s.users.addPoints(u, i + 1, "任务" + i);
            for (int i = 0; i < 3; i++) s.users.addPoints(u, -(i + 1) * 10, "领取账号" + i);
        }
        return u;
    }

    @SuppressWarnings("unchecked")
    private static List<IntegralDetaileBean> data(RecyclerView rv) {
        // Unchecked cast: both screens' adapters hold IntegralDetaileBean items.
        return ((BaseQuickAdapter<IntegralDetaileBean, ?>) rv.getAdapter()).getData();
    }

    /** Asks for the next page and waits until the list has n lines. */
    private static void nextPage(RecyclerView rv, int n) {
        ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // The wait needs exactly n lines, so a page appended twice never satisfies it.
        Trade.await(n + " lines", () -> data(rv).size() == n);
    }

    /** The newest lines first, no line twice, and only gains (or only spendings). */
    private static void assertLines(List<IntegralDetaileBean> lines, String newest, boolean gains) {
        assertEquals(newest, lines.get(0).getRemark());
        Set<String> seen = new HashSet<>();
        for (IntegralDetaileBean b : lines) {
            // Set.add returns false on a repeat, and the remark is used as the failure message,
            // naming the line that appeared twice.
            assertTrue(b.getRemark(), seen.add(b.getRemark()));
            // Gains are told apart by the 任务 prefix, so a spending in the gained tab, or a gain in
            // the spent tab, fails here.
            assertEquals(gains, b.getRemark().startsWith("任务"));
        }
    }

    /** Lets a load-more that laying the list out started finish before the next tap. */
    private static void settle(RecyclerView rv) {
        Trade.await("load-more settled", () -> !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule().isLoading());
    }

    private static String score(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_task_score)).getText().toString();
    }

    @Test
    public void gainedAndSpentTabsPageByPage() {
        userWithLines(Trade.server());
        ParticularsActivity a = Robolectric.buildActivity(ParticularsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.task_particulars_recycleView);
        // At least 10 lines make the first page; the second page brings the total to exactly 12.
        Trade.await("first page", () -> data(rv).size() >= 10);
        nextPage(rv, 12);
        assertLines(data(rv), "任务11", true);
        assertEquals("任务0", data(rv).get(11).getRemark());
        // Row 0 shows the newest gain, 任务11, as +12 with its sign.
        assertEquals("+12", score(rv, 0));
        settle(rv);

        a.findViewById(R.id.particulars_item_2).performClick();
        // The spent tab holds its 3 lines on a single page.
        Trade.await("spent", () -> data(rv).size() == 3);
        assertLines(data(rv), "领取账号2", false);
        assertEquals("-30", score(rv, 0));
        settle(rv);

        a.findViewById(R.id.particulars_item_1).performClick();
        // Both conditions must hold: 10 or more lines, and a gain at the top after switching back.
        Trade.await("gained again", () -> data(rv).size() >= 10 && data(rv).get(0).getRemark().startsWith("任务"));
        assertLines(data(rv), "任务11", true);
    }

    @Test
    public void integralDetailsListAllLinesPageByPage() {
        userWithLines(Trade.server());
        IntegralDetailedActivity a = Robolectric.buildActivity(IntegralDetailedActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Trade.await("first page", () -> data(rv).size() >= 10);
        // Gains and spendings are mixed here, newest first: 领取账号2 heads the list, and after the
        // second page the oldest line, 任务0, sits at index 14.
        assertEquals("领取账号2", data(rv).get(0).getRemark());
        nextPage(rv, 15);
        assertEquals("任务0", data(rv).get(14).getRemark());
        assertEquals("-30", ((TextView) row(rv, 0).findViewById(R.id.tv_amount)).getText().toString());
        // The amount column shows the sign on both kinds: -30 at the top and +1 at the bottom.
        assertEquals("+1", ((TextView) row(rv, 14).findViewById(R.id.tv_amount)).getText().toString());
    }
}
