/*
 * Binds search-result rows: each row gets only the matched game's name in tv_gamename, with no
 * icon load and no paging module, so the adapter shows exactly the list it is handed.
 */
package com.garrario.onegametrade.home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.home.bean.GameListBean;

/**
 * Games whose name matches the typed text; a row shows the name only.
 */
public class SearchResult1Adapter extends BaseQuickAdapter<GameListBean.GameBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the tv_gamename view that convert writes to.
     */
    public SearchResult1Adapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameListBean.GameBean item) {
        helper.setText(R.id.tv_gamename, item.getGamename());
    }
}
