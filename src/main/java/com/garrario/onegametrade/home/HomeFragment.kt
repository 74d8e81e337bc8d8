/*
 * Shows the home screen: it asks its presenter for home data and, on each good result, rebuilds a
 * vertical list of sections from it. initView wires the views and registers one observer, loadData
 * starts the first fetch, and pull-to-refresh starts later ones, all ending in the same callback.
 * On success the container is cleared, then filled with banner, navigation, four list sections in
 * a default or stored order, and a footer. A floating image is shown depending on AppConfig flags
 * and placed once its bitmap loads. A one-time init callback fires after the first successful
 * build.
 */
package com.garrario.onegametrade.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.gson.Gson
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.download.DownloadActivity
import com.garrario.onegametrade.home.activity.SearchActivity
import com.garrario.onegametrade.home.bean.HomeBean
import com.garrario.onegametrade.home.help.HotMoneyHelp
import com.garrario.onegametrade.home.help.ImageBannerHelp
import com.garrario.onegametrade.home.help.MianFeiHelp
import com.garrario.onegametrade.home.help.NavigationHelp
import com.garrario.onegametrade.home.help.TodayNewHelp
import com.garrario.onegametrade.home.help.ZkHelp
import com.garrario.onegametrade.home.presenter.HomePresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.imageview.DraggingImageView

class HomeFragment : BaseFragment<HomePresenter>() {

