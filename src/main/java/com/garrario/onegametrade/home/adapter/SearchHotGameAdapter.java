/*
 * Binds each hot game from NewSelecthotBean.HotBean into a row of the caller's layout. It sets the
 * game name and loads the icon through GlideUtils.
 */
package com.garrario.onegametrade.home.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.NewSelecthotBean;
import com.garrario.onegametrade.utils.GlideUtils;

public class SearchHotGameAdapter extends BaseQuickAdapter<NewSelecthotBean.HotBean, BaseViewHolder> {


    public SearchHotGameAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewSelecthotBean.HotBean gameBean) {
        helper.setText(R.id.tv_gamename,gameBean.getGamename());
        ImageView imageView=helper.getView(R.id.iv_gameicon);
        // Uses the GlideUtils overload without a placeholder argument, unlike the other list
        // adapters in this package.
        GlideUtils.loadImg(gameBean.getGameicon(),imageView);
    }

}
