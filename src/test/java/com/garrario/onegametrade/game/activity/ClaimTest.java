/*
 * Tests the pay button of NewGameDetailsActivity: the login gate, free welfare claims, points
 * purchases confirmed through ConfirmUsernumgetPop, and the refusals. The refusals cover an
 * account already claimed, a second claim too soon, too few points and certification needed. Each
 * test opens the details through Details.open, clicks tv_pay and waits for the popup or started
 * activity the answer leads to. Effects on the server, such as claims, sold accounts and the
 * user's points, are read under the server's monitor.
 */
package com.garrario.onegametrade.game.activity;

import static com.garrario.onegametrade.Trade.login;
import static com.garrario.onegametrade.Trade.text;
import static com.garrario.onegametrade.game.GameTests.awaitStarted;
import static com.garrario.onegametrade.game.GameTests.popup;
import static com.garrario.onegametrade.game.activity.Details.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.pop.ConfirmUsernumgetPop;
import com.garrario.onegametrade.game.pop.ReceiveAccountTenMinutesPop;
import com.garrario.onegametrade.game.pop.ReceiveGameAccountSuccessPop;
import com.garrario.onegametrade.game.pop.UserNumgetErrPop;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import com.garrario.onegametrade.me.pop.CertificationTipPop;
import com.garrario.onegametrade.privileges.pop.PrlivilegesUserNumgetPop;
import com.garrario.onegametrade.task.activity.NewTaskActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tradeserver.GameApis;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Claiming or buying on the item details: the login gate, the points confirm, success, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest {

    /**
     * No login is made, so clicking pay must start LoginActivity.
     */
    @Test
    public void claimingNeedsALogin() {
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.tv_pay).performClick();
        awaitStarted(LoginActivity.class);
    }

    /**
     * A 0-point user claims game 2001 for free. The popup must show the username and password of
     * the single claim the server recorded.
     */
    @Test
    public void freeClaimShowsTheAccountThenRefusesTheSameGameAndAClaimTooSoon() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2001");
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("success popup", () -> popup(ReceiveGameAccountSuccessPop.class) != null);
        ReceiveGameAccountSuccessPop ok = popup(ReceiveGameAccountSuccessPop.class);
        GameApis.Claim claim;
        synchronized (s) {
            List<GameApis.Claim> claims = GameApis.state(s).claims(u.uid);
            assertEquals(1, claims.size());
            claim = claims.get(0);
        }
        assertEquals(claim.username, text(ok, R.id.tv_account));
        assertEquals(claim.password, text(ok, R.id.tv_password));
        assertEquals("仙境物语", text(ok, R.id.tv_game_name));
        assertEquals("[官方]全区全服", text(ok, R.id.tv_game_area));
        ok.dismiss();

        // ok1: this game's account is claimed already
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("already claimed", () -> popup(PrlivilegesUserNumgetPop.class) != null);

        // ok2: another claim right after
        NewGameDetailsActivity b = open("cid", "2005");
        b.findViewById(R.id.tv_pay).performClick();
        Trade.await("too soon", () -> popup(ReceiveAccountTenMinutesPop.class) != null);
        popup(ReceiveAccountTenMinutesPop.class).findViewById(R.id.tv_to_my_account).performClick();
        awaitStarted(MyUserNumActivity.class);
        // Still one claim: neither the repeat on 2001 nor the early claim on 2005 added a record.
        synchronized (s) {
            assertEquals(1, GameApis.state(s).claims(u.uid).size());
        }
    }

    /**
     * Account 3005 shows a price of 60 and the user starts with 100 points, so after confirming
     * 100 − 60 = 40 remain. A fresh details screen then shows the taken label with the button
     * disabled.
     */
    @Test
    public void pointsClaimIsConfirmedPaidAndTheAccountIsGoneAfter() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 100);
        NewGameDetailsActivity a = open("unid", "3005");
        a.findViewById(R.id.tv_pay).performClick();
        // Read right after the click, with no wait, so the confirm popup is shown before any
        // server answer.
        ConfirmUsernumgetPop confirm = popup(ConfirmUsernumgetPop.class);
        assertEquals("60", text(confirm, R.id.tv_title));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Trade.await("success popup", () -> popup(ReceiveGameAccountSuccessPop.class) != null);
        assertEquals("xcqy_pet01", text(popup(ReceiveGameAccountSuccessPop.class), R.id.tv_account));
        synchronized (s) {
            assertEquals(40, u.points);
        }

        NewGameDetailsActivity again = open("unid", "3005");
        assertEquals("已被领取", text(again, R.id.tv_pay));
        assertFalse(again.findViewById(R.id.tv_pay).isEnabled());
    }

    /**
     * A 0-point user with a real name set asks for account 3003, so the refusal seen is the points
     * one.
     */
    @Test
    public void tooFewPointsLeadsToTheTaskScreen() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        synchronized (s) {
            u.realName = "张三"; // the game asks for a real name first
        }
        NewGameDetailsActivity a = open("unid", "3003");
        a.findViewById(R.id.tv_pay).performClick();
        popup(ConfirmUsernumgetPop.class).findViewById(R.id.tv_confirm).performClick();
        Trade.await("not enough points", () -> popup(UserNumgetErrPop.class) != null);
        // The earn-points button only starts NewTaskActivity. Afterwards the user must have no
        // claim, 3003 must not be sold, and the points must still be 0.
        popup(UserNumgetErrPop.class).findViewById(R.id.tv_toget_jf).performClick();
        awaitStarted(NewTaskActivity.class);
        // the button leads to earning points; it does not ask again
        Trade.settle();
        assertNull(popup(UserNumgetErrPop.class));
        synchronized (s) {
            assertTrue(GameApis.state(s).claims(u.uid).isEmpty());
            assertFalse(GameApis.state(s).soldAccounts.contains("3003"));
            assertEquals(0, u.points);
        }
    }

    /**
     * Game 2002 needs certification. Confirming the tip starts CertificationActivity, and no claim
     * or success popup follows.
     */
    @Test
    public void accountThatNeedsCertificationAsksForItFirst() {
        TradeServer s = Trade.server();
        Users.User u = login(s, 0);
        NewGameDetailsActivity a = open("cid", "2002");
        a.findViewById(R.id.tv_pay).performClick();
        Trade.await("certification tip", () -> popup(CertificationTipPop.class) != null);
        popup(CertificationTipPop.class).findViewById(R.id.tv_confirm).performClick();
        awaitStarted(CertificationActivity.class);
        synchronized (s) {
            assertTrue(GameApis.state(s).claims(u.uid).isEmpty());
        }
        assertNull(popup(ReceiveGameAccountSuccessPop.class));
    }
}
