/*
 * Checks the account list for the demo login. It waits for the row of account xjwy_demo01 and
 * compares the game name and password in that row. It then checks that the copy control puts the
 * account name on the clipboard, and that tapping the game name starts the game details screen
 * with the game's cid.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.MyUserNumActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 购买订单 (MyUserNumActivity with MyAccountFragment, my_usernum): the user's accounts. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest {

    @Test
    public void listsTheAccountsWithCopyAndDetails() {
        // Logging in to the demo user first gives the list the accounts whose values the
        // assertions below expect.
        Trade.loginDemo(Trade.server());
        MyUserNumActivity a = Robolectric.buildActivity(MyUserNumActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The row is looked up again after the wait, because the wait only confirms that it
        // exists.
        Trade.await("accounts", () -> Me.row(root, "xjwy_demo01") != null);
        View row = Me.row(root, "xjwy_demo01");
        assertEquals("仙境物语", Trade.text(row, R.id.tv_gamename));
        assertEquals("d3m0x1", Trade.text(row, R.id.tv_password));

        row.findViewById(R.id.tv_copy_account).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the account name, not the password or game
        // name shown beside it.
        assertEquals("xjwy_demo01", clip.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.tv_gamename).performClick();
        // Robolectric's getNextStartedActivity takes the next started intent off its queue, so
        // this reads the intent that the game-name tap started.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(details);
        assertEquals("com.garrario.onegametrade.game.activity.NewGameDetailsActivity", details.getComponent().getClassName());
        // 2001 is the game id that 仙境物语 passes on to the details screen.
        assertEquals("2001", details.getStringExtra("cid"));
    }
}
