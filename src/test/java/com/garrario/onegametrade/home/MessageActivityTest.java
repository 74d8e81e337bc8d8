/*
 * Tests MessageActivity with the demo user logged in and AppConfig.status forced to 2, a value
 * that setUp saves and tearDown restores. start() logs in, builds the activity, waits for
 * OrderMsgAdapter to fill, and lays the activity out so rows can be found and clicked; first()
 * finds the position of the first message with a given page_type. The tests cover the login gate,
 * newest-first order, leaving out page_type 4 messages outside status 2, and each row's copy, jump
 * and details actions.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.base.AppConfig;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.activity.MessageActivity;
import com.garrario.onegametrade.home.adapter.OrderMsgAdapter;
import com.garrario.onegametrade.home.bean.OrderMsgBean;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tradeserver.TradeServer;

/** The messages screen: the user's messages, their copy/jump button and their details. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private TradeServer server;
    /**
     * AppConfig.status as it stood before the test, put back in tearDown.
     */
    private String status;
    private MessageActivity a;
    /**
     * The messages RecyclerView that start() sets, read by the tests for texts and rows.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        server = Trade.server();
        status = AppConfig.status;
        AppConfig.status = "2";
    }

    @After
    public void tearDown() {
        AppConfig.status = status;
    }

    private List<OrderMsgBean> start() {
        Trade.loginDemo(server);
        a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView);
        OrderMsgAdapter adapter = (OrderMsgAdapter) list.getAdapter();
        // Messages arrive asynchronously, so the wait has to come before layout, or there would be
        // no rows to lay out.
        Trade.await("the messages", () -> !adapter.getData().isEmpty());
        // Layout creates the row views that Trade.texts and Trade.row read.
        Trade.layout(a);
        return adapter.getData();
    }

    private static int first(List<OrderMsgBean> msgs, String pageType) {
        for (int i = 0; i < msgs.size(); i++) if (pageType.equals(msgs.get(i).getPage_type())) return i;
        // This throws instead of returning -1, so a missing message fails with its page_type named
        // rather than with a bad row position.
        throw new AssertionError("no message of page_type " + pageType);
    }

    @Test
    public void opensForALoggedInUserOnly() {
        // A plain activity acts as the caller. While the user is logged out, toActivity starts
        // login instead of the messages screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Trade.forgetStarted();
        MessageActivity.Companion.toActivity(from);
        assertEquals(LoginActivity.class.getName(), Trade.started().getComponent().getClassName());
        Trade.loginDemo(server);
        MessageActivity.Companion.toActivity(from);
        assertEquals(MessageActivity.class.getName(), Trade.started().getComponent().getClassName());
    }

    @Test
    public void listsTheMessagesNewestFirst() {
        List<OrderMsgBean> msgs = start();
        assertTrue(Trade.texts(list).contains("系统维护通知：今晚 2:00-4:00 暂停领号。"));
        assertTrue(Trade.texts(list).contains("客服工单已处理完毕。"));
        for (int i = 1; i < msgs.size(); i++) {
            // logtime is compared as a number and ties are allowed: logtimes 200, 200, 150 pass,
            // while 150, 200 fails.
            assertTrue(Long.parseLong(msgs.get(i - 1).getLogtime()) >= Long.parseLong(msgs.get(i).getLogtime()));
        }
    }

    @Test
    public void outsideStatus2TheServiceMessagesAreLeftOut() {
        // The status is set before start(), so the first load is already filtered.
        AppConfig.status = "1";
        List<OrderMsgBean> msgs = start();
        for (OrderMsgBean m : msgs) assertFalse("4".equals(m.getPage_type()));
        assertFalse(Trade.texts(list).contains("客服工单已处理完毕。"));
    }

    @Test
    public void theButtonCopiesOrJumpsAndDetailsShowTheAccount() {
        List<OrderMsgBean> msgs = start();
        // On a page_type 2 message the button copies a download link to the clipboard.
        Trade.row(list, first(msgs, "2")).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://down.example/101.apk", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Trade.forgetStarted();
        // On a page_type 1 message the same button opens game details for cid 2003.
        Trade.row(list, first(msgs, "1")).findViewById(R.id.tv_copy).performClick();
        Intent jump = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals("2003", jump.getStringExtra("cid"));

        int withAccount = -1;
        // The loop stops at the first message whose remark names the account lcby_zs01, and it
        // skips messages with no remark.
        for (int i = 0; i < msgs.size() && withAccount < 0; i++) {
            if (msgs.get(i).getRemark() != null && "lcby_zs01".equals(msgs.get(i).getRemark().getUsername())) withAccount = i;
        }
        Trade.row(list, withAccount).findViewById(R.id.tv_details).performClick();
        assertTrue(Trade.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("·账号：lcby_zs01"));
    }
}
