/*
 * Shows a coupon screen with up to three daily free coupons above a tabbed, paged list of games,
 * one tab per genre. loadData fires three presenter requests, and three observers registered in
 * initView pick out their own results by the num field (12, 14 and 20). The num 12 result builds
 * one tab and one RecyclerView page per genre, then selects the first tab and requests its first
 * page. The shared fields page, mgenre_id and wealAdapter always describe the selected tab, and
 * every num 14 result is written into whatever adapter wealAdapter points at when it arrives.
 */
package com.garrario.onegametrade.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.coupon.bean.EverydayCouponBean
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.adapter.WealAdapter
import com.garrario.onegametrade.game.bean.GameFlListBean1
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.home.adapter.RecyclerViewNoBugLinearLayoutManager
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.TimeUtils
import com.garrario.onegametrade.view.RecyclerView
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.ScrollIndicatorView

class NewCouponCenterActivity : BaseTitleActivity<CouponCenterPresenter>() {
    /**
     * Lazy lookups run on first access, so they only work once the content view is set; the coupon
     * observer is the first code to touch them.
     */
    val ll_layout: LinearLayout by lazy { findViewById(R.id.ll_layout) }
    val ll_layout_2: LinearLayout by lazy { findViewById(R.id.ll_layout_2) }
    val ll_layout_3: LinearLayout by lazy { findViewById(R.id.ll_layout_3) }
    val tv_amount: TextView by lazy { findViewById(R.id.tv_amount) }
    val tv_amount2: TextView by lazy { findViewById(R.id.tv_amount2) }
    val tv_amount3: TextView by lazy { findViewById(R.id.tv_amount3) }
    val tv_use_cdt: TextView by lazy { findViewById(R.id.tv_use_cdt) }
    val tv_use_cdt2: TextView by lazy { findViewById(R.id.tv_use_cdt2) }
    val tv_use_cdt3: TextView by lazy { findViewById(R.id.tv_use_cdt3) }
    val tv_expiry: TextView by lazy { findViewById(R.id.tv_expiry) }
    val tv_expiry2: TextView by lazy { findViewById(R.id.tv_expiry2) }
    val tv_expiry3: TextView by lazy { findViewById(R.id.tv_expiry3) }

    private var gameid: String? = null
    var mTabIndicator: ScrollIndicatorView? = null
    var mViewpager: ViewPager? = null
    var indicatorViewPager: IndicatorViewPager? = null
    var mTabAdapter: TabAdapter? = null
    var generBeanList: List<GenerBean>? = null
    /**
     * One-based page of the selected genre; it is raised before each load-more request and lowered
     * again if that request fails.
     */
    var page = 1


    /**
     * Empty until the first tab is selected; it is sent as the genre argument of getList.
     */
    var mgenre_id = ""

    var client_type = ""

    var sort = "new"

    /**
     * Points at the adapter of the visible page once the genre result arrives; before that it is
     * the stand-alone adapter created in initView.
     */
    var wealAdapter: WealAdapter? = null


    var mTabInfoVoList: MutableList<TabInfoVo> = ArrayList()
    var viewList: MutableList<View> = ArrayList()


