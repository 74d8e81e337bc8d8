/*
 * Checks the privileges screen's two tabs against the trade server's data set. It covers which
 * rows each tab loads and what a claim button does for a logged-out user, for a user without an
 * account of the game, for one with such an account and for one without a bound phone. It also
 * covers how the server's refusals show as popups or toasts. The open helper builds the screen
 * from a page_type extra and returns only after the first page and the empty second page have both
 * arrived, so a later tap never meets a load still in flight. Rows are addressed past the list's
 * header, and server state is read or changed while holding the server object's monitor.
 */
package com.garrario.onegametrade.privileges;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.popup;
import static com.garrario.onegametrade.game.GameTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.pop.CardPop1;
import com.garrario.onegametrade.game.pop.NewUserNumgetPop1;
import com.garrario.onegametrade.game.pop.NewUserNumgetPop2;
import com.garrario.onegametrade.game.pop.ReceiveAccountTenMinutesPop;
import com.garrario.onegametrade.game.pop.UserNumgetErrPop;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.me.activity.BindPhoneActivity;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import com.garrario.onegametrade.me.pop.BindPhonePop;
import com.garrario.onegametrade.me.pop.CertificationTipPop;
import com.garrario.onegametrade.task.pop.SelecteAccountPop;
import com.garrario.onegametrade.utils.MMkvUtils;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import tradeserver.GameApis;
import tradeserver.MarketTestAccounts;
import tradeserver.Reply;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The privileges page: the gift-code tab (lsb_client_list) and the welfare-account tab (tq_client_list). */
@RunWith(RobolectricTestRunner.class)
public class PrivilegesTest {
    /** Rows of the data set: gift codes 5001, 5002 (game cid 2001), 5003 (cid 2003); welfare cids 2001, 2005, 2006, 2002. */
    static final int CODE_5001 = 0, CODE_5002 = 1, CODE_5003 = 2, WELFARE_2005 = 1, WELFARE_2006 = 2, WELFARE_2002 = 3;

