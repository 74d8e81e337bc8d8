/*
 * Lists newly added games, HomeBean.SxlistDTO items, vertically under the title 氪金上新. It uses the
 * shared base layout with a white background, and indents the list 13dp from the left. Tapping an
 * entry opens NewGameDetailsActivity for that entry's unid.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.adapter.TodayNewAdapter;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.DpUtils;

import java.util.List;

/**
 * 游戏上新
 */
public class TodayNewHelp extends BaseHelp {

    TodayNewAdapter adapter;
    private List<HomeBean.SxlistDTO> lists;


    public TodayNewHelp(ViewGroup mContainer, List<HomeBean.SxlistDTO> lists) {
        super(mContainer);
        this.lists = lists;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_base_help;
    }

    @Override
    protected void onCreate() {
        linContent.setBackgroundColor(Color.parseColor("#ffffff"));
        // The cast requires the recycler's parent in the base layout to be a LinearLayout. Only
        // the left margin is set to 13dp; the other three margins are set to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mRecyclerView.getLayoutParams();
        layoutParams.setMargins(DpUtils.dip2px(mContext,13),DpUtils.dip2px(mContext,0),
                0,DpUtils.dip2px(mContext,0));
        mRecyclerView.setLayoutParams(layoutParams);

        // Vertical orientation, the LinearLayoutManager default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TodayNewAdapter(R.layout.yhjy_item_home_today_new);
        mRecyclerView.setAdapter(adapter);

        adapter.setList(lists);
        mTvMore.setOnClickListener((v) -> {
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转新游详情页
                NewGameDetailsActivity.Companion.toActivityForUid(mContext,
                        lists.get(position).getUnid());
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return "氪金上新";
    }

    @Override
    public String setTitle2() {
        return "";
    }
}
