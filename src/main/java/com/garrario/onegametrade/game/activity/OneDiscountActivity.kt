/*
 * Shows a paged vertical list of discounted items with a picture banner as the list header.
 * Pull-to-refresh, load-more and the first load all call the presenter's getOneDiscountList with
 * the current page number. A single observer registered in initView handles every reply. It clears
 * the busy states, replaces the list for page 1 or appends for later pages, and steps the page
 * back when a later page fails. It builds the banner once, from the first reply that carries
 * banner pictures, and tapping an item opens NewGameDetailsActivity with that item's account_id.
 */
package com.garrario.onegametrade.game.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.OneDiscountAdapter2
import com.garrario.onegametrade.game.bean.OneDiscountBaseBean
import com.garrario.onegametrade.game.presenter.OneDiscountPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

class OneDiscountActivity : BaseTitleActivity<OneDiscountPresenter>() {
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var oneDiscountAdapter: OneDiscountAdapter2? = null
    //banner
    private var mBanner: Banner<*, *>? = null
    /**
     * Becomes true once the banner adapter has been set, so later refreshes and pages leave the
     * banner as it is.
     */
    private var setBanner = false
    private var layout_top: LinearLayout? = null
    private var payRangeBeanId: String? = null
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_onediscount_list
    }

    override fun getTitleName(): String {
        return "限时一折兑换"
    }

    override fun getPersenter(): OneDiscountPresenter {
        return OneDiscountPresenter(mActivity)
    }

    /**
     * Page sent to the server as a string; 1 means the reply replaces the list, any higher value
     * means it is appended.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout = findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)
        recyclerView = findViewById<RecyclerView?>(R.id.recyclerView)
       layout_top = findViewById(R.id.layout_top)
        loadSuccess()

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        oneDiscountAdapter = OneDiscountAdapter2(R.layout.yhjy_item_gamekj_onep2)

        // Inflated with no parent and added as the adapter's header view, so the banner scrolls
        // above the items.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.yhjy_activity_game_card_center_banner1, null)

        mBanner = view.findViewById<Banner<*, *>>(R.id.banner)
        oneDiscountAdapter!!.addHeaderView(view)
        // Calls onLoadMore by itself when the user scrolls to the end of the list.
        oneDiscountAdapter!!.loadMoreModule.isAutoLoadMore =true
        recyclerView!!.adapter = oneDiscountAdapter


        // 设置下拉刷新 监听器
        mRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Resetting to 1 makes the observer replace the list rather than append to it.
                page = 1
                mPersenter!!.getOneDiscountList(null, page.toString())
            }


        })


        // 加载更多 监听器
        oneDiscountAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                // The page is advanced before the request; if the reply is not ok the observer
                // steps it back, e.g. a failed page 3 leaves page at 2 so the next load-more asks
                // for 3 again.
                page++
                mPersenter!!.getOneDiscountList(null, page.toString())
            }
        })

        oneDiscountAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val item = adapter.getItem(i)as OneDiscountBaseBean.RecyclingBean
                NewGameDetailsActivity.toActivityForUid(mContext, item.account_id)
            }
        })

        //加载完成数据
        mPersenter!!.observe(object : LiveObserver<OneDiscountBaseBean?>() {
            override fun onSuccess(data: BaseResult<OneDiscountBaseBean?>?) {
                if (data != null) {
                    // Replies whose num is not 1 are ignored completely, so the spinner and
                    // load-more state stay as they were.
                    if (data.num == 1) {
                        loadSuccess()
                        // Both busy states are cleared before isOk is checked, so a failed reply
                        // still stops the spinner.
                        mRefreshLayout!!.isRefreshing = false
                        oneDiscountAdapter!!.loadMoreModule.loadMoreComplete()
                        if (!data.isOk) {
                            if (page != 1) {
                                page--
                                oneDiscountAdapter!!.loadMoreModule.loadMoreFail()
                            }
                            return
                        }
                        // On a later page, a null or empty list marks load-more as finished so no
                        // further pages are requested.
                        if (page != 1) {
                            //非第一页
                            if (data.data!!.list == null) {
                                oneDiscountAdapter!!.loadMoreModule.loadMoreEnd(false)
                                return
                            }
                            if (data.data?.list!!.size == 0) {//没有数据时候
                                oneDiscountAdapter!!.loadMoreModule.loadMoreEnd(false)
                                return
                            }

                            oneDiscountAdapter!!.addData(data.data!!.list!!)
                        } else {
                            //第一页
                            if ((data.data?.list?.size ?: 0) <= 0) {
                                oneDiscountAdapter!!.setList(null)
                                oneDiscountAdapter!!.loadMoreModule.loadMoreEnd(false)
                            }
                            if (data.data?.list != null) {
                                val size = if (data.data?.list != null) data.data?.list!!.size else 0
                                if (size > 0) {
                                    oneDiscountAdapter!!.setList(data.data!!.list)
                                    // The list was just filled with at least one item, so this
                                    // always scrolls back to the top after a refresh.
                                    if (oneDiscountAdapter == null || oneDiscountAdapter!!.data.size <= 0) {
                                        //没有 这几不操作
                                    } else
                                        recyclerView?.smoothScrollToPosition(0)
                                }
                            }
                        }

                        // When the reply has no banners the header is hidden and setBanner stays
                        // false, so a later reply can still fill it.
                        if (!setBanner) {//如果Banner没设置过
                            if (data.data?.top_banner == null || data.data?.top_banner?.size ?: 0 <= 0) {
                                mBanner!!.visibility = View.GONE
                                return
                            }

                            val imgList = ArrayList<String>()
                            if (data.data != null) {
                                if (data.data?.top_banner != null) {
                                    // Entries with an empty pic are dropped, so imgList can hold
                                    // fewer entries than top_banner.
                                    for (bean in data.data?.top_banner!!.filter { it -> !TextUtils.isEmpty(it.pic) }) {
                                        imgList.add(bean.pic!!)
                                    }
                                }
                            }

                            (mBanner!! as Banner<String, BannerImageAdapter<String>>).apply {
                                // mContext has to be a LifecycleOwner here; the banner then
                                // follows the activity's lifecycle.
                                addBannerLifecycleObserver(mContext as LifecycleOwner)
                                setIndicator(CircleIndicator(mContext))
                                setAdapter(object : BannerImageAdapter<String>(imgList) {
                                    override fun onBindView(
                                        holder: BannerImageHolder,
                                        data: String,
                                        position: Int,
                                        size: Int
                                    ) {
                                        // The 8 dp value is converted to pixels for the screen
                                        // density before being passed to GlideUtils with the
                                        // image.
                                        GlideUtils.loadCirleImg(data, holder.imageView, DpUtils.dip2px(mContext, 8f))
                                    }
                                })
                            }
                            mBanner!!.visibility = View.VISIBLE
                            setBanner = true
                        }
                    }
                }
            }
        })
    }

    /**
     * First request, for page 1, whose reply fills both the list and the banner.
     */
    override fun initData() {
        mPersenter!!.getOneDiscountList(null, page.toString())
    }

    /**
     * Shows the refresh spinner; the observer hides it when a num == 1 reply arrives.
     */
    override fun loadData() {
        statLoad()
        mRefreshLayout!!.isRefreshing = true
    }

    fun doloading() {

    }

}
