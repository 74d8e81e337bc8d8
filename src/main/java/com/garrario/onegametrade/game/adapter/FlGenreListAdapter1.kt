/*
 * Binds genre tabs: the selected item (isS true) gets 18sp bold text in a darker colour and a
 * visible underline view, and every other item gets 14sp normal-weight text.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GenerBean

class FlGenreListAdapter1(layoutResId: Int) :
    BaseQuickAdapter<GenerBean, BaseViewHolder>(layoutResId) {

    var selectePosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: GenerBean) {

        val tvBar = holder.getView<TextView>(R.id.tv_bar)
        val view_tab_line = holder.getView<View>(R.id.view_tab_line)
        tvBar.text = item.genre_name
        // Both branches set size, colour, bold flag and line visibility, so a reused holder never
        // keeps the previous item's look.
        if (item.isS) {
            tvBar.textSize = 18f
            tvBar.setTextColor(Color.parseColor("#232323"))
            tvBar.paint.isFakeBoldText = true
            view_tab_line.visibility = View.VISIBLE
        } else {
            tvBar.textSize = 14f
            tvBar.setTextColor(Color.parseColor("#818181"))
            tvBar.paint.isFakeBoldText = false
            // INVISIBLE rather than GONE keeps the line's space, so a tab's height does not change
            // when the selection moves.
            view_tab_line.visibility = View.INVISIBLE
        }

    }

}
