/*
 * Binds each PrivileagesGiftCodeBean to one row: the game icon through GlideUtils, four text
 * fields, and a tv_do button whose label and background follow has_get. Implementing
 * LoadMoreModule lets the list load further pages.
 */
package com.garrario.onegametrade.privileges.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.privileges.bean.PrivileagesGiftCodeBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class GiftCodeAdapter(layoutResId: Int) :
    BaseQuickAdapter<PrivileagesGiftCodeBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    init {
        // Registering tv_do once per adapter sends taps on it to any item child click listener,
        // which identifies the button by this id, instead of only to the row click.
        addChildClickViewIds(R.id.tv_do)
    }

    override fun convert(holder: BaseViewHolder, item: PrivileagesGiftCodeBean) {
        GlideUtils.loadCirleImg(
            item.gameicon,
            holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(context, 10f)
        )
        // The bean's title fills tv_name and its gamename fills the view with id title, so the
        // field names and view ids are crossed here.
        holder.getView<TextView>(R.id.tv_name).text = item.title
        holder.getView<TextView>(R.id.genre_str).text = item.genre_str
        holder.getView<TextView>(R.id.title).text = item.gamename
        holder.getView<TextView>(R.id.cardcontent).text = item.cardcontent
        var estateTextView: TextView
        // Any value other than "no", null included, switches tv_do to the claimed label and
        // background. "no" sets the unclaimed ones back, as a recycled row may show a claimed code.
        estateTextView = holder.getView(R.id.tv_do)
        if (item.has_get != "no") {
            estateTextView.text = "已领"
            estateTextView.setBackgroundResource(R.mipmap.ic_privileges_adpter_item_bt_bg2)
        } else {
            estateTextView.text = "领取"
            estateTextView.setBackgroundResource(R.mipmap.ic_privileges_adpter_item_bt_bg1)
        }
    }
}
