/*
 * Fills genre-list goods rows from GoodsListBean, picking icon, name and price labels first by
 * c_type and then by u_type. Every row starts with the 免费/领取 labels, which c_type "3" or "5" and
 * u_type "3" then overwrite. The u_type block runs last, so a row that matches both ends with the
 * u_type icon, title and price.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.GoodsListBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

/**
 * 游戏分类列表
 */
class GameGenreListAdapter(layoutResId : Int): BaseQuickAdapter<GoodsListBean, BaseViewHolder>(layoutResId),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        // These defaults reset the price labels on recycled rows whose types match none of the
        // branches below.
        holder.setText(R.id.tv_price,"免费")
            .setText(R.id.tv_price_type,"领取")

        if(item.c_type == "3"){
            GlideUtils.loadCirleImg(item.gameicon,holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(
                BaseApplication.getInstance(),10f))
            holder.setText(R.id.tv_gamename,item.title)
                .setText(R.id.tv_price,"免费")
                .setText(R.id.tv_price_type,"领取")
        }else if(item.c_type == "5"){
            GlideUtils.loadCirleImg(item.gameicon,holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(
                BaseApplication.getInstance(),10f))
            holder.setText(R.id.tv_gamename,item.gamename)
            // Compared as text, so only exactly "10.0" shows 精品号; a discount of "8.5" shows 8.5折号.
            if(item.discount.equals("10.0")){
                holder.setText(R.id.tv_price,"精品号")
                holder.setText(R.id.tv_price_type, "免费领")
            }else{
                holder.setText(R.id.tv_price, "${item.discount}折号")
                holder.setText(R.id.tv_price_type, "免费领")
            }
        }

        // This branch loads account_icon instead of gameicon and uses title as the name.
        if(item.u_type == "3"){
            GlideUtils.loadCirleImg(item.account_icon,holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(
                BaseApplication.getInstance(),10f))
            holder.setText(R.id.tv_gamename,item.title)
            // A null need_integral, or a value of zero or less, shows 免费/领取.
            if((item.need_integral?.toInt() ?: 0) > 0){
                holder.setText(R.id.tv_price,"${item.need_integral}")
                    .setText(R.id.tv_price_type,"领号币")
            }else{
                holder.setText(R.id.tv_price,"免费")
                    .setText(R.id.tv_price_type,"领取")
            }
        }

    }

}
