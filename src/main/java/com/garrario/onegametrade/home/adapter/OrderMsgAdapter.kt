/*
 * Binds order message rows with the message text, a formatted time from logtime, and the
 * visibility of the copy and details buttons, chosen by page_type and the global AppConfig.status.
 * Clicks on tv_copy and tv_details go to the adapter's child-click listener.
 */
package com.garrario.onegametrade.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.home.bean.OrderMsgBean
import com.garrario.onegametrade.utils.TimeUtils

class OrderMsgAdapter(layoutResId: Int) :BaseQuickAdapter<OrderMsgBean,BaseViewHolder>(layoutResId){
    init {
        addChildClickViewIds(R.id.tv_copy,R.id.tv_details)
    }
    override fun convert(holder: BaseViewHolder, item: OrderMsgBean) {
        // logtime is held as text and is converted with toLong before TimeUtils formats it.
        holder.setText(R.id.tv_msg,item.msgcontent)
                .setText(R.id.tv_time, TimeUtils.getDateToString(item.logtime!!.toLong(),"yyyy-MM-dd HH:mm:ss"))

        // Both branches set visibility explicitly, because a recycled row keeps whatever state the
        // previous item left.
        if ("5".equals(item.page_type)){
            holder.getView<TextView>(R.id.tv_details).visibility = View.INVISIBLE
        }else {
            holder.getView<TextView>(R.id.tv_details).visibility = View.VISIBLE
        }

        if (AppConfig.status == "2"){
            holder.getView<TextView>(R.id.tv_msg).setBackgroundResource(R.drawable.ts_shape_f5f5f5_8_radius_top)
            holder.setVisible(R.id.tv_copy,true)
        }else {
            holder.getView<TextView>(R.id.tv_msg).setBackgroundResource(R.drawable.ts_shape_f5f5f5_8_radius)
            holder.setVisible(R.id.tv_copy,false)
        }

        // This runs last, so it overrides the status branch. For example, with status "2",
        // page_type "1" and an empty jump_title, tv_copy ends up hidden on the fully rounded
        // background.
        if ("1".equals(item.page_type)){
            holder.getView<TextView>(R.id.tv_msg).setBackgroundResource(R.drawable.ts_shape_f5f5f5_8_radius_top)
            holder.setVisible(R.id.tv_details,false)
            if (item.jump_title!!.length > 0){
                holder.setVisible(R.id.tv_copy,true)
                holder.getView<TextView>(R.id.tv_copy).text = item.jump_title
            }else {
                holder.getView<TextView>(R.id.tv_msg).setBackgroundResource(R.drawable.ts_shape_f5f5f5_8_radius)
                holder.setVisible(R.id.tv_copy,false)
            }
        }
    }

}
