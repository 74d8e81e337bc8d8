/*
 * Shows one GameInfoVo as a row of the item_province_game layout, with a game icon and its name.
 * The nested ViewHolder caches both views at construction, and onBindViewHolder fills them.
 */
package com.quavizo.app.core.view.user.provincecard.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.AbsItemHolder;
import com.quavizo.app.core.data.model.game.GameInfoVo;
import com.quavizo.app.glide.GlideUtils;
import com.zszyysc.game.R;

public class ProvinceGameItemHolder extends AbsItemHolder<GameInfoVo, ProvinceGameItemHolder.ViewHolder> {
    public ProvinceGameItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ProvinceGameItemHolder.ViewHolder holder, GameInfoVo data) {
        // The icon is handed to GlideUtils.loadGameIcon together with the inherited mContext
        // instead of being set directly, so how the image is loaded is up to that helper.
        GlideUtils.loadGameIcon(mContext, data.getGameicon(), holder.mIvIcon);
        holder.mTvName.setText(data.getGamename());
    }

    @Override
    public ProvinceGameItemHolder.ViewHolder createViewHolder(View view) {
        return new ProvinceGameItemHolder.ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_province_game;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView mIvIcon;
        private TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // This calls the findViewById inherited from AbsHolder, not itemView's. Both ids come
            // from the core module's R and must exist in item_province_game.
            mIvIcon = findViewById(com.quavizo.app.core.R.id.iv_icon);
            mTvName = findViewById(com.quavizo.app.core.R.id.tv_name);
        }
    }
}
