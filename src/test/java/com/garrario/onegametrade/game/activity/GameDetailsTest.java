/*
 * Checks what NewGameDetailsActivity shows for each kind of id extra. A cid extra covers welfare
 * and discount items, unid single accounts, and scid first top-up items. It also covers the
 * not-on-sale label, the online support button and collecting. Most checks read the text as soon
 * as Details.open returns, while the news section is awaited because it can turn visible later.
 * The collect tests compare the button label and toasts with the collections the server keeps per
 * user, read under the server's monitor.
 */
package com.garrario.onegametrade.game.activity;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.Trade.text;
import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.count;
import static com.garrario.onegametrade.game.GameTests.row;
import static com.garrario.onegametrade.game.GameTests.tapRow;
import static com.garrario.onegametrade.game.activity.Details.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.ServiceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.GameApis;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Item details (NewGameDetailsActivity): what each kind of item shows, online support, collecting. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsTest {

    /**
     * Welfare item 2001, opened without login, shows two banner images, no video, two news rows
     * and a first card in the card list. It also lists four more accounts, the first of which
     * opens item 2005 by cid.
     */
    @Test
    public void welfareItemByCidShowsHeaderImagesNewsAndMoreAccounts() {
        NewGameDetailsActivity a = open("cid", "2001");
        assertEquals("商品详情", text(a, R.id.tv_title));
        assertEquals("仙境物语-开局福利号", text(a, R.id.tv_name));
        assertEquals("仙境物语", text(a, R.id.tv_game_name));
        assertEquals("角色扮演", text(a, R.id.tv_game_genre));
        assertEquals("安卓-官方", text(a, R.id.tv_game_client));
        assertEquals("全区全服", text(a, R.id.tv_game_area));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_fldes).getVisibility());
        assertEquals("领取40元券", text(a, R.id.ll_gift_certificates));
        RecyclerView images = a.findViewById(R.id.recyclerView_banner);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(2, count(images));
        assertEquals(View.GONE, a.findViewById(R.id.layout_video).getVisibility());
        assertEquals("免费领号", text(a, R.id.tv_pay));
        assertEquals("收藏", text(a, R.id.tv_collection));
        Trade.await("news", () -> a.findViewById(R.id.layout_news).getVisibility() == View.VISIBLE);
        assertEquals(2, count(a.findViewById(R.id.recyclerView_newslist)));
        assertEquals("新手礼包", text(row(a.findViewById(R.id.recyclerView_conpon), 0), R.id.tv_title));

        RecyclerView more = a.findViewById(R.id.recyclerView_more);
        assertEquals(4, count(more));
        tapRow(more, 0);
        assertEquals("2005", awaitStarted(NewGameDetailsActivity.class).getStringExtra("cid"));
    }

    /**
     * Account 3001 is priced in points, with 50 in both the price and the pay label. Its game has
     * one other account, 3002, opened by unid.
     */
    @Test
    public void accountByUnidShowsItsPointsPriceAndTheGamesOtherAccounts() {
        NewGameDetailsActivity a = open("unid", "3001");
        assertEquals("仙境物语 80级满VIP号", text(a, R.id.tv_name));
        assertEquals("50", text(a, R.id.tv_price));
        assertEquals("领号币", text(a, R.id.tv_price_type));
        assertEquals("双线一区", text(a, R.id.tv_game_area));
        assertEquals("立即购买", text(a, R.id.tv_pay));
        assertEquals("50积分", text(a, R.id.tv_label_pay));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_label_pay).getVisibility());
        RecyclerView more = a.findViewById(R.id.recyclerView_more);
        assertEquals(1, count(more));
        tapRow(more, 0);
        assertEquals("3002", awaitStarted(NewGameDetailsActivity.class).getStringExtra("unid"));
    }

    /**
     * Discount item 2003 shows its 3.0 discount both in the price and in a separate bar. It has a
     * video and hides the welfare description layout.
     */
    @Test
    public void discountItemShowsItsDiscountAndVideo() {
        NewGameDetailsActivity a = open("cid", "2003");
        assertEquals("剑影江湖", text(a, R.id.tv_name));
        assertEquals("3.0折号", text(a, R.id.tv_price));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bar_zk).getVisibility());
        assertEquals("3.0折优惠", text(a, R.id.tv_bar_zk));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_video).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_fldes).getVisibility());
    }

    @Test
    public void firstTopUpItemByScidIsBought() {
        // The scid extra opens a first top-up item, which is bought rather than claimed.
        NewGameDetailsActivity a = open("scid", "4001");
        assertEquals("仙境物语 首充号", text(a, R.id.tv_name));
        assertEquals("立即购买", text(a, R.id.tv_pay));
    }

    /**
     * Account 3004 is not yet on sale, shown to a user with 1000 points. Its pay label ends in the
     * on-sale suffix, a click only toasts that same label, and no claim is recorded.
     */
    @Test
    public void accountNotYetOnSaleSaysWhenAndAsksNothing() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 1000);
        NewGameDetailsActivity a = open("unid", "3004");
        String label = text(a, R.id.tv_pay);
        assertTrue(label, label.endsWith("上架"));
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals(label, ShadowToast.getTextOfLatestToast());
        synchronized (s) {
            assertTrue(GameApis.state(s).claims(u.uid).isEmpty());
        }
    }

    @Test
    public void supportOpensOnlineService() {
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.tv_kefu).performClick();
        awaitStarted(ServiceActivity.class);
    }

    /**
     * Collecting 2001 stores the key 3:2001 in the user's collections, and a second details screen
     * reads it back. A click on the first screen then removes it, leaving the set empty.
     */
    @Test
    public void collectAndUncollect() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.tv_collection).performClick();
        Trade.await("collected", () -> "已收藏".equals(text(a, R.id.tv_collection)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // the bottom bar's icons leave their labels room in the bar (a line takes under twice the text size)
        Trade.layout(a);
        // For both labels, the top drawable's height plus twice the text size must fit in the
        // parent's height. For example, a 48px icon with 30px text needs a parent at least 108px
        // tall.
        for (int id : new int[]{R.id.tv_collection, R.id.tv_kefu}) {
            TextView label = a.findViewById(id);
            int icon = label.getCompoundDrawables()[1].getBounds().height();
            assertTrue(icon + 2 * label.getTextSize() <= ((View) label.getParent()).getHeight());
        }
        synchronized (s) {
            assertTrue(GameApis.state(s).collections.get(u.uid).contains("3:2001"));
        }
        // the server says so next time too
        NewGameDetailsActivity again = open("cid", "2001");
        assertEquals("已收藏", text(again, R.id.tv_collection));

        // The first screen is clicked, not the second, so the toggle runs from the state that
        // screen set itself.
        a.findViewById(R.id.tv_collection).performClick();
        Trade.await("uncollected", () -> "收藏".equals(text(a, R.id.tv_collection)));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        synchronized (s) {
            assertTrue(GameApis.state(s).collections.get(u.uid).isEmpty());
        }
    }

    @Test
    public void collectThatFailsChangesNothing() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        synchronized (s) {
            s.users.login(u); // a login elsewhere: the app's token no longer counts
        }
        a.findViewById(R.id.tv_collection).performClick();
        // With the app's token no longer valid, the answer is the login toast. The label stays on
        // the uncollected text and the user gets no collections entry at all.
        Trade.await("answer", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", text(a, R.id.tv_collection));
        assertFalse(GameApis.state(s).collections.containsKey(u.uid));
    }
}
