/*
 * Seeds the logged-in user's collections on the test server with one entry of each kind. It then
 * checks that each tab of the collection screen lists its item and that tapping an item opens
 * details with the matching id. Last, it cancels one collection through the confirm dialog and
 * checks that both the row and the server entry are gone.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.MyCollcetionActivity;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import tradeserver.GameApis;
import tradeserver.TradeServer;
import tradeserver.Users;

/** 我的收藏 (MyCollcetionActivity with MyCollectionFragment 3/4/5, user_collection). */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    @Test
    public void eachKindOnItsPageAndUncollecting() {
        TradeServer s = Trade.server();
        Users.User u = Me.login(s, null);
        Set<String> mine;
        // The server's collection state is changed under the server's lock, and the final check on
        // the same set takes that lock too.
        synchronized (s) {
            mine = GameApis.state(s).collections.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
            // Each entry is kind:id. Kinds 3, 5 and 4 match the 福利号, 折扣号 and 成品号 pages checked
            // below, and ids 2001, 2003 and 3001 come back as the cid and unid extras.
            mine.addAll(Arrays.asList("3:2001", "5:2003", "4:3001"));
        }
        MyCollcetionActivity a = Robolectric.buildActivity(MyCollcetionActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The 福利号 row appears with no tab tapped, so that is the page the screen opens on.
        Trade.await("福利号", () -> Me.row(root, "仙境物语-开局福利号") != null);

        // tv_zk switches to the 折扣号 page, whose item opens details carrying cid 2003.
        a.findViewById(R.id.tv_zk).performClick();
        Trade.await("折扣号", () -> Me.row(root, "剑影江湖-3折号") != null);
        Me.row(root, "剑影江湖-3折号").performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2003", details.getStringExtra("cid"));

        a.findViewById(R.id.tv_cp).performClick();
        Trade.await("成品号", () -> Me.row(root, "仙境物语 80级满VIP号") != null);
        Me.row(root, "仙境物语 80级满VIP号").performClick();
        // A 成品号 item passes its id as unid, whereas the 折扣号 item passes cid.
        assertEquals("3001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("unid"));

        // Going back to the 福利号 tab puts the 仙境物语 row on screen again before its cancel button is
        // tapped.
        a.findViewById(R.id.tv_fl).performClick();
        Me.row(root, "仙境物语-开局福利号").findViewById(R.id.tv_cancel).performClick();
        // Cancelling first asks for confirmation; the collection is removed only after tv_confirm
        // in that dialog is tapped.
        Dialog ask = Me.dialogWith(R.id.tv_confirm);
        assertNotNull(ask);
        ask.findViewById(R.id.tv_confirm).performClick();
        // The wait ends when the row has left the list; the toast and the server set are then
        // checked for the removal of 3:2001.
        Trade.await("uncollected", () -> Me.row(root, "仙境物语-开局福利号") == null);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        synchronized (s) {
            assertFalse(mine.contains("3:2001"));
        }
    }
}
