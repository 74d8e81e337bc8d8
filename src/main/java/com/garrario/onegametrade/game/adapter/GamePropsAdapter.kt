/*
 * Shows each game prop card's name, content and usage text in three text views. The tv_more and
 * tv_confirm views are registered as child-click targets, so the screen's child-click listener
 * receives taps on them along with the row's item.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameDetailsBean.Card

/**
 * 游戏道具的适配器
 **/
class GamePropsAdapter(layoutResId: Int) :
        BaseQuickAdapter<Card, BaseViewHolder>(layoutResId, null) {

    /**
     * Registering once at construction makes every row bound later report taps on these two views.
     */
    init {
        //增加子view点击
        addChildClickViewIds(R.id.tv_more)
        addChildClickViewIds(R.id.tv_confirm)

    }


    override fun convert(holder: BaseViewHolder, item: Card) {
        holder.setText(R.id.tv_title, item.cardname)
        holder.setText(R.id.tv_content,item.cardcontent)
        holder.setText(R.id.tv_tips,item.cardusage)
    }


}
