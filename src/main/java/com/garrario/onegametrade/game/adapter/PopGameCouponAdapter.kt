/*
 * Fills the coupon pop-up list: the amount, use condition, applicable range and expiry are set as
 * chained texts, and a state button reflects whether the coupon has been claimed. Taps on that
 * button reach the pop-up through the child-click listener.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.PlatCouponBean

/**
 * 优惠券弹窗列表的适配器
 **/
class PopGameCouponAdapter(layoutResId: Int) :
        BaseQuickAdapter<PlatCouponBean, BaseViewHolder>(layoutResId, null){

    init {
        // Registering once at construction makes every row's tv_state button report taps with the
        // row position.
        addChildClickViewIds(R.id.tv_state)
    }

    override fun convert(holder: BaseViewHolder, item: PlatCouponBean) {
        holder.setText(R.id.tv_amount,item.amount+"元代金券")
                .setText(R.id.tv_use_cdt,"·"+item.use_cdt)
                .setText(R.id.tv_range,"·适用于《"+item.range+"》")
                .setText(R.id.tv_expiry,"·"+item.expiry)

        //0 可领取 1已领取
        val tv_state = holder.getView<TextView>(R.id.tv_state)
        // Only hasget == 0 shows the orange "领取" button. Any other value shows the grey "已领取"
        // state.
        if(item.hasget==0){
            tv_state.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
            tv_state.text="领取"
        }else{
            tv_state.setBackgroundResource(R.drawable.shape_c5c5c5_big_radius)
            tv_state.text="已领取"
        }



    }

}
