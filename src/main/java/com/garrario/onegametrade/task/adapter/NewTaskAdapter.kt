/*
 * Binds each TaskBean to one task row: the name, the reward text, the icon loaded through
 * GlideUtils with a placeholder, a status button, and a divider. The button's text, text color and
 * background are chosen from task_status. The divider is hidden only on the last row. The button
 * is registered as a child-click view, so taps on it reach the host through the adapter's
 * child-click listener rather than the row click.
 */
package com.garrario.onegametrade.task.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.task.bean.TaskBean
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 任务列表适配器.
 *
 */
class NewTaskAdapter(layoutResId: Int) : BaseQuickAdapter<TaskBean, BaseViewHolder>(layoutResId) {

    init {
        // Without this registration, taps on tv_state would not be delivered to the child-click
        // listener.
        addChildClickViewIds(R.id.tv_state)
    }

    /**
     * 渲染界面.
     * @param holder BaseViewHolder
     * @param taskBean TaskBean
     */
    override fun convert(holder: BaseViewHolder, taskBean: TaskBean) {
        holder.setText(R.id.tv_name, taskBean.task_name)
        holder.setText(R.id.tv_integral, "领号币+" + taskBean.reward_integral)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        GlideUtils.loadImg(taskBean.task_icon, imageView, R.drawable.yhjy_ic_place_holder_game)
        //0去完成，1领取奖励，2已完成
        if (taskBean.task_status == 0) {
            // Status 0, for example, gives an orange-outlined "去完成 >" button with orange text.
            tvState.text = "去完成 >"
            tvState.setBackgroundResource(R.drawable.shape_big_radius_ff4b13_line)
            tvState.setTextColor(Color.parseColor("#FF4B13"))
        } else if (taskBean.task_status == 1) {
            tvState.text = "领取奖励"
            tvState.setTextColor(Color.parseColor("#FFFFFF"))
            tvState.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
        } else {
            // Any task_status other than 0 or 1, including out-of-range values, falls through to
            // the grey "已完成" style.
            tvState.text = "已完成"
            tvState.setTextColor(Color.parseColor("#FFFFFF"))
            tvState.setBackgroundResource(R.drawable.shape_c5c5c5_big_radius)
        }

        // Both branches are needed because view holders are recycled. A holder that once hid its
        // line as the last row would otherwise keep it hidden when rebound to a middle row. With 5
        // items, only position 4 hides the line.
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.line).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
