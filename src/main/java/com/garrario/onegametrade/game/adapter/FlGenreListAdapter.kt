/*
 * Binds genre rows in a list, drawing selected ones (isS true) with one text colour and background
 * shape and the rest with another pair.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GenerBean

class FlGenreListAdapter(layoutResId: Int) :
    BaseQuickAdapter<GenerBean, BaseViewHolder>(layoutResId) {

    var selectePosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: GenerBean) {

        // Only layout positions 0 to 4 are bound; from position 5 on, convert leaves the row as
        // the layout or a reused holder left it.
        if (holder.layoutPosition < 5) {
            val tvBar = holder.getView<TextView>(R.id.tv_bar)
            tvBar.text = item.genre_name
            if (item.isS) {
                tvBar.setTextColor(Color.parseColor("#F42810"))
                tvBar.setBackgroundResource(R.drawable.shape_item_f42810_6)
            } else {
                tvBar.setTextColor(Color.parseColor("#999999"))
                tvBar.setBackgroundResource(R.drawable.shape_item_f2f2f2_6)
            }
        }

    }

}
