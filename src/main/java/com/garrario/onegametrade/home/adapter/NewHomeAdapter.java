package com.garrario.onegametrade.home.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.utils.GlideUtils;

/**
 * The game list under the home header (and on the new-games screen): icon and name per row,
 * paged in with LoadMoreModule.
 */
public class NewHomeAdapter extends BaseQuickAdapter<GameListBean.GameBean, BaseViewHolder> implements LoadMoreModule {

    public NewHomeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameListBean.GameBean item) {
        ImageView imageView = helper.getView(R.id.iv_gameicon);
        GlideUtils.loadImg(item.getGameicon(), imageView, R.drawable.yhjy_ic_place_holder_game);
        helper.setText(R.id.tv_gamename, item.getGamename());
    }
}
