/*
 * Binds CouponBean items into coupon rows with load-more support, and reports taps on the state
 * label as child clicks.
 */
package com.garrario.onegametrade.me.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.CouponBean

class MyCouponAdapter(layoutResId: Int) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_state)
    }
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_amount, "${item.amount}元代金券")
            .setText(R.id.tv_use_cdt, item.use_cdt.toString())//使用条件
            .setText(R.id.tv_range, "适用于《${item.range}》")
            .setText(R.id.tv_expiry, item.expiry.toString())//到期时间
            .setText(R.id.tv_username, "[${item.platname}]${item.username}")
        //平台名称或帐号名称为空字符串时隐藏
        if (item.platname?.isEmpty() == true || item.username?.isEmpty() == true){
            // A null platname or username does not hide the block, because `?.isEmpty() == true`
            // is false for null; for example, platname "" hides it, while platname null with
            // username "abc" shows "[null]abc". INVISIBLE keeps the block's space in the row.
            holder.getView<LinearLayout>(R.id.layout_acc).visibility = View.INVISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.layout_acc).visibility = View.VISIBLE
        }
    }
}
