/*
 * Binds each PrivileagesAccountBean to a row: an icon, a large picture or placeholder, text
 * fields, and two buttons, tv_do and tv_do1, set by hs_get. Both buttons are child click views, so
 * a listener tells them apart by id. LoadMoreModule lets the list load further pages.
 */
package com.garrario.onegametrade.privileges.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.privileges.bean.PrivileagesAccountBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class PrivilegesAccountAdapter(layoutResId: Int) :
    BaseQuickAdapter<PrivileagesAccountBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_do,R.id.tv_do1)
    }

    override fun convert(holder: BaseViewHolder, item: PrivileagesAccountBean) {
        GlideUtils.loadCirleImg(
            item.gameicon,
            holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(context, 10f)
        )
        // A non-empty big_pic is loaded with the fill variant. An empty string loads the
        // placeholder drawable itself into iv_itembig, using the same 15f-based size.
        if (item.big_pic!!.isNotEmpty()) {
            GlideUtils.loadCirleImgFill(
                item.big_pic,
                holder.getView(R.id.iv_itembig),
                R.drawable.yhjy_ic_place_holder,
                DpUtils.dip2px(context, 15f)
            )
        } else {
            GlideUtils.loadCirleImg(
                R.drawable.yhjy_ic_place_holder,
                holder.getView(R.id.iv_itembig),
                DpUtils.dip2px(context, 15f)
            )
        }

        holder.getView<TextView>(R.id.tv_name).text = item.gamename
        holder.getView<TextView>(R.id.genre_str).text = item.genre_str
        // Every row shows this fixed text, and the bean's title is not read.
        holder.getView<TextView>(R.id.title).text = "创建角色后联系客服领取"
        holder.getView<TextView>(R.id.tq_fl).text = item.tq_fl
        var estateTextView: TextView= holder.getView(R.id.tv_do)
        // Only "yes" shows tv_do1 and uses bg3, and only "no" hides tv_do1 and uses bg1. INVISIBLE
        // keeps its space in the layout. Any other value leaves both views as they were last set.
        if (item.hs_get == "yes") {
            holder.getView<TextView>(R.id.tv_do1).visibility=View.VISIBLE
            estateTextView.text = "联系客服"
            estateTextView.setBackgroundResource(R.mipmap.ic_privileges_adpter_item_bt_bg3)
        } else if(item.hs_get == "no") {
            holder.getView<TextView>(R.id.tv_do1).visibility=View.INVISIBLE
            estateTextView.text = "领取"
            estateTextView.setBackgroundResource(R.mipmap.ic_privileges_adpter_item_bt_bg1)
        }


    }
}
