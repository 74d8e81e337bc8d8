package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R

/**
 * The options the balance or the price rules out; shown only.
 */
class UnSelecteIntegralAdapter(layoutResId: Int) :
    BaseQuickAdapter<SelecteIntegralBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: SelecteIntegralBean) {
        holder.setText(R.id.tv_name, "${item.points}积分抵扣${item.yuan}元")
    }
}
