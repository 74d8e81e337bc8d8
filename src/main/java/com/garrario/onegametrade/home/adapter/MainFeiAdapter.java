/*
 * Binds HomeBean.MFNlist items into rows of a BaseQuickAdapter list whose row layout is chosen by
 * the caller, with load-more support from LoadMoreModule. Each row shows the game icon, name,
 * genre, total, a card count and a title. Taps on the tv_lq view go to whatever child-click
 * listener the owner sets.
 */
package com.garrario.onegametrade.home.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.utils.GlideUtils;

public class MainFeiAdapter extends BaseQuickAdapter<HomeBean.MFNlist, BaseViewHolder> implements LoadMoreModule {


    public MainFeiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        // Registering the id here lets the owner's child-click listener receive taps on that view.
        addChildClickViewIds(R.id.tv_lq);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.MFNlist item) {
        ImageView imageView=helper.getView(R.id.iv_gameicon);
        GlideUtils.loadImg(item.getGameicon(),imageView,R.drawable.yhjy_ic_place_holder_game);
        // The count is wrapped in fixed text, so a num of 5 shows 共5张.
        helper.setText(R.id.tv_gamename,item.getGamename())
                .setText(R.id.tv_genre,item.getGenre())
                .setText(R.id.tv_total,item.getTotal())
                .setText(R.id.tv_num,"共"+item.getNum()+"张");
        // Each plus sign becomes two spaces, so A+B shows as A  B; replaceAll takes a regex, which
        // is why the plus is escaped.
        String title = item.getTitle().replaceAll("\\+", "  ");
        helper.setText(R.id.title,title);


    }
}
