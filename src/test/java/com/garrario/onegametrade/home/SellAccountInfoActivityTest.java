/*
 * Checks the list of sale offers for the demo user and for a new user with no offers. Each
 * activity is built after its login, so its first load runs as that user. Rows are checked through
 * their combined texts, including the statuses. The first row's tv_copy button must start
 * ServiceActivity.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.home.activity.SellAccountInfoActivity;
import com.garrario.onegametrade.home.adapter.SellAccountAdapter;
import com.garrario.onegametrade.me.activity.ServiceActivity;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.TradeServer;

/** The accounts the user offered for sale. */
@RunWith(RobolectricTestRunner.class)
public class SellAccountInfoActivityTest {
    @Test
    public void listsTheOffersAndTheirButtonOpensTheService() {
        TradeServer server = Trade.server();
        Trade.loginDemo(server);
        // Built after loginDemo so the list's first request is made as the demo user.
        SellAccountInfoActivity a = Robolectric.buildActivity(SellAccountInfoActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SellAccountAdapter adapter = (SellAccountAdapter) list.getAdapter();
        // The adapter fills later; rows are read only once it holds data and the activity is laid
        // out.
        Trade.await("the offers", () -> !adapter.getData().isEmpty());
        Trade.layout(a);
        List<String> texts = Trade.texts(list);
        assertTrue(texts.contains("龙城霸业 官方 战神号 售价 120元"));
        assertTrue(texts.contains("审核中"));
        assertTrue(texts.contains("已售出"));

        // Forgetting earlier starts makes Trade.started() return the one from this click.
        Trade.forgetStarted();
        Trade.row(list, 0).findViewById(R.id.tv_copy).performClick();
        assertEquals(ServiceActivity.class.getName(), Trade.started().getComponent().getClassName());

        // a new user has offered nothing yet
        Trade.login(server, 0);
        SellAccountInfoActivity b = Robolectric.buildActivity(SellAccountInfoActivity.class).setup().get();
        SwipeRefreshLayout refresh = b.findViewById(R.id.refreshLayout);
        // A user with no offers leaves the adapter empty, so the end of the refresh is what marks
        // the load as done.
        Trade.await("the new user's offers", () -> !refresh.isRefreshing());
        assertTrue(((SellAccountAdapter) ((RecyclerView) b.findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
    }
}
