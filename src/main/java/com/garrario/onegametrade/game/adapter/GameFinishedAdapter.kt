/*
 * Binds GameFinishedBean items into paged list rows (LoadMoreModule): a rounded icon, title, game
 * name, a 领号币 price and a listing date, plus Android and iPhone badges chosen by client_type. Each
 * convert call copies one bean straight into its row's views and keeps no state between rows.
 */
package com.garrario.onegametrade.game.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameFinishedBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.TimeUtils

class GameFinishedAdapter(layoutResId: Int) :BaseQuickAdapter<GameFinishedBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameFinishedBean) {
        GlideUtils.loadCirleImg(
            item.pic,
            holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(context, 4f)
        )

        holder.getView<TextView>(R.id.tv_name).setText(item.title)
        holder.getView<TextView>(R.id.tv_title).setText(item.gamename)
        holder.getView<TextView>(R.id.tv_price).setText("${item.need_integral}领号币")
        // logtime must be non-null or the !! throws; its value goes through toLong and is
        // formatted with the yyyy-MM-dd pattern.
        holder.getView<TextView>(R.id.tv_time).setText("上架时间：" + TimeUtils.getDateToString((item.logtime!!).toLong(), "yyyy-MM-dd"))

        // client_type "1" shows only the Android badge, "2" only iPhone, "3" both; any other value
        // leaves both badges as the recycled row last had them, and a null value throws.
        if (item.client_type!! == "1") {
            holder.getView<ImageView>(R.id.iv_android).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_iphone).visibility = View.GONE
        }
        if (item.client_type!! == "2") {
            holder.getView<ImageView>(R.id.iv_android).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_iphone).visibility = View.VISIBLE
        }
        if (item.client_type!! == "3") {
            holder.getView<ImageView>(R.id.iv_android).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_iphone).visibility = View.VISIBLE
        }
    }

}
