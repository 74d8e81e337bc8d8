/*
 * Shows a home screen: a vertical game list headed by a rebuilt block of sections, plus two
 * draggable floating icons. initView wires the views and listeners and registers three observers
 * on HomePresenter. loadData, pull-to-refresh and load-more send getHomeDataNew and getGameList
 * requests, and the observers turn the results into header sections or list rows. The page field
 * is shared by refresh, load-more and the list observer, so each must keep it in step with what
 * the list shows. The show-pop observer writes flags into AppConfig, which the floating-icon setup
 * and its click handler read later.
 */
package com.garrario.onegametrade.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.game.activity.NewGameAccountActivity
import com.garrario.onegametrade.game.activity.WantBuyActivity
import com.garrario.onegametrade.home.adapter.NewHomeAdapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.home.help.CouponAccountHelp
import com.garrario.onegametrade.home.help.DiscountAccountHelp
import com.garrario.onegametrade.home.help.NewHomeGenreHelp
import com.garrario.onegametrade.home.help.NewTopBannerHelp
import com.garrario.onegametrade.home.help.PrivilegesAccountHelp
import com.garrario.onegametrade.home.presenter.HomePresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.main.bean.ShowPopBean
import com.garrario.onegametrade.me.activity.CertificationActivity
import com.garrario.onegametrade.me.pop.CertificationTipPop
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView
import com.garrario.onegametrade.view.imageview.DraggingImageView
import com.lxj.xpopup.XPopup

class NewHomeFragment : BaseFragment<HomePresenter>() {

