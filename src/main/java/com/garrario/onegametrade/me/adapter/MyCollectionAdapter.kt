/*
 * Binds collection items to rows of the layout passed in, and adds load-more support through
 * LoadMoreModule.
 */
package com.garrario.onegametrade.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.CollectionBean
import com.garrario.onegametrade.utils.GlideUtils

/** A collected item; its cancel button goes to the child click listener. */
class MyCollectionAdapter(layoutResId: Int) : BaseQuickAdapter<CollectionBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    init {
        // This registration makes taps on tv_cancel reach the owner's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionBean) {
        GlideUtils.loadImg(item.gameicon, holder.getView<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        // Null fields become empty text. A recycled row therefore never keeps the previous item's
        // values.
        holder.setText(R.id.tv_gamename, item.gamename ?: "")
            .setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_genre, item.genre_str ?: "")
            .setText(R.id.tv_price, item.price ?: "")
    }
}
