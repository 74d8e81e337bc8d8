package com.garrario.onegametrade.coupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.CardCencerActivity;
import com.garrario.onegametrade.game.pop.CardPop1;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.view.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tradeserver.TradeServer;
import tradeserver.Users;

/** The card centre a server jump (card_center) opens: every game's gift cards, got one by one. */
@RunWith(RobolectricTestRunner.class)
public class CardCencerActivityTest {

    private static CardCencerActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared first so that Trade.started() returns the intent this jump starts, not one left
        // over from an earlier test.
        Trade.forgetStarted();
        new AppJumpAction(from).jumpAction("{\"page_type\":\"card_center\"}");
        Intent i = Trade.started();
        assertEquals(CardCencerActivity.class.getName(), i.getComponent().getClassName());
        // Built from the captured intent so the screen sees whatever extras the jump put in it.
        return Robolectric.buildActivity(CardCencerActivity.class, i).setup().get();
    }

    @Test
    public void aCardIsGotOnceAndItsCodeShownAgain() {
        TradeServer s = Trade.server();
        // A fresh user, so no card has been got yet and row 2 still offers 领取.
        Users.User u = Trade.login(s, 0);
        CardCencerActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Trade.await("the cards", () -> list.getAdapter().getItemCount() >= 3);
        Trade.layout(a.getWindow().getDecorView());
        // laid out, the list asks its next page: its answer is awaited, as a user's tap comes later
        Trade.await("the next page", () -> !((CardCencerActivity.Adapter) list.getAdapter()).getLoadMoreModule().isLoading());
        assertEquals("剑影江湖", Trade.text(Trade.row(list, 2), R.id.tv_gamename));
        assertEquals("侠客礼包", Trade.text(Trade.row(list, 2), R.id.tv_cardname));
        assertEquals("领取", Trade.text(Trade.row(list, 2), R.id.tv_get));

        Trade.row(list, 2).findViewById(R.id.tv_get).performClick();
        Trade.await("the code", () -> Trade.popup(a, CardPop1.class) != null);
        CardPop1 got = Trade.popup(a, CardPop1.class);
        // The code is GC5003 followed by the uid, so a uid of 17 expects GC500317.
        assertEquals("GC5003" + u.uid, Trade.text(got, R.id.tv_card));
        got.findViewById(R.id.tv_close).performClick();
        Trade.await("marked as got", () -> {
            // Laid out again on each poll so the row is rebound with its changed state before its
            // text is read.
            Trade.layout(a.getWindow().getDecorView());
            return "查看".equals(Trade.text(Trade.row(list, 2), R.id.tv_get));
        });

        Trade.row(list, 2).findViewById(R.id.tv_get).performClick();
        // Checked straight after the tap with no await: a card already got must show its code in
        // the popup at once.
        assertEquals("GC5003" + u.uid, Trade.text(Trade.popup(a, CardPop1.class), R.id.tv_card));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        Trade.server();
        CardCencerActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Trade.await("the cards", () -> list.getAdapter().getItemCount() >= 3);
        Trade.layout(a.getWindow().getDecorView());
        // Cleared so the tap is checked against the screen it starts, not one started while the
        // cards were loading.
        Trade.forgetStarted();
        Trade.row(list, 0).findViewById(R.id.tv_get).performClick();
        assertEquals(LoginActivity.class.getName(), Market.startedClass());
    }
}
