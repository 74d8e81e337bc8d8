/*
 * Binds each points-history line to one row. The remark and amount are shown as text, and add_time
 * is converted to a Long and formatted by TimeUtils as a full date-time. Load-more support comes
 * only through the LoadMoreModule interface.
 */
package com.garrario.onegametrade.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.task.bean.IntegralDetaileBean
import com.garrario.onegametrade.utils.TimeUtils

/**
 * 积分明细列表适配器: what, when and how many points. Load-more support comes from LoadMoreModule.
 */
class IntegralDetaileAdapter(layoutResId: Int) : BaseQuickAdapter<IntegralDetaileBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralDetaileBean) {
        holder.setText(R.id.tv_remark, item.remark)
        // A null add_time becomes 0. A non-numeric string makes toLong throw
        // NumberFormatException, so add_time has to hold digits only.
        holder.setText(R.id.tv_time, TimeUtils.getDateToString((item.add_time ?: "0").toLong(), "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.tv_amount, item.amount)
    }
}
