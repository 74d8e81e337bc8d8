/*
 * Binds the claim-account list: a round icon loaded through GlideUtils.loadCirleImg with 16dp
 * passed as the last argument, the game name, and the price in 领号币. Taps on tv_do reach the screen
 * through the adapter's child-click listener.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameRecyclingBean.RecyclingBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 领号页面的适配器
 **/
class OneDiscountAdapter(layoutResId: Int) :
        BaseQuickAdapter<RecyclingBean, BaseViewHolder>(layoutResId, null){

    /**
     * Registering once at construction makes every row's tv_do report to the child-click listener
     * with its position.
     */
    init {
        //增加子view点击
        addChildClickViewIds(R.id.tv_do)
    }


    override fun convert(holder: BaseViewHolder, item: RecyclingBean) {
        GlideUtils.loadCirleImg(item.gameicon,holder.getView(R.id.iv_icon),R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(context,16f))
        holder.getView<TextView>(R.id.tv_name).text=item.gamename
        // need_integral is concatenated as text, so "30" shows "30领号币".
        holder.getView<TextView>(R.id.tv_price).text=item.need_integral+"领号币"

    }

}
