/*
 * Binds a home-page icon menu: a nested RecyclerView laid out as a three-column grid, where
 * IconMenuItemHolder draws each ImageDataBean. Every bind builds a new layout manager and adapter,
 * passes the outer fragment under both fragment tag ids, and loads the section's data list.
 */
package com.quavizo.app.core.view.main.homepage.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.MainHomePageDataVo;
import com.quavizo.app.core.view.main.homepage.holderbean.MainIconMenuHolderBean;
import com.zszyysc.game.R;

public class MainIconMenuListHolder extends BaseItemHolder<MainIconMenuHolderBean, MainIconMenuListHolder.ViewHolder> {
    public MainIconMenuListHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MainIconMenuHolderBean data) {
        MainHomePageDataVo.DateBean dateBean = data.getData();

        // The grid has three columns. For example, seven icons fill three rows, with one icon in
        // the last row.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter has a binding only for ImageDataBean. Both tag ids carry the same
        // _mFragment.
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(MainHomePageDataVo.ImageDataBean.class, new IconMenuItemHolder(mContext))
                .build()
                .setTag(R.id.tag_fragment, _mFragment)
                .setTag(R.id.tag_sub_fragment, _mFragment);
        holder.mRecyclerView.setAdapter(mAdapter);

        // The section's own list is handed straight to the new adapter on each bind.
        mAdapter.setDatas(dateBean.getData());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_main_icon_menu;
    }

    /**
     * Inner class that holds only the nested grid RecyclerView.
     */
    public class ViewHolder extends AbsHolder {
        private RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        }
    }
}
