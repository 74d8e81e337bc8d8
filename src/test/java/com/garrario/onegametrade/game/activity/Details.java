package com.garrario.onegametrade.game.activity;

import android.content.Intent;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the item details as its starters do (one id extra) and waits for the details to show. */
final class Details {
    private Details() {
    }

    static NewGameDetailsActivity open(String extra, String id) {
        Trade.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGameDetailsActivity.class).putExtra(extra, id);
        NewGameDetailsActivity a = Robolectric.buildActivity(NewGameDetailsActivity.class, i).setup().get();
        Trade.await("details of " + extra + " " + id, () -> a.findViewById(R.id.tv_name) != null);
        return a;
    }
}
