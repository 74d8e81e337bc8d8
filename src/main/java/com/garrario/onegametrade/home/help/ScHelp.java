/*
 * Shows the low-price first-top-up offers, HomeBean.Sclist items, in a sideways-scrolling grid two
 * rows high, under the title 低价首充. It uses the shared base layout and the mRecyclerView field
 * inherited from BaseHelp. Tapping an offer opens ScListActivity for that item's cid and game
 * name.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.ScListActivity;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.List;

public class ScHelp extends BaseHelp {

    private List<HomeBean.Sclist> list;
    private Adapter adapter;

    public ScHelp(ViewGroup mContainer, List<HomeBean.Sclist> list) {
        super(mContainer);
        this.list = list;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_base_help;
    }

    @Override
    protected void onCreate() {
        // With horizontal orientation the span count sets rows, not columns. Items fill column by
        // column: items 0 and 1 form the first column, items 2 and 3 the second.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        // mRecyclerView is not looked up here. It comes from BaseHelp.
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new Adapter(R.layout.yhjy_item_home_sc);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, but both refer to the same adapter.
                HomeBean.Sclist sclist = (HomeBean.Sclist) adapter.getItem(position);
                ScListActivity.Companion.toActivity(mContext, sclist.getCid(), sclist.getGamename());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public String setTitle() {
        return "低价首充";
    }

    @Override
    public String setTitle2() {
        return null;
    }

    /**
     * Binds icon, title, game name, price and a struck-through total for each offer.
     */
    public static class Adapter extends BaseQuickAdapter<HomeBean.Sclist, BaseViewHolder> {


        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HomeBean.Sclist item) {
            ImageView view = helper.getView(R.id.iv_gameicon);
            GlideUtils.loadImg(item.getGameicon(), view, R.drawable.yhjy_ic_place_holder_game);
            TextView tvTotal = helper.getView(R.id.tv_total);
            // Paint.setFlags replaces the paint's flags, so the total view ends up with only
            // strike-through and anti-aliasing set.
            tvTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_gamename, item.getGamename())
                    .setText(R.id.tv_price,"￥"+item.getPrice())
                    .setText(R.id.tv_total,"￥"+item.getTotal());
        }
    }
}
