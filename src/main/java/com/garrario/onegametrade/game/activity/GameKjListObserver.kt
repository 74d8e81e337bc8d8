/*
 * Applies a loaded GameRecyclingBean result to GameKjListActivity by reading and writing the
 * activity's fields directly. It ends the pull-to-refresh, builds the top banner once, and fills
 * the recommend list adapter. The activity's setBanner flag keeps the banner from being configured
 * twice, and viewHight is measured after the list is filled. Nothing is filled unless the result
 * is non-null and its num equals 10.
 */
package com.garrario.onegametrade.game.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.game.bean.GameRecyclingBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

/**
 * Fills the top banner and the recommend list of GameKjListActivity from the loaded result.
 */
class GameKjListObserver(private val activity: GameKjListActivity) : LiveObserver<GameRecyclingBean>() {
            override fun onSuccess(data: BaseResult<GameRecyclingBean>?) {
            // Refreshing stops before any check on the result, so a null result or another num
            // value still ends the spinner.
            if (activity.mRefreshLayout != null){
                activity.mRefreshLayout?.isRefreshing=false
            }
            if (data!=null){
                if (data.num == 10){
                    // The elvis binds tighter than the comparison, so a null list counts as size 0
                    // and goes to the else branch, which hides the banner.
                    if (data.data?.top_banner != null && data.data?.top_banner?.size ?:0 >0){
                        // setBanner becomes true after the first setup, so later successful loads
                        // leave the existing banner and its images unchanged.
                        if (!activity.setBanner){
                            val banner=ArrayList<String>()
                            // Entries with a null or empty pic are dropped, which is why the !!
                            // below cannot throw; for example, three entries where one has no pic
                            // give a banner of two images.
                            data.data?.top_banner?.filter {
                                !TextUtils.isEmpty(it.pic)
                            }?.forEach {
                                banner.add(it.pic!!)
                            }
                            val mBanner: Banner<String, BannerImageAdapter<String>> = activity.mBanner as Banner<String, BannerImageAdapter<String>>
                            // mContext must be a LifecycleOwner or this cast throws, and the
                            // registered observer ties the banner to that lifecycle.
                            mBanner!!.addBannerLifecycleObserver(activity.mContext as LifecycleOwner)
                                .setIndicator(CircleIndicator(activity.mContext))
                                .setAdapter(object : BannerImageAdapter<String>(banner){
                                    override fun onBindView(
                                        holder: BannerImageHolder,
                                        data: String,
                                        position: Int,
                                        size: Int
                                    ) {
                                        // Each image is loaded with rounded corners of 8dp
                                        // converted to pixels for the device.
                                        GlideUtils.loadCirleImg(data,holder.imageView,
                                            DpUtils.dip2px(activity.mContext,8f))
                                    }

                                })
                            activity. setBanner=true

                        }

                    }else{
                        activity.mBanner?.visibility = View.GONE
                    }
                    // A null or empty list skips setList, so the adapter keeps whatever items it
                    // already holds.
                    if (data.data?.recommend_list != null && (data.data?.recommend_list?.size ?:0) >0){
                        activity.oneDiscountAdapter!!.setList(data.data?.recommend_list)
                        // post defers the read until the queued layout pass has run, so
                        // measuredHeight reflects the layout after this update rather than the
                        // earlier one.
                        activity.top_layout!!.post(object : Runnable {
                            override fun run() {
                                activity.viewHight = activity.top_layout!!.measuredHeight
                                ILog.d("onResume","viewHight"+activity.viewHight)
                            }
                        })
                    }
                }
            }

        }

    }
