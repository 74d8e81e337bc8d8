/*
 * Binds free-to-claim account items whose name, icon and price area depend on the item's category.
 * A c_type of "3" or "5" uses the title or the game name with the game icon. Otherwise, a u_type
 * of "3" uses account_icon and a coin cost. Items that match none of these keep the default price
 * text set first, and their name and icon are not set.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.GameGoodsBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class GameAccountListAdapter(layoutResId: Int) :
    BaseQuickAdapter<GameGoodsBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, data: GameGoodsBean) {
        // Defaults are set up front so any branch that does not override them still shows the free
        // and claim text.
        holder.setText(R.id.tv_price, "免费")
        holder.setText(R.id.tv_price_type, "领取")

        if ("3" == data.c_type) {
            holder.setText(R.id.tv_gamename, data.title)
            GlideUtils.loadCirleImg(
                data.gameicon,
                holder.getView(R.id.iv_gameicon),
                R.drawable.yhjy_ic_place_holder_game,
                DpUtils.dip2px(BaseApplication.getInstance(), 10f)
            )
            holder.setText(R.id.tv_price, "免费")
            holder.setText(R.id.tv_price_type, "领取")
        } else if ("5" == data.c_type) {
            holder.setText(R.id.tv_gamename, data.gamename)
            GlideUtils.loadCirleImg(
                data.gameicon,
                holder.getView(R.id.iv_gameicon),
                R.drawable.yhjy_ic_place_holder_game,
                DpUtils.dip2px(BaseApplication.getInstance(), 10f)
            )

            // The discount is compared as the exact string "10.0", so a value written as "10" goes
            // to the else branch and shows "10折号".
            if ("10.0" == data.discount) {
                holder.setText(R.id.tv_price, "精品号")
                holder.setText(R.id.tv_price_type, "免费领")
            } else {
                holder.setText(R.id.tv_price, data.discount + "折号")
                holder.setText(R.id.tv_price_type, "免费领")
            }
        } else if ("3" == data.u_type) {
            GlideUtils.loadCirleImg(
                data.account_icon,
                holder.getView(R.id.iv_gameicon),
                R.drawable.yhjy_ic_place_holder_game,
                DpUtils.dip2px(BaseApplication.getInstance(), 10f)
            )
            holder.setText(R.id.tv_gamename, data.title)
            // A positive need_integral shows that number with the coin label, so "30" shows 30;
            // null or zero shows the free text instead.
            if (data.need_integral != null && data.need_integral!!.toInt() > 0) {
                holder.setText(R.id.tv_price, data.need_integral ?: "0")
                holder.setText(R.id.tv_price_type, "领号币")
            } else {
                holder.setText(R.id.tv_price, "免费")
                holder.setText(R.id.tv_price_type, "领取")
            }
        }

    }

}
