/*
 * Builds one home section around a list the caller supplies. The shared base-help layout gets a
 * white background, a two-column grid and ScHelp's adapter, which is filled once with that list.
 * Nothing is fetched here: loadData is empty, and the section has a fixed title and no second
 * title.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.ScListActivity;
import com.garrario.onegametrade.home.bean.HomeBean;

import java.util.List;

/**
 * Section of the older home page for the hot first-recharge offers (bplist), shown with ScHelp's
 * cells; a tap opens the offers of that game.
 */
public class HotMoneyHelp extends BaseHelp {
    private List<HomeBean.Sclist> list;

    public HotMoneyHelp(ViewGroup mContainer, List<HomeBean.Sclist> list) {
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
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        ScHelp.Adapter adapter = new ScHelp.Adapter(R.layout.yhjy_item_home_sc);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The item is looked up by the tapped position, so it is the offer shown in that cell.
            // Its cid and game name choose which game's offers open.
            HomeBean.Sclist item = (HomeBean.Sclist) baseQuickAdapter.getItem(position);
            ScListActivity.Companion.toActivity(mContext, item.getCid(), item.getGamename());
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return "热门首充";
    }

    @Override
    public String setTitle2() {
        return null;
    }
}
