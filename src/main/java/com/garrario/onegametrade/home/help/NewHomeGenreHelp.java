/*
 * Shows a fixed set of six game genres as a three-column grid, plus a "more" link. The constructor
 * first builds the six default entries and then replaces their ids with ids from the supplied list
 * wherever the genre names match. The tiles shown are always these six, whatever the supplied list
 * contains. A tile tap reports its position and genre id to the listener. The "more" link opens
 * WantBuyActivity with classify value 2.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.WantBuyActivity;
import com.garrario.onegametrade.home.adapter.NewHomeGenreAdapter;
import com.garrario.onegametrade.home.bean.NewHomeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页类型找号
 */
public class NewHomeGenreHelp extends BaseHelp {


    private NewHomeGenreAdapter adapter;
    /**
     * Genres supplied by the caller. They are used only to refresh ids in newlists. Must be
     * non-null, because the constructor calls size() on it.
     */
    private List<NewHomeBean.GenreListBean> lists;
    /**
     * The six tiles actually displayed, in this order.
     */
    private List<NewHomeBean.GenreListBean> newlists;
    /**
     * Receives tile taps. It must be non-null once a tile is tapped.
     */
    private NewHomeGenreHelpListener onNewHomeGenreHelpListener;

    public NewHomeGenreHelp(ViewGroup mContainer,
                            List<NewHomeBean.GenreListBean> lists,
                            NewHomeGenreHelpListener onNewHomeGenreHelpListener) {
        super(mContainer);
        this.lists = lists;
        this.onNewHomeGenreHelpListener = onNewHomeGenreHelpListener;
        // Order matters here: newlists must exist before upDataNewlists walks it.
        createNewlists();
        upDataNewlists();
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_home_genre_new;
    }

    @Override
    protected void onCreate() {
        linContent.setBackgroundColor(Color.parseColor("#ffffff"));
        findViewById(R.id.tv_more).setOnClickListener((v) -> {
            // Same destination and classify value as the ll_card_fl and layout_fl shortcuts in
            // NewTopBannerHelp.
            WantBuyActivity.Companion.toActivityForClassify(mContext, 2);
        });


        RecyclerView mRecyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        adapter = new NewHomeGenreAdapter(mContext, R.layout.yhjy_item_home_genre_new);

        // Three columns, so the six tiles fill two rows.
        mRecyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView1.setAdapter(adapter);

//        为了 保证游戏类型，数据 固定不变
        adapter.setList(newlists);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes newlists, so the id sent is the one possibly replaced by
                // the caller's list.
                onNewHomeGenreHelpListener.onPageItemClick(position, newlists.get(position).getGenre_id());
            }
        });

    }

    /**
     * Turns a drawable resource id into its decimal string by concatenation, so it can be stored
     * in the String icon field.
     */
    private String getResourcesURL(int resource) {
        return "" + resource;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public String setTitle() {
        return "类型找号";
    }

    @Override
    public String setTitle2() {
        return "";
    }

    //为了 保证游戏类型，数据 固定不变
    private void createNewlists() {
        newlists = new ArrayList<>();

        NewHomeBean.GenreListBean item =null;
        item = new NewHomeBean.GenreListBean();
        // Default id, kept when the caller's list has no entry with this name.
        item.setGenre_id("9");
        item.setGenre_name("传奇");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_cq));
        newlists.add(item);

        item = new NewHomeBean.GenreListBean();
        item.setGenre_id("14");
        item.setGenre_name("动漫");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_dm));
        newlists.add(item);

        item = new NewHomeBean.GenreListBean();
        item.setGenre_id("10");
        item.setGenre_name("挂机");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_gj));
        newlists.add(item);

        item = new NewHomeBean.GenreListBean();
        item.setGenre_id("1");
        item.setGenre_name("角色");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_js));
        newlists.add(item);

        item = new NewHomeBean.GenreListBean();
        item.setGenre_id("6");
        item.setGenre_name("卡牌");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_kp));
        newlists.add(item);

        item = new NewHomeBean.GenreListBean();
        item.setGenre_id("11");
        item.setGenre_name("仙侠");
        item.setIcon(getResourcesURL(R.mipmap.hwy_ic_genre_xx));
        newlists.add(item);

    }

    //为了 保证游戏类型，数据 固定不变
    private void upDataNewlists() {
        // An empty list leaves all six default ids in place.
        if (lists.size() > 0) {
            for (NewHomeBean.GenreListBean newitem : newlists) {
                for (NewHomeBean.GenreListBean item : lists) {
                    // Matching is by exact name. Every server entry is checked, so if two share a
                    // name the later one's id wins. Example: a server entry with name 卡牌 and id
                    // "20" turns that tile's id from "6" into "20". requireNonNull cannot throw
                    // here, because every fixed entry has a name set.
                    if (Objects.requireNonNull(newitem.getGenre_name()).equals(item.getGenre_name())) {
                        newitem.setGenre_id(item.getGenre_id());
                    }
                }
            }
        }
    }

    /**
     * onPageItemClick receives the tile position and its genre id, passed as type.
     */
    public interface NewHomeGenreHelpListener {
        void onPageClick();

        void onPageItemClick(int position, String type);
    }
}
