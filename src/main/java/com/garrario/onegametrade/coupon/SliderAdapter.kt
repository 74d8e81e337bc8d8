/*
 * Banner adapter that shows each CouponCenterTypeBean.SliderList entry as a full-size,
 * center-cropped image, loaded from its pic field through GlideUtils.loadCirleImg.
 */
package com.garrario.onegametrade.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.coupon.bean.CouponCenterTypeBean
import com.garrario.onegametrade.utils.GlideUtils
import com.youth.banner2.adapter.BannerAdapter

class SliderAdapter(datas: MutableList<CouponCenterTypeBean.SliderList>):
    BannerAdapter<CouponCenterTypeBean.SliderList,SliderAdapter.ViewHolder> (datas){


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder's root is this ImageView, built in code without a layout file; ViewHolder
        // depends on this when it casts itemView.
        var imageView = ImageView(parent.context)
        var params =ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams=params
        imageView.scaleType=ImageView.ScaleType.CENTER_CROP
        return ViewHolder(imageView)
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: CouponCenterTypeBean.SliderList?,
        position: Int,
        size: Int
    ) {
        GlideUtils.loadCirleImg(data?.pic, holder?.img,R.drawable.yhjy_ic_place_holder,15)
    }

    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * This cast only holds because onCreateHolder always passes a bare ImageView.
         */
        var img: ImageView = itemView as ImageView
    }
}
