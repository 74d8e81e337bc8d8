/*
 * Shows a grid of navigation entries built from a list of HomeBean.TutuiList items. The list is
 * stored at construction and bound in onCreate, which also picks the column count from the list
 * size. Tapping an entry serializes the tapped item to JSON with Gson and passes it to
 * AppJumpAction, which decides where to go. loadData does nothing, and both title methods return
 * null.
 */
package com.garrario.onegametrade.home.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseHelp;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.utils.GlideUtils;
import com.garrario.onegametrade.view.RecyclerView;

import java.util.List;

public class NavigationHelp  extends BaseHelp {
    /**
     * Created in onCreate. Until then it is null.
     */
    private Adapter adapter;

    public RecyclerView mRecyclerView;
    /**
     * Items from the constructor. May be null, which the column choice in onCreate allows for.
     */
    private List<HomeBean.TutuiList> lists;
    public NavigationHelp(ViewGroup mContainer,List<HomeBean.TutuiList> lists) {
        super(mContainer);
        this.lists = lists;
    }
    @Override
    protected int setContentView() {
        return R.layout.yhjy_layout_main_navigation;
    }
    @Override
    protected void onCreate() {
        // Casts to the project's own RecyclerView subclass, so the layout's recyclerView must be
        // of that type.
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new Adapter(R.layout.yhjy_item_main_navigation);

        // With 1 to 3 items, use one column per item so the row is filled (3 items give 3
        // columns). A null or empty list, or 4 or more items, uses 4 columns and wraps to further rows.
        if(this.lists !=null && this.lists.size()>0 && this.lists.size()<4){
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,this.lists.size()));
        }else{
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        }
        mRecyclerView.setAdapter(adapter);
        // Items are bound only after the layout manager and adapter are attached.
        adapter.setList(this.lists);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeBean.TutuiList home = (HomeBean.TutuiList) adapter.getItem(position);
                // The whole item, not just an id, goes to AppJumpAction as JSON. mContext must be
                // an Activity, or the cast throws ClassCastException.
                new AppJumpAction((Activity) mContext).jumpAction(new Gson().toJson(home));
            }
        });
    }
    @Override
    protected void loadData() {

    }
    @Override
    public String setTitle() {
        return null;
    }
    @Override
    public String setTitle2() {
        return null;
    }
    /**
     * Binds each item's title into tv_name and loads its picture into iv_img, passing the game
     * placeholder drawable.
     */
    public static class Adapter extends BaseQuickAdapter<HomeBean.TutuiList, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HomeBean.TutuiList item) {
            helper.setText(R.id.tv_name,item.getTitle());
            ImageView view = helper.getView(R.id.iv_img);
            GlideUtils.loadImg(item.getPic(), view, R.drawable.yhjy_ic_place_holder_game);
        }
    }
}
