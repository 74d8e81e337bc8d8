/*
 * Builds the free-coupon section. The shared base-help layout gets a white background, a vertical
 * list and MainFeiAdapter, which is filled once with the list passed in. A tap on a row and a tap
 * on a registered child view both go through open, so both reach the same game details screen.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.adapter.MainFeiAdapter;
import com.garrario.onegametrade.home.bean.HomeBean;

import java.util.List;

/**
 * Section of the older home page for games with free coupons (mfnlist). A row or its claim button
 * opens the game by cid.
 */
public class MianFeiHelp extends BaseHelp {
    private List<HomeBean.MFNlist> list;

    public MianFeiHelp(ViewGroup mContainer, List<HomeBean.MFNlist> list) {
        super(mContainer);
        this.list = list;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_base_help;
    }

    @Override
    protected void onCreate() {
        linContent.setBackgroundColor(Color.parseColor("#ffffff"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MainFeiAdapter adapter = new MainFeiAdapter(R.layout.yhjy_item_home_mianfei);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(list);
        // Both listeners look the item up by position. A child click only arrives for child view
        // ids that the adapter registers as clickable.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> open((HomeBean.MFNlist) baseQuickAdapter.getItem(position)));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> open((HomeBean.MFNlist) baseQuickAdapter.getItem(position)));
    }

    /**
     * The single jump of this section. Details open by cid alone, so the game name is not passed
     * on.
     */
    private void open(HomeBean.MFNlist item) {
        NewGameDetailsActivity.Companion.toActivityForCid(mContext, item.getCid());
    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return "免费领券";
    }

    @Override
    public String setTitle2() {
        return null;
    }
}
