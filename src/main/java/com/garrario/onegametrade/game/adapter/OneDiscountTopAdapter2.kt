/*
 * Shows payment-range filter labels with exactly one highlighted. The highlighted row is the one
 * whose layout position equals selectePosition, and setting selectePosition redraws the list so
 * the highlight moves.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.OneDiscountBaseBean.PayRangeBean

/**
 * 领号页面的适配器
 **/
class OneDiscountTopAdapter2(layoutResId: Int) :
        BaseQuickAdapter<PayRangeBean, BaseViewHolder>(layoutResId, null){


    /**
     * Assigning a value rebinds all rows through notifyDataSetChanged, so the old row loses its
     * highlight and the new one gains it. The default of 0 highlights the first row.
     */
    var selectePosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: PayRangeBean) {
        val lable = holder.getView<TextView>(R.id.label)
        lable.text = item.label

        //默认选中第一个
        if (selectePosition==holder.layoutPosition){
            lable.setBackgroundResource(R.drawable.shape_item_f42810_8)
            lable.setTextColor(Color.parseColor("#F42810"))
        }else{
            lable.setBackgroundResource(R.drawable.shape_item_f2f2f2_8)
            lable.setTextColor(Color.parseColor("#999999"))
        }

    }

}
