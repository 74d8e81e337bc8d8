/*
 * Binds the paged claim-account list: a round icon through GlideUtils.loadCirleImg, the name, the
 * genre string, the total amount paid and the price in 领号币. LoadMoreModule lets the screen append
 * pages as the user scrolls.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.OneDiscountBaseBean.RecyclingBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 领号页面的适配器
 **/
class OneDiscountAdapter2(layoutResId: Int) :
        BaseQuickAdapter<RecyclingBean, BaseViewHolder>(layoutResId, null), LoadMoreModule{



    override fun convert(holder: BaseViewHolder, item: RecyclingBean) {
        GlideUtils.loadCirleImg(item.gameicon,holder.getView(R.id.iv_icon),R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(context,16f))
        holder.getView<TextView>(R.id.tv_name).text=item.gamename
        holder.getView<TextView>(R.id.tv_title).text=item.genre_str
        // paytotal is interpolated as given. For example, 200 reads "累计充值：200元".
        holder.getView<TextView>(R.id.tv_title2).text="累计充值：${item.paytotal}元"
        holder.getView<TextView>(R.id.tv_price).text=item.need_integral+"领号币"

    }

}
