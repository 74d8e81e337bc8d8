/*
 * Shows points options with a mark on the row at selectedPosition. Setting selectedPosition
 * redraws every row, so the old mark clears and the new one appears.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R

/**
 * The options the user can pick; the one at selectedPosition is marked.
 */
class SelecteIntegralAdapter(layoutResId: Int) :
    BaseQuickAdapter<SelecteIntegralBean, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, which marks the first row before the user picks one.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: SelecteIntegralBean) {
        // An option with use set shows the no-points label instead of its points and yuan.
        holder.setText(R.id.tv_name, if (item.use) "不使用积分" else "${item.points}积分抵扣${item.yuan}元")
        // layoutPosition is the row's place in the list as laid out, so it equals the item index
        // only when nothing is added above the items.
        holder.setText(R.id.tv_selected, if (holder.layoutPosition == selectedPosition) "已选" else "")
    }
}
