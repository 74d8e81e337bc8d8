/*
 * Fills coupon rows from PlatCouponBean and switches the tv_state button between its claim and
 * claimed looks; that button is registered for child clicks so the host can handle claiming apart
 * from row taps.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.PlatCouponBean

class GameCouponAdapter(layoutResId: Int) :BaseQuickAdapter<PlatCouponBean, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.tv_state)//领取
    }

    override fun convert(holder: BaseViewHolder, item: PlatCouponBean) {
        holder.setText(R.id.tv_amount,"${item.amount}元代金券")
            .setText(R.id.tv_use_cdt,item.use_cdt.toString())
            .setText(R.id.tv_range, "适用于《${item.range}》")
            .setText(R.id.tv_expiry,item.expiry.toString())
        val stateTV = holder.getView<TextView>(R.id.tv_state)
        // Only hasget 0 counts as unclaimed and any other value shows claimed; both branches set
        // background and text, so a recycled row never keeps the previous coupon's state.
        if(item.hasget == 0){
            stateTV.setBackgroundResource(R.mipmap.ic_pop_game_coupon_1)
            stateTV.setText("领取")
        }else{
            stateTV.setBackgroundResource(R.mipmap.ic_pop_game_coupon_2)
            stateTV.setText("已领取")
        }
    }
}
