package com.garrario.onegametrade.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.MyOrderBean
import com.garrario.onegametrade.utils.GlideUtils

/**
 * An order row. The account button is shown for paid orders only: a recharge order (scid "0")
 * offers to recharge again, a bought account shows its account.
 */
class OrderAdapter(layoutResId: Int) : BaseQuickAdapter<MyOrderBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_see_account)
    }

    override fun convert(holder: BaseViewHolder, item: MyOrderBean) {
        GlideUtils.loadImg(item.gameicon, holder.getView<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.tv_gamename, item.gamename ?: "")
            .setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_status, item.status_str ?: "")
            .setText(R.id.tv_amount, "¥${item.amount ?: ""}")
            .setText(R.id.tv_time, item.addtime ?: "")
            .setText(R.id.tv_see_account, if (item.scid == "0") "再次充值" else "查看账号")
            .setGone(R.id.tv_see_account, item.status != "1")
    }
}
