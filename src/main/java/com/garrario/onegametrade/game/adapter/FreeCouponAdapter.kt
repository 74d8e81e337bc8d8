/*
 * Lists claimable coupons with load-more paging, showing the game name, a price and a claim-state
 * button whose taps reach the host's child-click listener.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.FreeCouponListBean

/**
 * 领优惠券列表
 */
class FreeCouponAdapter(layoutResId: Int) :
    BaseQuickAdapter<FreeCouponListBean.FreeCouponBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_state)
    }

    override fun convert(holder: BaseViewHolder, item: FreeCouponListBean.FreeCouponBean) {
        holder.setText(R.id.tv_gamename, item.gamename ?: "")
        // Only the part before the first dot is shown, so "10.00" becomes "10"; a null pft shows
        // an empty string.
        holder.setText(R.id.tv_price, (item.pft?.split("."))?.get(0) ?: "")
        val tvState = holder.getView<TextView>(R.id.tv_state)
        // hasget equal to 0 means not yet claimed; any other value gets the claimed text and the
        // other background.
        if (item.hasget == 0) {
            tvState.text = "领取"
            tvState.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
        } else {
            tvState.text = "已领取"
            tvState.setBackgroundResource(R.drawable.shape_c5c5c5_big_radius)
        }
    }
}
