/*
 * Shows NavBean entries as rounded icon tiles in a paged list, spacing each tile by its position.
 * Even layout positions (0, 2, …) get an 11dp right and bottom margin, odd ones only the bottom
 * margin.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.FlIndexBean.NavBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class GameListFlIndexWelfareAdapter(
    layoutResId: Int) :BaseQuickAdapter<NavBean, BaseViewHolder>(layoutResId),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NavBean) {
        val paddingRight = holder.getView<LinearLayout>(R.id.ll_root)
        val padding = DpUtils.dip2px(BaseApplication.getInstance(), 11f)
        if (holder.layoutPosition % 2 == 0) {
            // ll_root's layout params must be LinearLayout.LayoutParams or this cast throws;
            // assigning them back makes the view apply the new margins.
            val linearParams = paddingRight.layoutParams as LinearLayout.LayoutParams
            linearParams.setMargins(0,0,padding ,padding)
            paddingRight.layoutParams = linearParams
        } else {
            val linearParams = paddingRight.layoutParams as LinearLayout.LayoutParams
            linearParams.setMargins(0, 0, 0, padding)
            paddingRight.layoutParams = linearParams
        }

        GlideUtils.loadCirleImg(
            item.pic, holder.getView(R.id.iv_icon),
            R.drawable.yhjy_ic_place_holder_game,
            DpUtils.dip2px(BaseApplication.getInstance().applicationContext, 8f)
        )
    }

}
