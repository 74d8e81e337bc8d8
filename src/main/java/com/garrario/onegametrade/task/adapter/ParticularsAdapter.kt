/*
 * Renders one points-detail row per IntegralDetaileBean: the time formatted from add_time, the
 * remark text, and the amount. How the amount looks depends on a mode flag set from outside
 * through setItemTag. LoadMoreModule gives the adapter the library's paging load-more support.
 */
package com.garrario.onegametrade.task.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.task.bean.IntegralDetaileBean
import com.garrario.onegametrade.utils.TimeUtils

/**
 * 领号币明细列表适配器.
 *
 */
class ParticularsAdapter(layoutResId: Int) : BaseQuickAdapter<IntegralDetaileBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * 1 shows the amount as "+amount" in red, and 2 shows it unchanged in green. Any other value,
     * including the initial 0, leaves tv_task_score's text and color untouched, so a recycled row
     * keeps whatever it showed before.
     */
    private var itemTag = 0

    /**
     * 渲染数据.
     * @param holder BaseViewHolder
     * @param taskBean IntegralDetaileBean
     */
    override fun convert(holder: BaseViewHolder, taskBean: IntegralDetaileBean) {
        // The !! makes a null add_time throw here while the row is being bound. The value is
        // converted to a Long before being passed to TimeUtils.
        holder.setText(R.id.tv_task_time, TimeUtils.getDateToString(taskBean.add_time!!.toLong(), "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.tv_task_name, taskBean.remark)
        if (itemTag == 1) {
            holder.setText(R.id.tv_task_score, "+" + taskBean.amount)
            holder.setTextColor(R.id.tv_task_score, Color.parseColor("#FF0000"))
        } else if (itemTag == 2) {
            holder.setText(R.id.tv_task_score, taskBean.amount)
            holder.setTextColor(R.id.tv_task_score, Color.parseColor("#009002"))
        }
    }

    /**
     * This only stores the flag. Rows already bound keep their old styling until they are bound
     * again.
     */
    fun setItemTag(itemTag: Int) {
        this.itemTag = itemTag
    }
}