    override fun getContentView(): Int {
        return R.layout.yhjy_activity_coupon_center_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTabIndicator = findViewById(R.id.tab_indicator)
        mViewpager = findViewById(R.id.viewpager)
        wealAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
        // Raises page before asking, so the request is for the next page; the list observer undoes
        // this on failure.
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page++
                mPersenter!!.getList(page, mgenre_id, sort, client_type)
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // genre list: one tab and one list page per genre
                if (data?.num == 12) {
                    // With no genres (or a failed answer), no tabs or pages are built and the first
                    // list request is never sent from here.
                    if ((data.data as Collection<*>?).isNullOrEmpty()) return
                    generBeanList = data.data as MutableList<GenerBean>?
                    for (bean in generBeanList!!) {
                        val vo = TabInfoVo()
                        vo.title = bean.genre_name
                        vo.genre_id = bean.genre_id
                        mTabInfoVoList.add(vo)
                        // Each genre gets its own RecyclerView and adapter, so every tab keeps its
                        // own list of loaded games.
                        val view = RecyclerView(mContext!!)
                        val cReCardAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
                        view.adapter = cReCardAdapter
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        view.layoutManager = RecyclerViewNoBugLinearLayoutManager(
                            mContext!!
                        )
                        viewList.add(view)
                    }
                    indicatorViewPager = IndicatorViewPager(
                        mTabIndicator,
                        mViewpager
                    )
                    // Keeps every page alive, so switching tabs never destroys a page and its
                    // adapter data.
                    mViewpager?.offscreenPageLimit = viewList.size
                    mTabAdapter =
                        TabAdapter(
                            mTabInfoVoList,
                            viewList,
                            mContext!!
                        )
                    // On a tab change, the shared list state is repointed to the new page and
                    // reset to page 1. For example, after loading page 3 of one genre, switching
                    // tabs requests page 1 of the other.
                    indicatorViewPager?.setOnIndicatorPageChangeListener { preItemPosition, currentItemPosition ->
                        selectTabPager(
                            mTabAdapter,
                            currentItemPosition
                        )
                        wealAdapter =
                            ((viewList[currentItemPosition]) as RecyclerView).adapter as WealAdapter?
                        mgenre_id = mTabInfoVoList[currentItemPosition].genre_id.toString()
                        page = 1
                        mPersenter!!.getList(page, mgenre_id, sort, client_type)

                    }
                    indicatorViewPager?.adapter = mTabAdapter
                    // Posting defers this until the adapter assignment above has been handled; if
                    // no tab views are recorded yet, selectTabPager simply returns.
                    mTabIndicator?.post {
                        indicatorViewPager?.setCurrentItem(
                            0,
                            false
                        )
                        selectTabPager(
                            mTabAdapter,
                            0
                        )
                        wealAdapter =
                            ((viewList[0]) as RecyclerView).adapter as WealAdapter?
                        mgenre_id = mTabInfoVoList[0].genre_id.toString()
                        // Uses the current page value rather than resetting it; page is 1 here
                        // unless a load-more has already raised it.
                        mPersenter!!.getList(page, mgenre_id, sort, client_type)
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                if (data?.isOk == true) {
                    // game list page of the current genre
                    if (data.num == 14) {
                        loadSuccess()
                        wealAdapter!!.loadMoreModule.loadMoreComplete()
                        // The first page replaces the list; later pages are appended.
                        if (page == 1) {
                            // Runs on every first-page result, so each page adapter built from the
                            // genre list gets its click and load-more listeners the first time its
                            // list is loaded.
                            initWealAadpter()
                            // An empty first page skips setList, so the adapter keeps whatever
                            // items it already holds.
                            if ((data.data!! as Collection<*>).isNotEmpty()) {
                                wealAdapter!!.setList(data.data as MutableList<GameFlListBean1>?)
                            }
                            wealAdapter!!.notifyDataSetChanged()
                        } else {
                            if (data.data == null || (data.data as MutableList<*>).size == 0) {
                                // An empty or missing later page ends load-more; passing false
                                // keeps the end footer visible.
                                wealAdapter!!.loadMoreModule.loadMoreEnd(false)
                            } else {
                                wealAdapter!!.addData(data.data as MutableList<GameFlListBean1>)
                            }
                        }
                    }
                } else if (data?.num == 14 && page > 1) {
                    page--
                    wealAdapter!!.loadMoreModule.loadMoreFail()
                }
            }
        })

        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                if (data?.isOk == true) {
                    // up to three daily free coupons
                    if (data.num == 20) {
                        // Only an empty list hides the slots; a shorter but non-empty list leaves
                        // the unused slots with their existing visibility.
                        if ((data.data!! as List<*>).isEmpty()) {
                            ll_layout.visibility = View.GONE
                            ll_layout_2.visibility = View.GONE
                            ll_layout_3.visibility = View.GONE
                        }
                        // Slot k is filled when the list has at least k items. For example, two
                        // coupons fill slots 1 and 2.
                        if ((data.data as MutableList<*>).size >= 1) {
                            ll_layout.visibility = View.VISIBLE
                            tv_amount.text = "${(data.data as MutableList<EverydayCouponBean>)[0].pft}元代金券"
                            tv_use_cdt.text = "满${(data.data as MutableList<EverydayCouponBean>)[0].cdt}元可用"
                            // expiry_begin and expiry_end are parsed to Long and formatted as
                            // yyyy/MM/dd, giving text in the form start至end有效; a null or
                            // non-numeric value throws here.
                            tv_expiry.text =
                                "${TimeUtils.getDateToString((data.data as MutableList<EverydayCouponBean>)[0].expiry_begin!!.toLong(), "yyyy/MM/dd")
                                }至${
                                    TimeUtils.getDateToString(
                                        (data.data as MutableList<EverydayCouponBean>)[0].expiry_end!!.toLong(),
                                        "yyyy/MM/dd"
                                    )
                                }有效"
                        }
                        if ((data.data as MutableList<*>).size >= 2) {
                            ll_layout_2.visibility = View.VISIBLE
                            tv_amount2.text = "${(data.data as MutableList<EverydayCouponBean>)[1].pft}元代金券"
                            tv_use_cdt2.text = "满${(data.data as MutableList<EverydayCouponBean>)[1].cdt}元可用"
                            tv_expiry2.text =
                                "${TimeUtils.getDateToString((data.data as MutableList<EverydayCouponBean>)[1].expiry_begin!!.toLong(), "yyyy/MM/dd")
                                }至${
                                    TimeUtils.getDateToString(
                                        (data.data as MutableList<EverydayCouponBean>)[1].expiry_end!!.toLong(),
                                        "yyyy/MM/dd"
                                    )
                                }有效"
                        }
                        // This checks for exactly three items, so a list of four or more leaves
                        // the third slot untouched.
                        if ((data.data as MutableList<*>).size == 3) {
                            ll_layout_3.visibility = View.VISIBLE
                            tv_amount3.text = "${(data.data as MutableList<EverydayCouponBean>)[2].pft}元代金券"
                            tv_use_cdt3.text = "满${(data.data as MutableList<EverydayCouponBean>)[2].cdt}元可用"
                            tv_expiry3.text =
                                "${TimeUtils.getDateToString((data.data as MutableList<EverydayCouponBean>)[2].expiry_begin!!.toLong(), "yyyy/MM/dd")
                                }至${
                                    TimeUtils.getDateToString(
                                        (data.data as MutableList<EverydayCouponBean>)[2].expiry_end!!.toLong(),
                                        "yyyy/MM/dd"
                                    )
                                }有效"
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires whatever adapter wealAdapter points at right now; it is called again for each page
     * adapter when that page's first page of results arrives.
     */
    fun initWealAadpter() {
        // Turns off automatic load-more, so reaching the end of the list does not start a request
        // by itself.
        wealAdapter!!.loadMoreModule.isAutoLoadMore = false
        wealAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is cast to GameFlListBean1 and its cid opens the game detail screen.
                val bean: GameFlListBean1 = adapter.getItem(position) as GameFlListBean1

                NewGameDetailsActivity.toActivityForCid(
                    mContext!!,
                    bean.cid
                )
            }

        })
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page++
                mPersenter!!.getList(page, mgenre_id, sort, client_type)
            }
        })
    }

    /**
     * All three requests are sent at once without waiting on each other. The list request uses
     * page 1 with empty genre and client type, and its result lands in the initial stand-alone
     * adapter, because the tab pages do not exist yet.
     */
    override fun loadData() {
        mPersenter!!.genre()
        mPersenter!!.everydayFreeCoupon()
        mPersenter!!.getList(page, "", sort, "")
    }

    override fun initData() {

    }

    override fun getTitleName(): String {
        return "获得代金券"
    }


    /**
     * The presenter is built around this activity; every mPersenter call and observer in this
     * class depends on it.
     */
    override fun getPersenter(): CouponCenterPresenter {
        return CouponCenterPresenter(mActivity)
    }

    /**
     * Extends GenerBean so it carries genre_id; its title getter turns null into an empty string,
     * so a tab never shows the text "null".
     */
    inner class TabInfoVo : GenerBean() {
        private var subTitle: String? = null
        var title: String? = null
            get() = if (field == null) "" else field
        private var tabCount = 0
    }

    /**
     * Supplies tab and page views to IndicatorViewPager. Tabs are inflated on demand and recorded
     * by position for later restyling, while pages are the prebuilt views passed in.
     */
    class TabAdapter(
        private val mTabInfoVos: List<TabInfoVo>?,
        private val mViewList: List<View>,
        private val _mActivity: Context
    ) :
        IndicatorViewPager.IndicatorViewPagerAdapter() {

        private val mTabViewMap = HashMap<Int, View>()

        fun getTabViewMap(): HashMap<Int, View> {
            return mTabViewMap
        }

        override fun getCount(): Int {
            return mTabInfoVos?.size ?: 0
        }

        override fun getViewForTab(
            position: Int,
            convertView: View?,
            container: ViewGroup
        ): View {
            var convertView = convertView
            var mTvTitle: TextView? = null
            // Inflated with no parent; the indicator adds it to its own container.
            if (convertView == null) {
                convertView = LayoutInflater.from(_mActivity)
                    .inflate(R.layout.yhjy_layout_ts_game_detail_tab, null)
            }
            if (convertView != null) {
                mTvTitle = convertView.findViewById(R.id.tv_bar)
            }
            val vo =
                mTabInfoVos!![position]
            mTvTitle?.text = vo.title
            // Records the latest view for each position, replacing any earlier one, so
            // selectTabPager styles the views currently shown.
            mTabViewMap[position] = convertView!!
            return convertView
        }

        /**
         * Returns the prebuilt RecyclerView for the position; a reused view is returned as it is.
         */
        override fun getViewForPage(position: Int, convertView: View?, container: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = mViewList[position]
            }
            return convertView
        }
    }

    /**
     * Restyles every recorded tab view. The selected tab gets a visible underline and bold 18sp
     * dark text; the others get a hidden underline and normal 14sp grey text. For example,
     * selecting tab 1 bolds tab 1 and returns tab 0 to normal. Tabs not yet inflated are skipped.
     */
    private fun selectTabPager(mTabAdapter: TabAdapter?, currentItem: Int) {
        val tabViewMap = mTabAdapter?.getTabViewMap()
        if (tabViewMap == null || tabViewMap.isEmpty()) {
            return
        }
        for (p in tabViewMap.keys) {
            val v = tabViewMap[p]!!
            val vLine = v.findViewById<View>(R.id.view_tab_line)
            vLine?.visibility = if (p != currentItem) View.INVISIBLE else View.VISIBLE
            val tvBar = v.findViewById<TextView>(R.id.tv_bar)
            tvBar.setTypeface(null, if (p != currentItem) Typeface.NORMAL else Typeface.BOLD)
            tvBar.textSize = if (p != currentItem) 14f else 18f
            tvBar.setTextColor(Color.parseColor(if (p != currentItem) "#818181" else "#232323"))
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched by loadData.
         */
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, NewCouponCenterActivity::class.java))
        }
    }
}