    /**
     * Shown or hidden by the scroll listener depending on how far the list has moved.
     */
    private var mLinTitleBar: LinearLayout? = null
    /**
     * Lives inside the inflated header, not the fragment layout; every section builder appends its
     * views here.
     */
    private var mLinContent: LinearLayout? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    private var recyclerView: RecyclerView? = null
    private var newHomeAdapter: NewHomeAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * True until the first usable home result has attached the header, so the header is added to
     * the adapter exactly once.
     */
    private var isFirstInit = true

    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_home_new
    }

    /**
     * Fixed-image icon on the right edge; its visibility depends on login state and
     * AppConfig.dakaifubiao.
     */
    private var ivSuspension: DraggingImageView? = null
    /**
     * Icon whose picture and jump target come from AppConfig.home_fb1; it stays hidden until that
     * value exists.
     */
    private var ivSuspension1: DraggingImageView? = null

    override fun initView() {
        mLinTitleBar = findViewById<LinearLayout>(R.id.lin_title_bar)
        // Inflated with no parent, so it has no layout params until mLinContent is added to the
        // adapter as a header.
        val headerView =
            LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_home_fragment_header, null, false)
        mLinContent = headerView.findViewById<LinearLayout>(R.id.lin_content)
        refreshLayout = findViewById(R.id.refreshLayout)

        ivSuspension = findViewById(R.id.iv_suspension)
        ivSuspension1 = findViewById(R.id.iv_suspension1)


        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        newHomeAdapter = NewHomeAdapter(R.layout.yhjy_item_home_fragment)
        newHomeAdapter!!.loadMoreModule.isAutoLoadMore = false
        recyclerView?.adapter = newHomeAdapter
        // The title bar text is the app name resource.
        findViewById<TextView>(R.id.tv_name).text = resources.getString(R.string.app_name)
        // AppConfig.home_fb1 can already hold a value from an earlier show-pop result, so the icon
        // is set up right away; otherwise the show-pop observer sets it up later.
        if (AppConfig.home_fb1 != null) {
            initSuspensionView1()
        }
        initSuspensionView()
        initPopView()
        recyclerView?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // Running net vertical offset, built from the deltas passed to onScrolled.
            private var mDy = 0

            //获取Y轴滚动距离
            fun getMDy(): Int {
                return mDy
            }

            fun setMDy(mDy: Int) {
                this.mDy = mDy
            }

            // Adding each dy gives the net scroll: scrolling down 30 then 30 makes 60 and shows
            // the bar, and then scrolling up 20 makes 40 and hides it again. The threshold is 50
            // px.
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDy += dy
                if (mDy >= 50) {
                    mLinTitleBar?.visibility = View.VISIBLE
                } else {
                    mLinTitleBar?.visibility = View.GONE
                }
            }
        });
        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The page resets to 1 and both the sections and the list are asked again; their
                // results clear the spinner.
                page = 1
                mPersenter!!.getHomeDataNew()
                mPersenter!!.getGameList(page.toString())
            }
        })
        // Checks run in order: local login, then server status "no_login", then "no_cert", and
        // only then the activity page. The first check that matches ends the click.
        ivSuspension?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!MMkvUtils.isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (AppConfig.user_status == "no_login") {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (AppConfig.user_status == "no_cert") {
                    // For an uncertified user, a tip popup opens. Only its confirm button leads to
                    // CertificationActivity, and tapping outside just closes it.
                    XPopup.Builder(mContext)
                        .isViewMode(true)//设置是否开启 View 实现 Dialog 的模式
                        .dismissOnBackPressed(false)//设置返回按钮是否关闭弹窗
                        .dismissOnTouchOutside(true)//设置点击弹窗外部是否消失
                        .asCustom(
                            CertificationTipPop(mContext, object : CertificationTipPop.OnConfirmListener {
                                override fun onConfirm() {
                                    CertificationActivity.toActivity(mActivity)
                                }
                            })
                        )
                        .show()
                    return
                }
                // url_home_flb is filled by the show-pop observer when the new-user icon is
                // enabled. Without a non-empty URL, the click does nothing.
                if (AppConfig.url_home_flb != null && AppConfig.url_home_flb.length > 0) {
                    H5Activity.ToActivity(activity, AppConfig.url_home_flb, "", true);
                }
            }
        })
        newHomeAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page is raised before the request. If that request comes back not ok, the
                // list observer lowers it again, so the next load-more asks for the same page.
                page++
                mPersenter!!.getGameList(page.toString())
            }
        })
        newHomeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the tapped row straight from the adapter's data by position. A missing
                // name or id is passed on as an empty string.
                NewGameAccountActivity.toActivity(
                    mContext,
                    newHomeAdapter?.data?.get(position)?.gamename ?: "",
                    newHomeAdapter?.data?.get(position)?.gameid ?: ""
                )
            }
        })
        mPersenter!!.observe(object : LiveObserver<NewHomeBean>() {
            // Only an ok result with num 0 rebuilds the header and clears the loading state. A
            // null or not-ok result shows failure, and an ok result with any other num triggers
            // neither.
            override fun onSuccess(data: BaseResult<NewHomeBean>?) {
                if (data != null && data.isOk && data.num == 0) {
                    if (data.data != null) {
                        // Clearing first stops a refresh from stacking a second copy of every
                        // section under the first.
                        mLinContent?.removeAllViews()
                        // The banner always comes first, and jy_count defaults to "0" when absent.
                        // The other sections follow in a fixed order, each only if its data is
                        // present.
                        NewTopBannerHelp(
                            mLinContent,
                            data.data?.recommend,
                            data.data?.banner_one,
                            data.data?.jy_count ?: "0"
                        ).build()
                        // Privileges and discount sections need only a non-null list. Coupon and
                        // genre sections also skip an empty one.
                        if (data.data?.fl_list != null) {
                            PrivilegesAccountHelp(mLinContent, data.data?.fl_list!!).build()
                        }
                        if (data.data?.zk_list != null) {
                            DiscountAccountHelp(mLinContent, data.data?.zk_list!!).build()
                        }
                        if (data.data?.coupon_list != null && data.data?.coupon_list?.size != 0) {
                            CouponAccountHelp(mLinContent, data.data?.coupon_list!!).build()
                        }
                        if (data.data?.genre_list != null && data.data?.genre_list?.size != 0) {
                            NewHomeGenreHelp(
                                mLinContent,
                                data.data?.genre_list,
                                object : NewHomeGenreHelp.NewHomeGenreHelpListener {
                                    // A genre tap opens WantBuyActivity with the id string the
                                    // genre builder passes in.
                                    override fun onPageItemClick(position: Int, data: String) {
                                        WantBuyActivity.toActivityForGenreid(mContext, data)
                                    }

                                    override fun onPageClick() {
                                    }
                                }
                            ).build()
                        }
                        // The header is attached only once; later refreshes just rebuild its content
                        if (isFirstInit) {
                            isFirstInit = false
                            newHomeAdapter?.addHeaderView(mLinContent!!)
                            // Adding the header puts it at position 0, and this scroll keeps the
                            // list showing it instead of rows loaded earlier.
                            recyclerView?.scrollToPosition(0)
                        }
                    }
                    loadSuccess()
                }
                if (data == null || !data.isOk) {
                    loadFailure()
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<GameListBean>() {
            override fun onSuccess(data: BaseResult<GameListBean>?) {
                // Any list result ends the pull-to-refresh spinner and the current load-more
                // state, whether it succeeded or not.
                refreshLayout?.isRefreshing = false
                newHomeAdapter?.loadMoreModule?.loadMoreComplete()
                // An ok num 6 fills the list: page 1 replaces it, a later page is appended, and
                // an empty later page ends load-more.
                if (data != null && data.num == 6 && !data.isOk && page > 1) {
                    page--
                }
                if (data != null && data.isOk && data!!.num == 6) {
                    loadSuccess()
                    // On page 1, setList replaces the rows, which also covers a refresh after
                    // several pages. A null list there leaves an empty list rather than ending
                    // load-more.
                    if (page == 1) {
                        newHomeAdapter?.setList(data.data?.list)
                    } else if (data.data?.list.isNullOrEmpty()) {
                        newHomeAdapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        newHomeAdapter?.addData(data.data!!.list!!)
                    }
                }
            }

        })
        mPersenter!!.observe(object : LiveObserver<ShowPopBean>() {
            override fun onSuccess(data: BaseResult<ShowPopBean>?) {
                // Only a result with num 11 and a body is used. It sets global AppConfig flags
                // first and then re-runs the icon setup, which reads those flags.
                if (data != null && data.num == 11 && data.data != null) {
                    // dakaifubiao 1 lets a logged-in user see ivSuspension, and its click uses
                    // hd_url. Value 2 hides it in initSuspensionView.
                    if (data.data!!.show_new_user_icon == "yes") {
                        AppConfig.dakaifubiao = 1
                        AppConfig.url_home_flb = data.data!!.hd_url
                    } else {
                        AppConfig.dakaifubiao = 2
                        AppConfig.home_fb = null
                    }
                    // An empty status is stored as an empty string, and the click handler then
                    // treats it like any status other than "no_login" or "no_cert".
                    if (data.data!!.user_status!!.length > 0) {
                        AppConfig.user_status = data.data!!.user_status
                    } else {
                        AppConfig.user_status = ""

                    }
                    // get_fl is stored in AppConfig with its own flag. Nothing in this fragment
                    // reads them.
                    if (data.data!!.get_fl != null) {
                        AppConfig.dakaitanchuang = 1
                        AppConfig.home_flb = data.data!!.get_fl
                    } else {
                        AppConfig.dakaitanchuang = 2
                        AppConfig.home_flb = null
                    }
                    // The custom icon is set up only the first time its info arrives. A later
                    // result with different info leaves AppConfig.home_fb1 as it was.
                    if (data.data!!.custom_icon_info != null && AppConfig.home_fb1 == null) {
                        AppConfig.home_fb1 = data.data!!.custom_icon_info
                        initSuspensionView1()
                    }
                    initSuspensionView()
                    initPopView()
                }
            }

        })
        LiveDataBus.get().with("up_data_center_info", String::class.java).observe(this) {
        }
        LiveDataBus.get().with("up_data_center_info_cert", String::class.java).observe(this) {
        }
    }

    private fun initPopView() {
    }

    /**
     * When logged out, the icon always shows; when logged in, it shows only if dakaifubiao is 1.
     * It can be called again after each show-pop result and reloads the image each time it shows.
     */
    private fun initSuspensionView() {
        if (MMkvUtils.isLogin()) {
            if (AppConfig.dakaifubiao == 1) {
                ivSuspension!!.visibility = View.VISIBLE
                Glide.with(mActivity)
                    .load(R.mipmap.ic_newuser_8)
                    .asBitmap()
                    .into(object : SimpleTarget<Bitmap>() {
                        // Margins are set only after the bitmap arrives because they depend on its
                        // size. This assumes the icon's parent is a RelativeLayout, since the
                        // params are cast to that type.
                        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                            // 在这里可以对获取到的 Bitmap 资源进行处理
                            ivSuspension!!.setImageBitmap(resource)
                            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val metrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(metrics)
                            var params = ivSuspension!!.layoutParams as RelativeLayout.LayoutParams
                            // This puts the icon flush against the right edge: on a 1080 px wide
                            // screen with a 150 px bitmap, the left margin is 930.
                            params.leftMargin = metrics.widthPixels - resource!!.width
                            // Integer division truncates before multiplying: with a height of 2340
                            // and a bitmap of 150, 2190 / 8 is 273, and times 7 gives 1911, near
                            // the bottom.
                            params.topMargin = (metrics.heightPixels - resource.height) / 8 * 7
                            ivSuspension!!.layoutParams = params
                        }
                    })
            } else {
                ivSuspension!!.visibility = View.GONE
            }
        } else {
            // Logged-out users always see the icon, whatever dakaifubiao holds, and a tap on it
            // leads to login.
            ivSuspension!!.visibility = View.VISIBLE
            Glide.with(mActivity)
                .load(R.mipmap.ic_newuser_8)
                .asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        // 在这里可以对获取到的 Bitmap 资源进行处理
                        ivSuspension!!.setImageBitmap(resource)
                        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        var params = ivSuspension!!.layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = metrics.widthPixels - resource!!.width
                        params.topMargin = (metrics.heightPixels - resource.height) / 8 * 7
                        ivSuspension!!.layoutParams = params
                    }
                })
        }
    }

    /**
     * Setup is skipped once the icon is visible, so repeated calls from the show-pop observer
     * neither reload the image nor re-register the click.
     */
    private fun initSuspensionView1() {
        if (ivSuspension1!!.visibility != View.VISIBLE) {
            ivSuspension1!!.visibility = View.VISIBLE
            Log.d("initSuspensionView1", AppConfig.home_fb1.pic.toString())
            Glide.with(mActivity)
                .load(AppConfig.home_fb1.pic)
                .asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        // 在这里可以对获取到的 Bitmap 资源进行处理
                        ivSuspension1!!.setImageBitmap(resource)
                        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        var params = ivSuspension1!!.layoutParams as RelativeLayout.LayoutParams
                        params.leftMargin = 0
                        // The icon sits on the left edge: with a height of 2340 and a bitmap of
                        // 150, 2190 / 5 is 438, and times 4 gives a top margin of 1752.
                        params.topMargin = (metrics.heightPixels - resource!!.height) / 5 * 4
                        ivSuspension1!!.layoutParams = params
                    }
                })
            ivSuspension1?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (!MMkvUtils.isLogin()) {
                        context!!.startActivity(Intent(context, LoginActivity::class.java))
                        return
                    } else {
                        if (AppConfig.home_fb1 != null) {
                            // The whole home_fb1 object is serialized with Gson, and the JSON
                            // string is what AppJumpAction decides the target from.
                            AppJumpAction(mActivity).jumpAction(Gson().toJson(AppConfig.home_fb1))
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the loading state, then sends both requests. Their results arrive separately on the
     * observers, and the header observer clears the loading state.
     */
    override fun loadData() {
        super.loadData()
        //在此网络请求数据
        loadStart()
        mPersenter!!.getHomeDataNew()
        // Uses the current page rather than forcing 1, so a reload after load-more asks for the
        // page last reached.
        mPersenter!!.getGameList(page.toString())
    }

    /**
     * Starts at 1. Refresh resets it, load-more raises it, and a failed later page lowers it
     * again.
     */
    private var page = 1
    override fun getPersenter(): HomePresenter {
        // The presenter is built on the host activity, not on the fragment.
        return HomePresenter(mActivity)
    }
}
