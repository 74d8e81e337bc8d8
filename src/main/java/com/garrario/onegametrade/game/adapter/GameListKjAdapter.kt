/*
 * Binds GameKjInfo quick-goods items into paged list rows, loading account_icon with a 10dp
 * rounded corner and setting the title and price labels in convert; nothing is shared between
 * rows.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.NewGameKjBean.GameKjInfo
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 快捷商品
 */
class GameListKjAdapter(layoutResId : Int) :BaseQuickAdapter<GameKjInfo, BaseViewHolder>(layoutResId),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameKjInfo) {
            GlideUtils.loadCirleImg(item.account_icon,holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(
                BaseApplication.getInstance(),10f))
            holder.setText(R.id.tv_gamename,item.title)
            // A positive need_integral shows as a 领号币 price; a null one, or zero or less, shows
            // 免费/领取.
            if((item.need_integral?.toInt() ?: 0) > 0){
                holder.setText(R.id.tv_price,"${item.need_integral}")
                    .setText(R.id.tv_price_type,"领号币")
            }else{
                holder.setText(R.id.tv_price,"免费")
                    .setText(R.id.tv_price_type,"领取")
            }
    }

}
