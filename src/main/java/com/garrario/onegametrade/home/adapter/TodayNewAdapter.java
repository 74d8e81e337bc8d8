/*
 * Binds one row per newly listed account from SxlistDTO items. The game icon is loaded through
 * GlideUtils with the game placeholder, then the listing's title and game name are set as text.
 */
package com.garrario.onegametrade.home.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

/**
 * Newly listed accounts, one per row: game icon, title and game name.
 */
public class TodayNewAdapter extends BaseQuickAdapter<HomeBean.SxlistDTO, BaseViewHolder> {

    /**
     * The row layout passed here must hold iv_gameicon, tv_title and tv_gamename, the three views
     * convert fills.
     */
    public TodayNewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.SxlistDTO item) {
        ImageView imageView = helper.getView(R.id.iv_gameicon);
        GlideUtils.loadImg(item.getGameicon(), imageView, R.drawable.yhjy_ic_place_holder_game);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_gamename, item.getGamename());
    }
}
