/*
 * Fills each genre cell in a list of NewHomeBean.GenreListBean with an icon and the genre name,
 * using a row layout chosen by the caller.
 */
package com.garrario.onegametrade.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

import java.util.Objects;

public class NewHomeGenreAdapter extends BaseQuickAdapter<NewHomeBean.GenreListBean, BaseViewHolder> {
    private Context mContext;

    public NewHomeGenreAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewHomeBean.GenreListBean item) {

        // The icon string is turned into an int before loading, so it must be non-null or
        // requireNonNull throws, and numeric or parseInt throws NumberFormatException; for example
        // "12" passes 12 to GlideUtils.
        GlideUtils.loadImg(Integer.parseInt(Objects.requireNonNull(item.getIcon())), (ImageView) helper.getView(R.id.iv_img),R.drawable.yhjy_ic_place_holder_game);

        helper.setText(R.id.tv_content, item.getGenre_name());

    }
}
