/*
 * Binds one game account card: icon, title, game name, a status badge and a coloured type label,
 * then sections that appear only for some types. Type "2" shows a price beside a struck-through
 * total. Type "4" shows the coin cost with an optional free offer. The card ends with tag chips
 * built from the genre string. Each toggled view is set in both branches because holders are
 * reused across items.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.library.utils.ResCompat
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameAccountBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.round.RoundTextView
import android.text.TextUtils

/**
 * 游戏账号列表
 */
class GameAccountAdapter(layoutResId: Int) :
    BaseQuickAdapter<GameAccountBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, data: GameAccountBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val tv_type = holder.getView<RoundTextView>(R.id.tv_type)
        GlideUtils.loadImg(data.gameicon, iv_img, R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tv_gamename, data.gamename)

        // The state image is shown only for status "3".
        if ("3" == data.status) {
            holder.getView<View>(R.id.iv_state).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_state).visibility = View.GONE
        }

        // type(字符): 账号类型 2首充号 3福利号 4氪金号 5折扣号
        if ("2" == data.type) {
            holder.setText(R.id.tv_type, "首充号")
            tv_type.setBackgroungColor(ResCompat.getColor(R.color.c_FF5959))
        } else if ("3" == data.type) {
            holder.setText(R.id.tv_type, "福利号")
            tv_type.setBackgroungColor(ResCompat.getColor(R.color.c_FFAC35))
        } else if ("4" == data.type) {
            holder.setText(R.id.tv_type, "氪金号")
            tv_type.setBackgroungColor(ResCompat.getColor(R.color.c_9792FF))
        } else if ("5" == data.type) {
            holder.setText(R.id.tv_type, "折扣号")
            tv_type.setBackgroungColor(ResCompat.getColor(R.color.c_FF599F))
        } else {
            // An unrecognised type ends up here, and its raw string becomes the label text.
            holder.setText(R.id.tv_type, data.type)
            tv_type.setBackgroungColor(ResCompat.getColor(R.color.cFF5C6A))
        }

        // 首充号
        if ("2" == data.type) {
            holder.getView<View>(R.id.lin_price).visibility = View.VISIBLE
            holder.setText(R.id.tv_price, "￥" + data.price)
                .setText(R.id.tv_total, "￥" + data.total)
            // Assigning flags replaces every existing paint flag with just strike-through plus
            // anti-aliasing.
            holder.getView<TextView>(R.id.tv_total).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            holder.getView<View>(R.id.lin_price).visibility = View.GONE
        }

        if ("4" == data.type) {
            holder.getView<View>(R.id.lin_jf).visibility = View.VISIBLE
            // When free is 1, the main price reads as zero coins and the normal need_integral cost
            // appears struck through beside it; otherwise that extra view is hidden.
            if (data.free == 1) {
                holder.setText(R.id.tv_integral, "0领号币")
                val tvFreeIntegral = holder.getView<TextView>(R.id.tv_free_integral)
                tvFreeIntegral.visibility = View.VISIBLE
                tvFreeIntegral.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvFreeIntegral.text = data.need_integral + "领号币"
            } else {
                holder.setText(R.id.tv_integral, data.need_integral + "领号币")
                holder.getView<View>(R.id.tv_free_integral).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.lin_jf).visibility = View.GONE
        }


        val linTag = holder.getView<LinearLayout>(R.id.lin_tag)
        // Cleared on every bind because a reused holder still holds the chips of the item it
        // showed before.
        linTag.removeAllViews()

        // A null or empty genre leaves the row with no chips.
        if (TextUtils.isEmpty(data.genre)) {
            return
        }
        // Each segment between "•" separators becomes one chip after trimming, so "RPG • Card"
        // yields "RPG" and "Card"; an empty segment, such as one after a trailing separator, still
        // makes an empty chip.
        for (e: String? in data.genre!!.split("•")) {
            val item = RoundTextView(context)
            item.setText(e!!.trim { it <= ' ' })
            item.textSize = 12f
            item.setTextColor(Color.parseColor("#808080"))
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each chip gets a 5dp right margin, 4dp corners and 8dp by 2dp padding, each
            // converted to pixels for the screen density.
            param.setMargins(0, 0, DpUtils.dip2px(context, 5f), 0)
            item.layoutParams = param

            item.setBackgroungColor(Color.parseColor("#F6F6F6"))
            item.setCornerRadius(DpUtils.dip2px(context, 4f))
            item.setPadding(
                DpUtils.dip2px(context, 8f),
                DpUtils.dip2px(context, 2f),
                DpUtils.dip2px(context, 8f),
                DpUtils.dip2px(context, 2f)
            )


            linTag.addView(item)
        }

    }

}
