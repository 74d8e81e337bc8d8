/*
 * Supplies a list item that shows a fixed layout for the NoMoreDataVo entry. Binding does nothing,
 * so the item's whole appearance comes from its layout resource and no field of the data object is
 * ever read.
 */
package com.quavizo.app.core.view.user.vip.holder;

import android.content.Context;
import android.view.View;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.nodata.NoMoreDataVo;
import com.zszyysc.game.R;

public class GrowthNoMoreValueItemHolder extends AbsItemHolder<NoMoreDataVo,GrowthNoMoreValueItemHolder.ViewHolder> {


    public GrowthNoMoreValueItemHolder(Context context) {
        super(context);
    }

    /**
     * Intentionally empty: the layout has no parts that depend on the bound data.
     */
    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, NoMoreDataVo data) {

    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_no_more_data_vip_score;
    }

    /**
     * Holds no view references, because binding never touches the views.
     */
    public class ViewHolder extends AbsHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
