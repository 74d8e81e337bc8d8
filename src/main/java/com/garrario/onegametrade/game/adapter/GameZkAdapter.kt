/*
 * Binds a discounted game account to a row. The row shows the icon, a name that adds the title in
 * parentheses when one exists, and a price label built from the discount. Both price branches set
 * the same "免费领" type text, and only the main price label differs.
 */
package com.garrario.onegametrade.game.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameZkListBean
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 游戏折扣的适配器
 **/
class GameZkAdapter(layoutResId: Int) :
        BaseQuickAdapter<GameZkListBean.ZkListBean, BaseViewHolder>(layoutResId, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameZkListBean.ZkListBean) {
        GlideUtils.loadImg(item.gameicon, holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        // TextUtils.isEmpty is true for both null and "". For example, gamename "A" with title "B"
        // shows "A(B)", and with an empty title it shows just "A".
        if (TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.tv_gamename, item.gamename.toString())
        } else {
            holder.setText(R.id.tv_gamename, item.gamename + "("+item.title+")")
        }

        // This is an exact string match, so only "10.0" shows "精品号", while "10" falls through and
        // would show "10折号". Likewise a discount of "3.5" shows "3.5折号".
        if (item.discount == "10.0") {
            holder.setText(R.id.tv_price, "精品号")
            holder.setText(R.id.tv_price_type, "免费领")
        } else {
            holder.setText(R.id.tv_price, item.discount+"折号")
            holder.setText(R.id.tv_price_type, "免费领")
        }
    }
}
