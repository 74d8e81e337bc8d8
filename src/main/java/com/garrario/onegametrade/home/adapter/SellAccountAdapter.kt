/*
 * Binds seller account message rows with a time, the content and a status label, and sends tv_copy
 * clicks to the adapter's child-click listener.
 */
package com.garrario.onegametrade.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.home.bean.SellAccountBean
import com.garrario.onegametrade.utils.TimeUtils

class SellAccountAdapter(layoutResId:Int) :BaseQuickAdapter<SellAccountBean, BaseViewHolder>(layoutResId){
    init {
        addChildClickViewIds(R.id.tv_copy)
    }
    override fun convert(holder: BaseViewHolder, item: SellAccountBean) {
        // tv_time is cleared when create_time is null.
        if (item.create_time != null){
            holder.setText(R.id.tv_time, TimeUtils.getDateToString(item.create_time!!,"yyyy-MM-dd HH:mm:ss"))
        } else {
            holder.setText(R.id.tv_time, "")
        }
        holder.setText(R.id.tv_msg,item.content).setText(R.id.tv_state,item.status_label)
    }
}