    private var mLinContent: LinearLayout? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var linTitleBar: LinearLayout? = null
    private var scrollView: NestedScrollView? = null
    private var ivSuspension: DraggingImageView? = null  //悬浮球
    private var onInitCallBack: OnInitCallBack? = null
    /**
     * Stays true until the first successful build runs onInitCallBack, so later refreshes never
     * call it again.
     */
    private var isFirstInit = true
    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_home
    }

    override fun initView() {
        mLinContent = findViewById(R.id.lin_content)
        refreshLayout = findViewById(R.id.refreshLayout)
        linTitleBar = findViewById(R.id.lin_title_bar)
        scrollView = findViewById(R.id.scrollView)
        ivSuspension = findViewById(R.id.iv_suspension)
        initSuspensionView()

        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> })

        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh uses the same fetch as loadData; the observer below turns the spinner
                // off when the result arrives.
                mPersenter!!.getHomeData()
            }
        })

        findViewById<View>(R.id.tv_to_search).setOnClickListener {
            startActivity(Intent(mContext, SearchActivity::class.java))
        }

        findViewById<View>(R.id.iv_message).setOnClickListener {
            startActivity(DownloadActivity::class.java)
        }

        ivSuspension?.setOnClickListener {
            // A tap does nothing while home_fb is null; otherwise the object is turned into JSON
            // and passed to AppJumpAction, which decides where to go.
            if (AppConfig.home_fb != null) {
                AppJumpAction(mActivity).jumpAction(Gson().toJson(AppConfig.home_fb))
            }
        }

        // Registered once here, so results from both loadData and pull-to-refresh arrive in this
        // callback.
        mPersenter!!.observe(object : LiveObserver<HomeBean>() {
            override fun onSuccess(data: BaseResult<HomeBean>?) {
                // The spinner is cleared before the result is checked, so a failed response also
                // stops it.
                refreshLayout?.isRefreshing = false
                if (data?.isOk() == true) {
                    loadSuccess()
                    if (data.data != null) {
                        // Clearing first keeps a refresh from stacking new sections on top of the
                        // old ones. The helpers are then built in this sequence, each given the
                        // same container.
                        mLinContent?.removeAllViews()
                        if (data.data?.slider_list != null) {
                            ImageBannerHelp(mLinContent, data.data?.slider_list).build()
                        }

                        if (data.data?.tutui_list != null) {
                            NavigationHelp(mLinContent, data.data?.tutui_list).build()
                        }

                        // TextUtils.isEmpty is true for both null and "", and either one selects
                        // the fixed order sxlist, bplist, mfnlist, bpzklist.
                        val lbSort = MMkvUtils.getLbSort()
                        if(TextUtils.isEmpty(lbSort)){
                            if (data.data?.sxlist != null) {
                                TodayNewHelp(mLinContent, data.data?.sxlist).build()
                            }

                            if (data.data?.bplist != null) {
                                HotMoneyHelp(mLinContent, data.data?.bplist).build()
                            }

                            if (data.data?.mfnlist != null) {
                                MianFeiHelp(mLinContent, data.data?.mfnlist).build()
                            }

                            if (data.data?.bpzklist != null) {
                                ZkHelp(mLinContent, data.data?.bpzklist).build()
                            }
                        }else{
                            // 每一位字符对应一个模块，按出现顺序添加
                            val lbSortList: MutableList<String> = ArrayList()
                            // For example, "421" builds the bpzklist, bplist and sxlist sections
                            // in that order and leaves out mfnlist. Characters other than 1 to 4
                            // match no branch and are skipped, and a repeated digit builds its
                            // section again.
                            lbSort.forEach {
                                lbSortList.add(it.toString())
                            }
                            for (i in lbSortList.indices) {
                                when(lbSortList[i]){
                                    "1" -> {
                                        if (data.data?.sxlist != null) {
                                            TodayNewHelp(mLinContent, data.data?.sxlist).build()
                                        }
                                    }
                                    "2"->{
                                        if (data.data?.bplist != null) {
                                            HotMoneyHelp(mLinContent, data.data?.bplist).build()
                                        }
                                    }
                                    "3"->{
                                        if (data.data?.mfnlist != null) {
                                            MianFeiHelp(mLinContent, data.data?.mfnlist).build()
                                        }
                                    }
                                    "4"->{
                                        if (data.data?.bpzklist != null) {
                                            ZkHelp(mLinContent, data.data?.bpzklist).build()
                                        }
                                    }
                                }
                            }
                        }

                        // The footer is inflated with a null parent, so LayoutInflater ignores the
                        // layout_ attributes on its root and addView applies default params.
                        mLinContent?.addView( LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_mian_bottom, null))

                        // Needs a result that is ok and has non-null data. A failure or null data
                        // leaves isFirstInit true, so a later success still fires the callback.
                        if(onInitCallBack != null && isFirstInit){
                            onInitCallBack!!.onInit()
                            isFirstInit = false
                        }
                    }
                } else {
                    // Only the success branch clears the container, so a failure leaves the
                    // earlier sections on screen.
                    loadFailure()
                }
            }
        })
    }

    private fun initSuspensionView(){
        // The floating image appears only when dakaifubiao is 1 and home_fb is set; in every other
        // case it is hidden.
        if (AppConfig.dakaifubiao == 1 && AppConfig.home_fb != null) {
            ivSuspension!!.visibility = View.VISIBLE
            // The bitmap loads asynchronously, so positioning waits for onResourceReady, when its
            // pixel size is known.
            Glide.with(mActivity).load(AppConfig.home_fb.pic).asBitmap()
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        glideAnimation: GlideAnimation<in Bitmap?>?
                    ) {
                        val bitmap = resource!!
                        ivSuspension!!.setImageBitmap(bitmap)
                        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        val params =
                            ivSuspension!!.layoutParams as RelativeLayout.LayoutParams

                        // 默认显示在屏幕右侧偏下的位置
                        params.leftMargin = dm.widthPixels - bitmap.width
                        // Example: a 1080x1920 screen and a 120x120 bitmap give leftMargin 960,
                        // which puts the image flush with the right edge. topMargin is
                        // (1920-120)/3*2 = 600*2 = 1200, because integer division runs before the
                        // multiply. The cast requires the image's parent to be a RelativeLayout.
                        params.topMargin = (dm.heightPixels - bitmap.height) / 3 * 2
                        ivSuspension!!.layoutParams = params
                    }
                })
        } else {
            ivSuspension!!.visibility = View.GONE
        }
    }

    override fun loadData() {
        super.loadData()
        // loadStart shows the loading state; the observer later switches it with loadSuccess or
        // loadFailure.
        loadStart()
        mPersenter!!.getHomeData()
    }

    override fun getPersenter(): HomePresenter {
        return HomePresenter(mActivity)
    }

    interface onLifecycle {
        fun onResume()
        fun onPause()
        fun onDestroy()
    }

    /**
     * The callback fires only on the first successful build, so it must be set before that result
     * arrives or it will never be called.
     */
    fun setOnInitCallBack(onInitCallBack: OnInitCallBack) {
        this.onInitCallBack = onInitCallBack
    }

    interface OnInitCallBack {
        fun onInit()
    }

}
