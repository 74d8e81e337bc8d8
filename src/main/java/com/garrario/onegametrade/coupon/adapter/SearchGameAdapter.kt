package com.garrario.onegametrade.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameListForGenerBean

/**
 * Game-name matches of the market search (has_coupon_game_list), one name per row; the same rows
 * as CouponSearchPop's game list.
 */
class SearchGameAdapter(layoutResId: Int) :
    BaseQuickAdapter<GameListForGenerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GameListForGenerBean) {
        holder.setText(R.id.tv_game_name, item.gamename)
    }
}
