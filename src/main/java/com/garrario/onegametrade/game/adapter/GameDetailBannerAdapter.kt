/*
 * Shows detail-page banner items as a multi-type list in which only the image type has a
 * registered layout and a bind branch, loading each url as a rounded image through GlideUtils. The
 * class also holds an optional videoPlayer and a private lifecycle listener that pauses that
 * player on pause, clears its callbacks on back, and releases all GSY videos on destroy.
 */
package com.garrario.onegametrade.game.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameDetailBannerBean
import com.garrario.onegametrade.utils.GlideUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GameDetailBannerAdapter :BaseMultiItemQuickAdapter<GameDetailBannerBean, BaseViewHolder>(null){
    /**
     * Assigned from outside; while it is null the listener's ?.run blocks do nothing.
     */
    var videoPlayer : StandardGSYVideoPlayer? =null

    init {
        addItemType(GameDetailBannerBean.TYPE_IAMGE, R.layout.yhjy_item_game_details_banner_image)
    }

    override fun convert(holder: BaseViewHolder, item: GameDetailBannerBean) {
        when(holder.itemViewType){
            GameDetailBannerBean.TYPE_IAMGE ->{
                GlideUtils.loadRoundImage1(context,item.url,holder.getView(R.id.iv_image), R.drawable.yhjy_ic_place_holder_game,5)
            }
        }
    }

    private val onLifecycleListener : OnLifecycleListener = object: OnLifecycleListener{
        override fun onDestroy() {
            GSYVideoManager.releaseAllVideos();
        }

        override fun onPause() {
            videoPlayer?.run {
                onVideoPause()
            }
        }

        override fun onBackPressed() {
            videoPlayer?.run {
                setVideoAllCallBack(null);
            }
        }

    }

    interface OnLifecycleListener{
        fun onDestroy()
        fun onPause()
        fun onBackPressed()
    }
}
