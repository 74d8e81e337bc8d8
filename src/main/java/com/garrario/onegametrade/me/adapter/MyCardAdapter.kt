/*
 * Binds UserCardBean items into list rows, with paged loading through LoadMoreModule. The copy and
 * more views are registered for child clicks so the host list can handle them, and null text
 * fields render as empty strings.
 */
package com.garrario.onegametrade.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.UserCardBean

class MyCardAdapter(layoutResId : Int) : BaseQuickAdapter<UserCardBean, BaseViewHolder>(layoutResId),LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_copy)
        addChildClickViewIds(R.id.tv_more)
    }
    override fun convert(holder: BaseViewHolder, item: UserCardBean) {
        holder.setText(R.id.tv_gamename, item.cardname ?: "")
            .setText(R.id.tv_cdk, "道具CDK："+(item.card ?: ""))
            .setText(R.id.tv_content, item.cardcontent ?: "")
            .setText(R.id.tv_username, item.gamename ?: "")
    }
}
