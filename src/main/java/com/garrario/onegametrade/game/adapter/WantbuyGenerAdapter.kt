/*
 * Renders one genre tab in which isS marks the selected item. A selected tab gets red bold text
 * and a visible indicator bar; any other tab gets dark normal text with the bar hidden.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GenerBean

class WantbuyGenerAdapter(layoutResId:Int):BaseQuickAdapter<GenerBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GenerBean) {
        val textView = holder.getView<TextView>(R.id.tv_bar)
        val iv_bar = holder.getView<ImageView>(R.id.iv_bar)
         textView.text = item.genre_name

        // Both branches set the color, the bar visibility and the typeface, so a recycled row
        // never keeps the selected look from an earlier item.
        if(item.isS) {
            textView.setTextColor(Color.parseColor("#FF341D"))
            iv_bar.visibility = View.VISIBLE
            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.typeface = typeface

        }else{
            textView.setTextColor(Color.parseColor("#202020"))
            iv_bar.visibility = View.GONE
            val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.typeface = typeface
        }
    }
}
