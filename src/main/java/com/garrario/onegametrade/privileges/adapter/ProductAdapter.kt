/*
 * Renders GiftCodeBean.FlListBean items as selectable price rows: an icon, a price built from
 * title, and a state label whose text and background follow isclick. convert reads isclick only
 * while binding, so a row must be rebound after its flag changes before the label updates.
 */
package com.garrario.onegametrade.privileges.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.privileges.bean.GiftCodeBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class ProductAdapter(layoutResId: Int) :
    BaseQuickAdapter<GiftCodeBean.FlListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GiftCodeBean.FlListBean) {
        GlideUtils.loadCirleImg(
            item.gameicon,
            holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(context, 10f)
        )
        // For example, a title of "30" shows as "30元".
        holder.getView<TextView>(R.id.tv_price).text = "${item.title}元"
        val estateTextView: TextView = holder.getView(R.id.iv_click_state)
        // isclick is nullable, and comparing it with true treats null the same as false.
        if (item.isclick == true) {
            estateTextView.text = "已选择"
            estateTextView.setBackgroundResource(R.drawable.shape_fe7335_radius_5)
        } else {
            estateTextView.text = "选择"
            estateTextView.setBackgroundResource(R.drawable.shape_fff1e8_radius_5)
        }
    }
}
