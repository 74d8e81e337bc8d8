/*
 * Binds GameListBean items into paged list rows: icon, title and game name, a points block shaped
 * by need_integral and free, and a row of genre tag chips built during binding. Tags come from
 * splitting genre on "•" and creating one RoundTextView per piece, which is why the tag container
 * is emptied on every bind.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameListBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.round.RoundTextView

class GameListAdapter1(layoutResId: Int) :BaseQuickAdapter<GameListBean, BaseViewHolder>(layoutResId),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        GlideUtils.loadImg(item.gameicon,view, R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_servername,item.gamename)

        // A null need_integral hides the whole points block.
        if(item.need_integral == null){
            holder.getView<View>(R.id.lin_jf).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.lin_jf).visibility = View.VISIBLE

            // With free equal to 1 the price reads 0领号币 and the real need_integral appears beside
            // it struck through; otherwise only the real price shows.
            if (item.free == 1){//免费领取
                holder.getView<View>(R.id.tv_free_integral).visibility = View.VISIBLE
                holder.setText(R.id.tv_integral,"0领号币")
                val tvType = holder.getView<TextView>(R.id.tv_free_integral)
                val textPaint: TextPaint = tvType.paint!!
                // Assigning flags replaces whatever the paint had with strike-through plus
                // anti-aliasing.
                textPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                holder.setText(R.id.tv_free_integral,"${item.need_integral}领号币")
            }else{
                holder.setText(R.id.tv_integral,"${item.need_integral}领号币")
                holder.getView<View>(R.id.tv_free_integral).visibility = View.GONE
            }
        }

        val linTag = holder.getView<LinearLayout>(R.id.lin_tag)
        // Without this, a recycled row would keep the previous item's chips and append new ones
        // after them.
        linTag.removeAllViews()
        // genre must be non-null; "RPG • 3D" splits into "RPG " and " 3D", trimmed into two chips,
        // while an empty genre yields one empty chip.
        val split = item.genre!!.split("•")
        for (index in split.indices) {
            val round = RoundTextView(context)
            round.text = split[index].trim { it <= ' ' }
            round.textSize = 11f
            round.setTextColor(Color.parseColor("#808080"))
            val lin = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lin.setMargins(0, 0, DpUtils.dip2px(context, 5f), 0)
            round.layoutParams = lin

            round.setBackgroungColor(Color.parseColor("#F6F6F6"))
            round.cornerRadius = DpUtils.dip2px(context, 4f)
            round.setPadding(
                DpUtils.dip2px(context, 6f),
                DpUtils.dip2px(context, 1f),
                DpUtils.dip2px(context, 6f),
                DpUtils.dip2px(context, 1f)
            )
            linTag.addView(round)
        }
    }
}