    /**
     * The data set gives 3 gift codes and 4 welfare accounts, so callers pass open("tq_lsb_list",
     * 3) or open("ts_fl_list", 4); the item count must match exactly, which a page appended twice
     * would break.
     */
    static PrivilegesActivity open(String pageType, int rows) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PrivilegesActivity.class).putExtra("page_type", pageType);
        PrivilegesActivity a = Robolectric.buildActivity(PrivilegesActivity.class, i).setup().get();
        Trade.await(pageType, () -> adapter(a).getData().size() == rows);
        // and the empty next page that the laid-out list asks, as a user's tap comes later
        Trade.layout(a);
        // Waiting for End rather than for "not loading" confirms that the second page came back
        // empty and the adapter marked the list complete.
        Trade.await("end of " + pageType, () -> adapter(a).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        return a;
    }

    static RecyclerView list(PrivilegesActivity a) {
        return a.findViewById(R.id.privileges_recycleView);
    }

    static BaseQuickAdapter<?, ?> adapter(PrivilegesActivity a) {
        return (BaseQuickAdapter<?, ?>) list(a).getAdapter();
    }

    /** The row of the item (the list has a header above the items). */
    static View item(PrivilegesActivity a, int index) {
        // Adapter position 0 holds the header, so item index 0 is row 1 and CODE_5003 (index 2) is
        // row 3.
        return row(list(a), index + 1);
    }

    /** The popup of the class, in a dialog or (view mode) in the screen itself, or null. */
    static <T> T pop(PrivilegesActivity a, Class<T> type) {
        // A popup shown as a dialog is looked up first through popup; one attached into the
        // activity's own view tree is found instead by walking the decor view.
        T p = popup(type);
        return p != null ? p : find(a.getWindow().getDecorView(), type);
    }

    private static <T> T find(View v, Class<T> type) {
        // Depth-first in child order, returning the first match; isShown() is false when the view
        // or any ancestor is hidden, so a popup still in the tree but dismissed does not count.
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static String button(PrivilegesActivity a, int index, int id) {
        // Returns the button's label, the state these tests compare against "领取", "已领" and "联系客服".
        return ((TextView) item(a, index).findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutBothTabsListAndTheirButtonsLeadToLogin() {
        // The server is started but the saved user info is set to null, so the app runs logged
        // out; both tabs must still list all their items and send each claim tap to login.
        Trade.server();
        MMkvUtils.saveUserInfo(null);
        PrivilegesActivity codes = open("tq_lsb_list", 3);
        assertEquals("领取", button(codes, 0, R.id.tv_do));
        item(codes, 0).findViewById(R.id.tv_do).performClick();
        awaitStarted(LoginActivity.class);

        // tv_privileges switches the same activity to the welfare tab, whose list must reach the 4
        // welfare items.
        codes.findViewById(R.id.tv_privileges).performClick();
        Trade.await("welfare tab", () -> adapter(codes).getData().size() == 4);
        assertEquals("领取", button(codes, 0, R.id.tv_do));
        item(codes, 0).findViewById(R.id.tv_do).performClick();
        awaitStarted(LoginActivity.class);
    }

    /** A first page that fails, on either tab, leaves that tab's list empty. */
    @Test
    public void aFailedFirstPageLeavesTheListEmpty() {
        // Both list endpoints answer with a failure reply, and the final check requires
        // crashes.caught to stay empty, so handling the failure threw nothing.
        TradeServer s = Trade.server();
        try (Trade.Crashes crashes = new Trade.Crashes();
             Trade.Answer codes = Trade.answering(s, "lsb_client_list", req -> Reply.fail("err", "服务器繁忙"));
             Trade.Answer welfare = Trade.answering(s, "tq_client_list", req -> Reply.fail("err", "服务器繁忙"))) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PrivilegesActivity.class).putExtra("page_type", "tq_lsb_list");
            PrivilegesActivity a = Robolectric.buildActivity(PrivilegesActivity.class, i).setup().get();
            // After the loads settle the list is still empty: no retry result or placeholder items
            // were added for the failed page.
            Trade.settle();
            assertTrue(adapter(a).getData().isEmpty());
            a.findViewById(R.id.tv_privileges).performClick();
            Trade.settle();
            assertTrue(adapter(a).getData().isEmpty());
            assertEquals(Collections.emptyList(), crashes.caught);
        }
    }

    @Test
    public void giftCodeWithoutAnAccountComesWithOneAndIsShownClaimedOnce() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        PrivilegesActivity a = open("tq_lsb_list", 3);
        // the list's end reached (page 2 is empty): closing the popup must not append page 2 again
        adapter(a).getLoadMoreModule().loadMoreToLoading();
        // The load-more is triggered and awaited here so that its empty result lands before the
        // claim, not during the refresh that dismissing the popup brings.
        Trade.await("end of list", () -> !adapter(a).getLoadMoreModule().isLoading());

        // CODE_5003 is for game 2003, where the new user has no account, so the claim yields a
        // game account and the code together in NewUserNumgetPop1.
        item(a, CODE_5003).findViewById(R.id.tv_do).performClick();
        Trade.await("account and code", () -> popup(NewUserNumgetPop1.class) != null);
        // The server now holds card 5003 for the user, and the user's first claim is for cid 2003.
        synchronized (s) {
            assertTrue(GameApis.state(s).cards.get(u.uid).containsKey("5003"));
            assertEquals("2003", GameApis.state(s).claims(u.uid).get(0).cid);
        }
        popup(NewUserNumgetPop1.class).dismiss();
        // Dismissing the popup refreshes the row to "已领" while the list keeps its 3 items and the
        // first row still reads "领取".
        Trade.await("shown claimed", () -> button(a, CODE_5003, R.id.tv_do).equals("已领"));
        assertEquals(3, adapter(a).getData().size());
        assertEquals("领取", button(a, 0, R.id.tv_do));

        item(a, CODE_5003).findViewById(R.id.tv_do).performClick();
        // A second tap on a claimed row is answered with a toast pointing to the orders.
        assertEquals("已领过啦,在我的订单查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftCodeOfAGameTheUserHasIsBoundToAPickedAccount() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        PrivilegesActivity a = open("tq_lsb_list", 3);
        // The first claim, of 5001 (game 2001), gives the user an account of game 2001 along with
        // the code.
        item(a, CODE_5001).findViewById(R.id.tv_do).performClick();
        Trade.await("account and first code", () -> popup(NewUserNumgetPop1.class) != null);
        popup(NewUserNumgetPop1.class).dismiss();
        Trade.await("first code claimed", () -> button(a, CODE_5001, R.id.tv_do).equals("已领"));

        // the user now has an account of the game: the second code asks which account; the newest,
        // picked first, is of another game and refused
        MarketTestAccounts.give(s, u, "2005");
        item(a, CODE_5002).findViewById(R.id.tv_do).performClick();
        Trade.await("account picker", () -> popup(SelecteAccountPop.class) != null);
        popup(SelecteAccountPop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("another game's account refused", () -> "请选择该游戏的账号".equals(ShadowToast.getTextOfLatestToast()));
        item(a, CODE_5002).findViewById(R.id.tv_do).performClick();
        Trade.await("account picker again", () -> popup(SelecteAccountPop.class) != null);
        // The picker's second row is chosen before confirming; the claim then succeeds with
        // CardPop1, and the server records card 5002 with two claims for the user.
        row(popup(SelecteAccountPop.class).findViewById(R.id.recyclerView), 1).performClick();
        popup(SelecteAccountPop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("code", () -> popup(CardPop1.class) != null);
        synchronized (s) {
            assertEquals(2, GameApis.state(s).claims(u.uid).size());
            assertTrue(GameApis.state(s).cards.get(u.uid).containsKey("5002"));
        }
        popup(CardPop1.class).dismiss();
        Trade.await("second code claimed", () -> button(a, CODE_5002, R.id.tv_do).equals("已领"));
    }

    /** A user without a bound phone gets no code (no_bind_mobile): the screen asks to bind one first. */
    @Test
    public void giftCodeWithoutABoundPhoneAsksToBindOne() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        // The phone is cleared under the server's monitor so the change is in place before any
        // request. The 2001 account makes 5001 go through the account picker before the server
        // refuses the code.
        synchronized (s) {
            u.phone = null;
        }
        MarketTestAccounts.give(s, u, "2001");
        PrivilegesActivity a = open("tq_lsb_list", 3);
        item(a, CODE_5001).findViewById(R.id.tv_do).performClick();
        Trade.await("account picker", () -> popup(SelecteAccountPop.class) != null);
        popup(SelecteAccountPop.class).findViewById(R.id.tv_confirm).performClick();
        // BindPhonePop may show either as a dialog or inside the screen, hence pop(a, ...);
        // meanwhile no card 5001 may have been issued.
        Trade.await("bind phone first", () -> pop(a, BindPhonePop.class) != null);
        synchronized (s) {
            assertFalse(GameApis.state(s).cards.getOrDefault(u.uid, Collections.emptyMap()).containsKey("5001"));
        }
        pop(a, BindPhonePop.class).findViewById(R.id.tv_confirm).performClick();
        awaitStarted(BindPhoneActivity.class);
    }

    @Test
    public void welfareAccountIsGivenThenItsRowLeadsToServiceAndMyAccounts() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        PrivilegesActivity a = open("ts_fl_list", 4);
        // Before any claim, the second button tv_do1 of the 2005 row is INVISIBLE, keeping its
        // layout space.
        assertEquals(View.INVISIBLE, item(a, WELFARE_2005).findViewById(R.id.tv_do1).getVisibility());
        // err1: 2006's entry costs points the new user lacks
        item(a, WELFARE_2006).findViewById(R.id.tv_do).performClick();
        // The points refusal is only a popup and records nothing, so the later 2005 claim is still
        // the user's first.
        Trade.await("too few points", () -> popup(UserNumgetErrPop.class) != null);
        popup(UserNumgetErrPop.class).dismiss();

        // 2005 is given, and its popup names the game and "全区全服" as the server.
        item(a, WELFARE_2005).findViewById(R.id.tv_do).performClick();
        Trade.await("account", () -> popup(NewUserNumgetPop2.class) != null);
        assertEquals("·游戏：龙城霸业", ((TextView) popup(NewUserNumgetPop2.class).findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("·区服：全区全服", ((TextView) popup(NewUserNumgetPop2.class).findViewById(R.id.tv_servername)).getText().toString());
        synchronized (s) {
            assertEquals("2005", GameApis.state(s).claims(u.uid).get(0).cid);
        }
        popup(NewUserNumgetPop2.class).dismiss();
        // After dismissal the row's main button becomes "联系客服", and tv_do1 turns visible and leads
        // to the user's accounts.
        Trade.await("got", () -> button(a, WELFARE_2005, R.id.tv_do).equals("联系客服"));
        assertEquals(View.VISIBLE, item(a, WELFARE_2005).findViewById(R.id.tv_do1).getVisibility());
        item(a, WELFARE_2005).findViewById(R.id.tv_do1).performClick();
        awaitStarted(MyUserNumActivity.class);

        // ok3: this game's account needs the real name first
        item(a, WELFARE_2002).findViewById(R.id.tv_do).performClick();
        // CertificationTipPop may be shown in a dialog or inside the screen, so it is looked up
        // with pop(a, ...).
        Trade.await("certification first", () -> pop(a, CertificationTipPop.class) != null);
        pop(a, CertificationTipPop.class).dismiss();
        // ok2: a second account within ten minutes
        item(a, WELFARE_2006).findViewById(R.id.tv_do).performClick();
        Trade.await("ten minutes", () -> popup(ReceiveAccountTenMinutesPop.class) != null);
        // After the ten-minute refusal the user still has one claim, so neither the 2002 nor the
        // 2006 tap created one.
        synchronized (s) {
            assertEquals(1, GameApis.state(s).claims(u.uid).size());
        }
    }
}
