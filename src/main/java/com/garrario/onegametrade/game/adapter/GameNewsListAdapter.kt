/*
 * Fills a news row with a title and a styled label. The label's text color, 1dp border color and
 * fill color each come from the item, with a fixed default when the item's value is empty. The
 * label's background is a GradientDrawable built fresh on each bind, so no style from a recycled
 * row carries over into the next item.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.GameNewsListBean
import com.garrario.onegametrade.utils.ScreenUtil

class GameNewsListAdapter(layoutResId: Int) : BaseQuickAdapter<GameNewsListBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: GameNewsListBean) {
        holder.getView<TextView>(R.id.title).text = item.title

        val textView = holder.getView<TextView>(R.id.layout_text)
        textView.text = item.label

        // An empty color falls back to #333333. A non-empty value goes straight to
        // Color.parseColor, so it must be in a form that parser accepts, such as "#FF4B13".
        if (item.color!!.isNotEmpty()) {
            textView.setTextColor((Color.parseColor(item.color)))
        } else {
            textView.setTextColor((Color.parseColor("#333333")))
        }

        // The stroke width is 1dp converted to pixels, and the corner radius is 6dp converted to
        // pixels. An empty border color gets the same #333333 default as the text.
        val gd = GradientDrawable()
        if (item.border_color!!.isNotEmpty()) {
            gd.setStroke(ScreenUtil.dp2px(context, 1f), Color.parseColor(item.border_color))
        } else {
            gd.setStroke(ScreenUtil.dp2px(context, 1f), Color.parseColor("#333333"))
        }
        gd.cornerRadius = ScreenUtil.dp2px(context, 6f).toFloat()

        // An empty fill color gives a white (#FFFFFF) background.
        if (item.background_color!!.isNotEmpty()) {
            gd.setColor(Color.parseColor(item.background_color))
        } else {
            gd.setColor(Color.parseColor("#FFFFFF"))
        }
        textView.background = gd

    }
}
