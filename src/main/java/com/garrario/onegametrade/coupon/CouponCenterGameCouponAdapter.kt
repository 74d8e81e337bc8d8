/*
 * Binds CouponPlatBean rows into a list item showing the game icon, name, genre, total, coupon
 * count and title, with LoadMoreModule adding load-more paging.
 */
package com.garrario.onegametrade.coupon

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.coupon.bean.CouponPlatBean
import com.garrario.onegametrade.utils.GlideUtils

class CouponCenterGameCouponAdapter(layoutResId: Int):
    BaseQuickAdapter<CouponPlatBean, BaseViewHolder>(layoutResId),LoadMoreModule {

    init {
        // Taps on tv_lq go to the adapter's child click listener, not the row click listener.
        addChildClickViewIds(R.id.tv_lq)
    }

    override fun convert(holder: BaseViewHolder, item: CouponPlatBean) {
        GlideUtils.loadImg(item.gameicon,holder.getView<ImageView>(R.id.iv_gameicon),R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_gamename,item.gamename)
            .setText(R.id.tv_genre,item.genre)
            .setText(R.id.tv_total,item.total)
            .setText(R.id.tv_num,"共${item.num}张")
            .setText(R.id.title,item.title!!.replace(Regex("\\+"),"  "))
    }
}
