/*
 * Fills RecyclingBean rows with a rounded big_pic icon, game name, genre text and title, and
 * registers tv_do for child clicks so the host can react to that button separately from the row.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameWealBaseBean.RecyclingBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class GameListFlIndexAdapter(layoutResId: Int) :BaseQuickAdapter<RecyclingBean,BaseViewHolder>(layoutResId){

    init {
        addChildClickViewIds(R.id.tv_do)
    }

    override fun convert(holder: BaseViewHolder, item: RecyclingBean) {
        // The 8dp corner radius is converted to pixels for the current screen density.
        GlideUtils.loadCirleImg(item.big_pic,holder.getView(R.id.iv_icon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(context,8f))
        holder.getView<TextView>(R.id.tv_name).setText(item.gamename)
        holder.getView<TextView>(R.id.genre_str).setText(item.genre_str)
        holder.getView<TextView>(R.id.tv_title).setText(item.title)
    }
}
