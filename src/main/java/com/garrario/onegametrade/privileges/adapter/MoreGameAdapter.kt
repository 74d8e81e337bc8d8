/*
 * Shows a NewHomeBean.FlListBean list as rows with only an icon. convert loads gameicon into
 * iv_icon through GlideUtils, with the game placeholder drawable and a size from
 * DpUtils.dip2px(context, 10f), and binds no other field.
 */
package com.garrario.onegametrade.privileges.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class MoreGameAdapter(layoutResId: Int) :
    BaseQuickAdapter<NewHomeBean.FlListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NewHomeBean.FlListBean) {
        GlideUtils.loadCirleImg(
            item.gameicon,
            holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(context, 10f)
        )
    }
}
