/*
 * Binds the "more accounts" entries shown in a header. Each row gets a "免费\n领号" action label drawn
 * in an asset font. The icon, name and price are chosen by which of three account types the item
 * matches. Icons are loaded through GlideUtils.loadCirleImg with 10dp passed as the last argument.
 */
package com.garrario.onegametrade.game.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.GameDetailsBean.ListDTO
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * header里面更多账号的适配器
 **/
class MoreAccountAdapter(layoutResId: Int) :
        BaseQuickAdapter<ListDTO, BaseViewHolder>(layoutResId, null) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ListDTO) {
        val tv_get = holder.getView<TextView>(R.id.tv_get)

        // The typeface is created from assets/fonts/title.TTF on each bind, so that file must
        // exist in the APK.
        val typeface = Typeface.createFromAsset(this.context.assets, "fonts/title.TTF")
        tv_get.typeface=typeface

        tv_get.text = "免费\n领号"

        // The branches are checked in order: c_type "3", then u_type "3", then c_type "5". An item
        // with c_type "3" never reaches the u_type check. An item matching none of them gets only
        // the action label set.
        if (item.c_type == "3") {
            GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_icon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(BaseApplication.getInstance(), 10f))
            holder.setText(R.id.tv_name, item.title)
            holder.setText(R.id.tv_price, "免费")
            holder.setText(R.id.tv_price_type, "领取")

        } else if (item.u_type == "3") {
            GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_icon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(BaseApplication.getInstance(), 10f))
            holder.setText(R.id.tv_name, item.title)
            // free == 1 shows "免费 领取". Any other value shows the cost, so for example
            // need_integral 50 reads "50 领号币".
            if (item.free == 1) {
                holder.setText(R.id.tv_price, "免费")
                holder.setText(R.id.tv_price_type, "领取")
            } else {
                holder.setText(R.id.tv_price, item.need_integral.toString())
                holder.setText(R.id.tv_price_type, "领号币")
            }

        } else if (item.c_type == "5") {
            GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_icon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(BaseApplication.getInstance(), 10f))
            holder.setText(R.id.tv_name, item.gamename)
            // This is the same exact-string rule as the discount list: "10.0" shows "精品号", and any
            // other value, such as "8.5", shows "8.5折号".
            if (item.discount == "10.0") {
                holder.setText(R.id.tv_price, "精品号")
                holder.setText(R.id.tv_price_type, "免费领")
            } else {
                holder.setText(R.id.tv_price, item.discount + "折号")
                holder.setText(R.id.tv_price_type, "免费领")
            }

        }


    }
}
