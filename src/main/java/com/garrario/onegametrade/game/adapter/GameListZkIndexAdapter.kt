/*
 * Binds each game in the discount list to a row: the icon URL, the icon view and a drawable
 * resource go to GlideUtils.loadImg, and the name and discount are set as text. Implementing
 * LoadMoreModule lets the owning list attach load-more paging to this adapter.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.ZkBaseBean.GameBean
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 首页下面的折扣充值列表
 **/
class GameListZkIndexAdapter(layoutResId: Int) :
        BaseQuickAdapter<GameBean, BaseViewHolder>(layoutResId, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        GlideUtils.loadImg(item.gameicon, holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_game_name, item.gamename)
        holder.setText(R.id.tv_discount,item.discount.toString())
    }
}
