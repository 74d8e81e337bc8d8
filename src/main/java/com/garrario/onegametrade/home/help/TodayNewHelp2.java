/*
 * Builds the home-page section for the HomeBean.SxlistDTO list, shown as a horizontally scrolling
 * three-row grid. The constructor only stores the list. onCreate styles the shared recycler view,
 * attaches a TodayNewAdapter2 and fills it with that list. It also wires the visible "more" link
 * and a per-item click that opens game details. loadData is empty, so the constructor list is the
 * only data this section shows.
 */
package com.garrario.onegametrade.home.help;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.game.activity.GameKjListActivity;
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity;
import com.garrario.onegametrade.home.adapter.TodayNewAdapter2;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.DpUtils;

import java.util.List;

public class TodayNewHelp2 extends BaseHelp {
    /**
     * Read twice: once in onCreate to fill the adapter, and again on each item click, where it is
     * indexed by the clicked position.
     */
    private List<HomeBean.SxlistDTO> lists;

    public TodayNewHelp2(ViewGroup parent, List<HomeBean.SxlistDTO> lists) {
        super(parent);
        this.lists = lists;
    }

    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_base_help;
    }

    TodayNewAdapter2 adapter;

    @Override
    protected void onCreate() {
        linContent.setBackgroundColor(Color.parseColor("#ffffff"));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Only a 13dp left margin is set; the top, right and bottom margins are 0.
        layoutParams.setMargins(DpUtils.dip2px(mContext,13),DpUtils.dip2px(mContext,0),0,DpUtils.dip2px(mContext,0));
        mRecyclerView.setLayoutParams(layoutParams);

        // In a horizontal grid the 3 spans are rows, so items fill columns top to bottom and then
        // scroll sideways; for example, 7 items form columns of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new TodayNewAdapter2(R.layout.yhjy_item_home_today_new2);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(lists);
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameKjListActivity.Companion.toActivity(mContext);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is looked up in the field rather than in the adapter, so this relies on
                // the adapter keeping the same order as lists; the item's unid is the key passed
                // to the details screen.
                NewGameDetailsActivity.Companion.toActivityForUid(mContext, lists.get(position).getUnid());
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
        // Returns an empty string, not null, as the second title.
        return "";
    }
}
