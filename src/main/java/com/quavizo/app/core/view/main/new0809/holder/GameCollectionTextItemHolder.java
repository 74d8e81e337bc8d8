/*
 * Binds a GameCollectionTextVo to the item_pager_game_collection_text layout. The ViewHolder looks
 * up its two TextViews once, and onBindViewHolder fills the first from sub_title and the second
 * from description. Each view whose text is null or zero-length is hidden instead.
 */
package com.quavizo.app.core.view.main.new0809.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavizo.app.base.holder.AbsHolder;
import com.quavizo.app.base.holder.BaseItemHolder;
import com.quavizo.app.core.data.model.game.new0809.GameCollectionTextVo;
import com.zszyysc.game.R;

public class GameCollectionTextItemHolder extends BaseItemHolder<GameCollectionTextVo, GameCollectionTextItemHolder.ViewHolder> {

    public GameCollectionTextItemHolder(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameCollectionTextVo item) {
        // TextUtils.isEmpty covers both null and zero-length text, and GONE frees the view's
        // layout space rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.sub_title)) {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(item.sub_title);
        } else {
            holder.mTvTitle.setVisibility(View.GONE);
        }

        // The visibility is set on both branches, so a reused holder never keeps a view shown or
        // hidden from an earlier item.
        if (!TextUtils.isEmpty(item.description)) {
            holder.mTvSubTitle.setVisibility(View.VISIBLE);
            holder.mTvSubTitle.setText(item.description);
        } else {
            holder.mTvSubTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pager_game_collection_text;
    }

    public class ViewHolder extends AbsHolder {

        private TextView mTvTitle;
        private TextView mTvSubTitle;

        public ViewHolder(View v) {
            super(v);
            // The title id comes from com.quavizo.app.core.R and the subtitle id from the app's R.
            // Binding calls methods on both views, so each id has to resolve in the inflated
            // layout.
            mTvTitle = findViewById(com.quavizo.app.core.R.id.tv_title);
            mTvSubTitle = findViewById(R.id.tv_sub_title);
        }
    }
}
