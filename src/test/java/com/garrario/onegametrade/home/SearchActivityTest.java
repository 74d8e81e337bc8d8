/*
 * Drives the search screen under Robolectric against the test trade server. Typing text fills the
 * list with matching games. Tapping the single match swaps the list to that game's goods, and
 * tapping a goods row starts the details screen. Each start() call rebinds the fields a, text and
 * results, which the helpers share. start() must follow setUp's Trade.server() and any seeded
 * history, because the chips are checked right after start(). The history test checks that the
 * stored list and the chips on screen stay in step through a pick, a clear and another pick.
 */
package com.garrario.onegametrade.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.game.bean.GameGoodsBean;
import com.garrario.onegametrade.home.activity.SearchActivity;
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter;
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter;
import com.garrario.onegametrade.home.bean.HisBean;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.view.FlowLayout;
import com.garrario.onegametrade.view.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The search screen: games by name, a game's goods, the history, and back. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity a;
    private EditText text;
    private RecyclerView results;

    @Before
    public void setUp() {
        // Runs before every test and before any activity is built, so each activity starts against
        // this server.
        Trade.server();
    }

    /**
     * Builds and resumes the activity and binds the search box and the result list; tests that
     * seed history must do so before calling this.
     */
    private void start() {
        a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        text = a.findViewById(R.id.et_search);
        results = a.findViewById(R.id.search_recyclerView);
    }

    /** Types name and taps the one game that matches. */
    private void pickGame(String name) {
        text.setText(name);
        // The adapter type tells which stage the list is in: SearchResult1Adapter holds games,
        // SearchResult2Adapter a game's goods. Waiting for exactly one game means the name must
        // match a single game, so row 0 is that game.
        Trade.await("games matching " + name, () -> results.getAdapter() instanceof SearchResult1Adapter
                && ((SearchResult1Adapter) results.getAdapter()).getData().size() == 1);
        // Lays the activity out before rows are read, since the list only has row views once it
        // has been laid out.
        Trade.layout(a);
        assertEquals(View.VISIBLE, results.getVisibility());
        TextView game = Trade.row(results, 0).findViewById(R.id.tv_gamename);
        assertTrue(game.getText().toString().contains(name));
        // Clicking the game row replaces the adapter, which is what the next wait watches for.
        Trade.row(results, 0).performClick();
        Trade.await("the game's goods", () -> results.getAdapter() instanceof SearchResult2Adapter
                && !((SearchResult2Adapter) results.getAdapter()).getData().isEmpty());
        Trade.layout(a);
    }

    /**
     * Reads the stored history as plain texts; a null list, as after a clear, becomes an empty
     * one.
     */
    private List<String> stored() {
        List<String> out = new ArrayList<>();
        List<HisBean> his = MMkvUtils.getSearchHistory();
        if (his != null) for (HisBean h : his) out.add(h.getText());
        return out;
    }

    /**
     * The texts of the history FlowLayout's children, as displayed.
     */
    private List<String> chips() {
        return Trade.texts(a.findViewById(R.id.history));
    }

    @Test
    public void aGameFoundByNameShowsItsGoodsWhichOpenTheirDetails() {
        start();
        pickGame("仙境");
        List<GameGoodsBean> goods = ((SearchResult2Adapter) results.getAdapter()).getData();
        // -1 means not found yet, and only the first row of each kind is kept. The asserts below
        // show c_type "3" rows open details by cid and u_type "3" rows by the account id as unid.
        int welfare = -1;
        int account = -1;
        for (int i = 0; i < goods.size(); i++) {
            if (welfare < 0 && "3".equals(goods.get(i).getC_type())) welfare = i;
            if (account < 0 && "3".equals(goods.get(i).getU_type())) account = i;
        }
        // Forgets earlier starts so Trade.started() returns the intent from this click.
        Trade.forgetStarted();
        Trade.row(results, welfare).performClick();
        Intent byCid = Trade.started();
        assertEquals(NewGameDetailsActivity.class.getName(), byCid.getComponent().getClassName());
        assertEquals("2001", byCid.getStringExtra("cid"));
        Trade.row(results, account).performClick();
        assertEquals(goods.get(account).getAccount_id(), Trade.started().getStringExtra("unid"));
        // 3002 claims for free (its details say 免费): its row says so too
        for (int i = 0; i < goods.size(); i++) if ("3002".equals(goods.get(i).getAccount_id())) account = i;
        // Confirms the loop found 3002; otherwise account would still point at the u_type row and
        // this check fails.
        assertEquals("3002", goods.get(account).getAccount_id());
        assertEquals("免费", Trade.text(Trade.row(results, account), R.id.tv_integral));
    }

    @Test
    public void historyIsShownKeptAndCleared() {
        // Seeds history as the JSON that MMkvUtils stores, before start(), so the activity shows
        // it when created.
        MMkvUtils.saveSearchHistoey("[{\"text\":\"三国\"}]");
        start();
        assertEquals(List.of("三国"), chips());
        assertEquals(View.GONE, a.findViewById(R.id.lin_his_empty).getVisibility());

        pickGame("仙境");
        // The picked game's full name goes to the front, ahead of the older entry.
        assertEquals(List.of("仙境物语", "三国"), stored());
        assertEquals(List.of("仙境物语", "三国"), chips());

        // onHisClean only opens a confirm dialog; the dialog's confirm button does the clearing,
        // leaving the stored history null and the empty placeholder visible.
        a.onHisClean(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertNull(MMkvUtils.getSearchHistory());
        assertEquals(View.GONE, a.findViewById(R.id.history).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_his_empty).getVisibility());

        // After a clear, a new pick starts the history again with a single entry.
        pickGame("剑影");
        assertEquals(List.of("剑影江湖"), stored());
        assertEquals(1, ((FlowLayout) a.findViewById(R.id.history)).getChildCount());
    }

    @Test
    public void backClearsTheTextBeforeLeaving() {
        start();
        text.setText("仙");
        // With text in the box, the first back clears it and hides the results instead of closing;
        // only the second back finishes.
        a.onBackPressed();
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
