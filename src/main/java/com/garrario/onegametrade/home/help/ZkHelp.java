/*
 * Builds the home-page discount section: a four-column grid of HomeBean.Bpzklist items drawn by
 * the nested Adapter. The constructor keeps the list, and onCreate sets margins, binds the
 * adapter, loads the list and shows the "more" link to the discount list screen. Tapping an item
 * opens game details keyed by its cid. loadData is empty, so the section shows only what the
 * constructor received.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.GameZkListActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.DpUtils;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.List;

public class ZkHelp extends BaseHelp {
    private Adapter adapter;
    private List<HomeBean.Bpzklist> list;

    public ZkHelp(ViewGroup parent, List<HomeBean.Bpzklist> list) {
        super(parent);
        this.list = list;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_base_help;
    }

    @Override
    protected void onCreate() {
        linContent.setBackgroundColor(Color.parseColor("#ffffff"));
        // With the default vertical orientation the 4 spans are columns; for example, 10 items lay
        // out as rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(manager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Sets 17dp left and right margins and a 10dp bottom margin, with no top margin.
        layoutParams.setMargins(DpUtils.dip2px(mContext,17),0,DpUtils.dip2px(mContext,17),DpUtils.dip2px(mContext,10));
        mRecyclerView.setLayoutParams(layoutParams);
        adapter = new Adapter(R.layout.yhjy_item_home_zk);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(list);
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setOnClickListener(v -> {
            GameZkListActivity.Companion.toActivity(mContext);
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Reads the item from the adapter rather than from the list field, so it matches
            // whatever the adapter currently holds. The cast is needed because the listener
            // receives a wildcard-typed adapter.
            HomeBean.Bpzklist item = (HomeBean.Bpzklist) baseQuickAdapter.getItem(i);
            NewGameDetailsActivity.Companion.toActivityForCid(mContext, item.getCid());
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return "爆品折扣";
    }

    @Override
    public String setTitle2() {
        // Returns null as the second title, where TodayNewHelp2 returns an empty string.
        return null;
    }

    /**
     * Binds one Bpzklist to a row view built from the layout resource passed to the constructor.
     */
    public static class Adapter extends BaseQuickAdapter<HomeBean.Bpzklist, BaseViewHolder> {

        public Adapter(int res) {
            super(res);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeBean.Bpzklist bean) {
            ImageView view = holder.getView(R.id.iv_img);
            GlideUtils.loadImg(bean.getGameicon(), view, R.drawable.yhjy_ic_place_holder_game);
            // Appends "折" to the discount by string concatenation, so a discount of 5.5 shows as
            // "5.5折"; calls are chained because setText returns the holder.
            holder.setText(R.id.tv_discount, bean.getDiscount() + "折")
                    .setText(R.id.tv_gamename, bean.getGamename());
        }
    }
}
