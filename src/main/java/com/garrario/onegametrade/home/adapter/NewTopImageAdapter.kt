/*
 * Feeds a banner carousel from a list of RecommendBean, and each page shows up to two entries side
 * by side: one built from account_icon and title, the other from account_icon1 and title1. The
 * banner library calls onCreateHolder to inflate a page and onBindView to fill it for each item,
 * and the holder looks up all of the page's views once in its init block. The two get buttons open
 * the game details screen for cid or cid1, using the Context passed in at construction.
 */
package com.garrario.onegametrade.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.home.bean.RecommendBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.youth.banner2.adapter.BannerAdapter

class NewTopImageAdapter (datas: List<RecommendBean>?, private val mContext: Context) : BannerAdapter<RecommendBean, NewTopImageAdapter.ViewHolder>(datas) {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvIcon: ImageView
        var mIvIcon1: ImageView
        var mTvTitle: TextView
        var mTvTitle1: TextView
        var layout1: LinearLayout
        var iv_get1: TextView
        var iv_get2: TextView
        init {
            mIvIcon = itemView.findViewById(R.id.iv_icon)
            mIvIcon1 = itemView.findViewById(R.id.iv_icon1)
            mTvTitle = itemView.findViewById(R.id.tv_title)
            mTvTitle1 = itemView.findViewById(R.id.tv_title1)
            layout1 = itemView.findViewById(R.id.layout1)
            iv_get1 = itemView.findViewById(R.id.iv_get1)
            iv_get2 = itemView.findViewById(R.id.iv_get2)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var inflate = LayoutInflater.from(parent.context).inflate(R.layout.yhjy_item_home_banner_new, parent, false)
        // Replaces the inflated layout params so that every page fills the banner in both width
        // and height.
        inflate.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(inflate)
    }

    override fun onBindView(holder: ViewHolder, data: RecommendBean?, position: Int, size: Int) {
        GlideUtils.loadCirleImg(data?.account_icon, holder.mIvIcon, R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(mContext, 10f))
        holder.mTvTitle.text = data?.title ?: ""

        // The second slot is hidden when there is no second title
        if (data?.title1 == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the first entry stays where it
            // is when only one entry is present.
            holder.layout1.visibility = View.INVISIBLE
        } else {
            holder.layout1.visibility = View.VISIBLE
            GlideUtils.loadCirleImg(data?.account_icon1, holder.mIvIcon1, R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(mContext, 10f))
            holder.mTvTitle1.text = data?.title1 ?: ""
        }

        // The listeners are set again on every bind because pages are recycled, and each one
        // captures the data item of the current bind.
        holder.iv_get1.setOnClickListener{
            NewGameDetailsActivity.toActivityForCid(mContext,data!!.cid)
        }

        holder.iv_get2.setOnClickListener{
            NewGameDetailsActivity.toActivityForCid(mContext,data!!.cid1)
        }
    }
}
