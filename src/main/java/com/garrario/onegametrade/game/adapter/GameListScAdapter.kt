/*
 * Binds each game's icon through loadCirleImg, with a placeholder and 10 dp converted to pixels
 * for this screen's density, and the game's name. LoadMoreModule gives the adapter a load-more
 * module for paging.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameScBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * The games that have first-top-up accounts.
 */
class GameListScAdapter(layoutResId: Int) : BaseQuickAdapter<GameScBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameScBean) {
        GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(context, 10f))
        holder.setText(R.id.tv_gamename, item.gamename)
    }
}
