/*
 * Binds each game's icon, with a placeholder while it loads, and its name into the row layout
 * passed in. Implementing LoadMoreModule gives the adapter the loadMoreModule that its screen uses
 * for paging.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameListForGenerBean
import com.garrario.onegametrade.utils.GlideUtils

/**
 * The games of one genre (AllGameFragment).
 */
class GameAdapter(layoutResId: Int) :
    BaseQuickAdapter<GameListForGenerBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameListForGenerBean) {
        GlideUtils.loadImg(item.gameicon, holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_gamename, item.gamename)
    }
}
