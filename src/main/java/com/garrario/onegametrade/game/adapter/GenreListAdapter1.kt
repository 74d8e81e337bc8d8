/*
 * Shows genre tags with a stronger selected style than the plain tag list. The item's isS flag
 * sets the background, text color and visibility of an indicator image together. Both branches set
 * all three, so a recycled row never keeps the previous item's state.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GenerBean

/**
 * 游戏标签类型列表适配器
 */

class GenreListAdapter1(layoutResId: Int) : BaseQuickAdapter<GenerBean, BaseViewHolder>(layoutResId, null) {

     var selectePosition = 0
    override fun convert(holder: BaseViewHolder, item: GenerBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        val ivLayout = holder.getView<ImageView>(R.id.iv_layout)
        textView.text = item.genre_name
        // Selected: orange-bordered background, #FF4B13 text and a visible iv_layout. Unselected:
        // grey background, #999999 text and an INVISIBLE image, which keeps its space so the tag's
        // size stays the same.
        if (item.isS) {
            textView.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            ivLayout.visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor("#FF4B13"))
        } else {
            ivLayout.visibility = View.INVISIBLE
            textView.setTextColor(Color.parseColor("#999999"))
            textView.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)

        }
    }
}
