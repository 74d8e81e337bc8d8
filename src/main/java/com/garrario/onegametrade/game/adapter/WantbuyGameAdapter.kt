/*
 * Binds a WantBuyGameBean to a row in a paged list, with LoadMoreModule letting BaseQuickAdapter
 * attach load-more handling. The discount field picks the title text, the discount label and the
 * banner line. need_integral picks the price labels, and pic or gameicon supplies the rounded
 * icon.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.WantBuyGameBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class WantbuyGameAdapter(layoutResId:Int):BaseQuickAdapter<WantBuyGameBean,BaseViewHolder>(layoutResId),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WantBuyGameBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_zk = holder.getView<TextView>(R.id.tv_game_name1)
        val tv_zk_1 = holder.getView<TextView>(R.id.tv_zk_1)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_price_type = holder.getView<TextView>(R.id.tv_price_type)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val tv_name_zk = holder.getView<TextView>(R.id.tv_name_zk)
        // Only tv_zk is null-checked before use; the other views are used directly.
        if(tv_zk!=null) tv_zk.text = item.gamename
        // A discount keeps the title to one line. The check compares exact strings, so "10.0"
        // takes the first branch while "10" or "10.00" fall to the else branch.
        if(!item.discount.isNullOrEmpty()) {
            tv_name.setMaxLines(1)
            if ("10.0"==item.discount){
                tv_zk_1.visibility = View.GONE
                tv_name.text = item.title
                tv_name_zk.text = "精品号免费领"
                tv_name_zk.setTextColor(Color.parseColor("#333333"))
            }else{
                // A discount of "8.5" shows "8.5折" in red and puts 8.5 into the tv_zk_1 banner,
                // while the title becomes a fixed label.
                if (tv_name_zk != null) tv_name_zk.text = "${item.discount}折"
                tv_name_zk.setTextColor(Color.parseColor("#F42810"))
                tv_zk_1.visibility = View.VISIBLE
                tv_zk_1.text = "游戏直充每笔自动享${item.discount}折优惠"
                tv_name.text = "直充折扣福利号"
            }
        }else{
            // Without a discount, the title may wrap to two lines, the discount label is cleared
            // and the banner is hidden.
            tv_name.setMaxLines(2)
            tv_name.text = item.title
            tv_name_zk.text = ""
            tv_zk_1.visibility = View.GONE

        }

        // A null or empty need_integral shows the free labels; otherwise the raw string is shown
        // as the price.
        if(item.need_integral.isNullOrEmpty()){
            tv_price.text = "免费"
            tv_price_type.text = "领取"
        }else{
            tv_price.text = item.need_integral
            tv_price_type.text = "积分领取"
        }

        // pic is preferred with the generic placeholder. An empty pic falls back to gameicon with
        // the game placeholder, and both use a 15dp radius converted to pixels.
        if(!item.pic.isNullOrEmpty()){
            GlideUtils.loadCirleImg(item.pic, iv_icon,R.drawable.yhjy_ic_place_holder,DpUtils.dip2px(context,15f))
        }else{
            GlideUtils.loadCirleImg(item.gameicon, iv_icon,R.drawable.yhjy_ic_place_holder_game,DpUtils.dip2px(context,15f))
        }

    }
}
