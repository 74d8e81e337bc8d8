/*
 * Fills each row with the icon, the title, the price, the face value and the later-top-up
 * discount, each shown as raw text with ￥ or the discount word added. The face value is struck
 * through. LoadMoreModule provides the footer paging that ScListActivity drives.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.ScBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * The first-top-up accounts of one game: price, struck-through face value and the discount of
 * later top-ups.
 */
class ScListAdapter(layoutResId: Int) : BaseQuickAdapter<ScBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ScBean) {
        GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(context, 10f))
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, "￥${item.price}")
            .setText(R.id.tv_total, "￥${item.total}")
            .setText(R.id.tv_discount, "续充${item.n_pay_discount}折")
        // Sets the paint flags to exactly strike-through plus anti-alias, replacing any others.
        // Doing this on every bind keeps recycled rows struck through.
        holder.getView<TextView>(R.id.tv_total).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
