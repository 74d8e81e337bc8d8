/*
 * Puts only each genre's name into tv_name of the given row layout. The caller decides what a tap
 * on a genre does.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.ZkBaseBean

/**
 * The genre grid of the discount-accounts screen.
 */
class GameListGenreAdapter1(layoutResId: Int) : BaseQuickAdapter<ZkBaseBean.GenreBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ZkBaseBean.GenreBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
