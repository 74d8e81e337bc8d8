/*
 * Opens GameZkListActivity through Lists.jump with a "zknum" page_type, as a server jump would,
 * and checks what the server's data fills each of its lists with. The first test covers the genre
 * grid, the two horizontal rows and paging the menu list to its end. The second taps the genre
 * with id "3" and follows it to GameZkDetailActivity.
 */
package com.garrario.onegametrade.game.lists;

import static org.junit.Assert.assertEquals;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.game.activity.GameZkDetailActivity;
import com.garrario.onegametrade.game.activity.GameZkListActivity;
import com.garrario.onegametrade.game.bean.GameZkListBean;
import com.garrario.onegametrade.game.bean.ZkBaseBean;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discount accounts (GameZkListActivity) and the discount accounts of one genre (GameZkDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class DiscountAccountsTest {

    /** The "zknum" jump shows the genre grid, the 40% and the other rows, and pages the list. */
    @Test
    public void jumpShowsGenresRowsAndPagesTheList() {
        // Called only for its setup; the returned server is not needed in this test.
        Trade.server();
        GameZkListActivity a = Lists.jump(GameZkListActivity.class, "{\"page_type\":\"zknum\"}");
        // The genre grid and the menu list fill from separate answers, so the wait covers both.
        Trade.await("head and list", () -> !Lists.rows(a, R.id.recyclerView_genre).isEmpty()
                && !Lists.rows(a, R.id.recyclerView_menu).isEmpty());
        assertEquals(4, Lists.rows(a, R.id.recyclerView_genre).size());
        // The first rows of the four and five lists are the accounts with cids 2003 and 2004.
        assertEquals("2003", ((ZkBaseBean.GameBean) Lists.rows(a, R.id.recyclerView_four).get(0)).getCid());
        assertEquals("2004", ((ZkBaseBean.GameBean) Lists.rows(a, R.id.recyclerView_five).get(0)).getCid());
        Lists.assertRowsSideBySide(a, R.id.recyclerView_four, R.id.recyclerView_five);
        // loadAll keeps loading pages until the load-more status is End; the whole list then holds
        // 2 rows.
        assertEquals(2, Lists.loadAll(a, R.id.recyclerView_menu).size());
    }

    /** A genre of the grid opens that genre's discount accounts, titled with its name. */
    @Test
    public void genreOpensItsDiscountAccounts() {
        Trade.server();
        GameZkListActivity zk = Lists.jump(GameZkListActivity.class, "{\"page_type\":\"zknum\"}");
        Trade.await("genres", () -> !Lists.rows(zk, R.id.recyclerView_genre).isEmpty());
        List<ZkBaseBean.GenreBean> genres = Lists.rows(zk, R.id.recyclerView_genre);
        // Looks the genre up by id rather than by position; if no genre has id "3", nothing is
        // tapped and Lists.started fails with "no screen started".
        for (int i = 0; i < genres.size(); i++) if ("3".equals(genres.get(i).getId())) Lists.tap(zk, R.id.recyclerView_genre, i);

        GameZkDetailActivity a = Lists.started(GameZkDetailActivity.class);
        // The detail screen is titled with the genre's name.
        assertEquals("动作冒险", Trade.text(a, R.id.tv_title));
        Trade.await("list", () -> !Lists.rows(a, R.id.recyclerView).isEmpty());
        List<GameZkListBean.ZkListBean> rows = Lists.loadAll(a, R.id.recyclerView);
        // Paged to its end, genre 3 holds a single discount account, cid 2003.
        assertEquals(1, rows.size());
        assertEquals("2003", rows.get(0).getCid());
    }
}
