/*
 * Supplies the end-of-list row for NoMoreDataVo items by inflating one fixed layout and binding no
 * item data, so every such row looks the same.
 */
package com.quavizo.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.nodata.NoMoreDataVo;
import com.zszyysc.game.R;

/**
 * Pairs NoMoreDataVo items with an inner ViewHolder that caches no child views.
 */
public class GameNoMoreItemHolder extends AbsItemHolder<NoMoreDataVo,GameNoMoreItemHolder.ViewHolder> {

    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_no_more_data;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    /**
     * Left empty because the row has no per-item content to refresh when it is recycled.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, NoMoreDataVo info) {

    }

    public class ViewHolder extends AbsHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
