package com.garrario.onegametrade.game.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One item of the details image strip.
 */
class GameDetailBannerBean : MultiItemEntity {
    override var itemType: Int = TYPE_IAMGE
    var url: String? = null

    companion object {
        const val TYPE_IAMGE = 1
    }
}
