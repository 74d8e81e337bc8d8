/*
 * Shows genre tags, marking the selected ones by background only. Each item's isS flag decides its
 * look, so a selection change appears only after the caller updates isS and refreshes the adapter.
 */
package com.garrario.onegametrade.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GenerBean

/**
 * 游戏标签类型列表适配器
 */

class GenreListAdapter(layoutResId: Int) : BaseQuickAdapter<GenerBean, BaseViewHolder>(layoutResId, null) {

     var selectePosition = 0

    override fun convert(holder: BaseViewHolder, item: GenerBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)

        textView.text = item.genre_name
        // A selected tag gets the ic_game_genre_selected1 image background, and every other tag
        // gets the grey rounded shape.
        if (item.isS) {
            textView.setBackgroundResource(R.mipmap.ic_game_genre_selected1)
        } else {
            textView.setBackgroundResource(R.drawable.ts_shape_f5f5f5_2_radius)
        }
    }
}
