/*
 * Drives a paged voucher list through MyCouponPresenter, and the page field is the only state
 * shared between the refresh, load-more and answer handlers. Refresh sets page to 1 and load-more
 * raises it before each getData call. The one observer rolls page back when an answer fails. The
 * observer does not check num, because MyCouponPresenter posts only list pages. showExplain picks
 * one of two explanation pops per tap from AppConfig.status, read at the moment of the tap.
 */
package com.garrario.onegametrade.me.fragment

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.adapter.MyCouponAdapter
import com.garrario.onegametrade.me.bean.CouponBean
import com.garrario.onegametrade.me.pop.MyCouponExplainPop
import com.garrario.onegametrade.me.pop.NewMyCouponExplainPop
import com.garrario.onegametrade.me.presenter.MyCouponPresenter
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup

/**
 * 我的礼券: the user's vouchers of one kind (user_coupon), paged like the card list. A voucher's
 * state button explains it: with download links shown (AppConfig.status "2") the explanation
 * offers to copy the link and to go to the game, otherwise it only explains.
 */
class MyCouponFragment(private val type: Int) : BaseFragment<MyCouponPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: MyCouponAdapter? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * page is the number last requested. It starts at 1 and drops back by one when a later page
     * fails.
     */
    private var page = 1

    override fun setContentView(): Int = R.layout.yhjy_fragment_my_coupon

    override fun getPersenter(): MyCouponPresenter = MyCouponPresenter(mActivity)

    override fun initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyCouponAdapter(R.layout.yhjy_item_my_coupon)
        // Auto load-more is off, so the next page is requested only when the user taps the
        // load-more footer.
        mAdapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = mAdapter
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        emptyView.findViewById<TextView>(R.id.ep_msg).text = "暂无内容"
        mAdapter!!.setEmptyView(emptyView)
        // Only the state button reacts. Taps on other child views of a row do nothing.
        mAdapter!!.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tv_state) {
                showExplain(mAdapter!!.data[i])
            }
        }
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            mPersenter!!.getData(page, type)
        }
        mAdapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.getData(page, type)
        }
        mPersenter!!.observe(object : LiveObserver<List<CouponBean>>() {
            override fun onSuccess(data: BaseResult<List<CouponBean>>?) {
                // The spinner and footer are stopped first, so even a null or failed answer ends
                // both indicators.
                mRefreshLayout?.isRefreshing = false
                mAdapter!!.loadMoreModule.loadMoreComplete()
                if (data == null || !data.isOk) {
                    // A null answer counts as a failure too. A failed page 2 sets page back to 1,
                    // so the next load-more asks for 2 again.
                    if (page > 1) page--
                    return
                }
                if (page == 1) {
                    // A page 1 answer replaces the list, and null data becomes an empty list that
                    // shows the "暂无内容" empty view.
                    mAdapter!!.setList(data.data ?: listOf())
                } else if (data.hasData()) {
                    mAdapter!!.addData(data.data!!)
                } else {
                    // A later page with no rows ends load-more and keeps the end footer shown.
                    mAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            }
        })
    }

    private fun showExplain(bean: CouponBean) {
        // Only the exact string "2" takes this branch. A null or any other status uses
        // NewMyCouponExplainPop.
        if (AppConfig.status == "2") {
            XPopup.Builder(mContext).asCustom(MyCouponExplainPop(mContext, bean, object : MyCouponExplainPop.OnBtClickListener {
                override fun ontoUse(cid: String?) {
                    // The cid comes from the pop and may be null in this listener's signature. It
                    // is passed on unchecked.
                    NewGameDetailsActivity.toActivityForCid(mContext, cid)
                }

                override fun onCopy(jumpUrl: String?, range: String?) {
                    AppUtils.putTextIntoClip(mContext, jumpUrl)
                    // The toast names the range inside 《》. A null range is printed as the text
                    // null by the string template.
                    ToastUtils.show("《$range》下载地址已复制")
                }
            })).show()
        } else {
            XPopup.Builder(mContext).asCustom(NewMyCouponExplainPop(mContext, bean, object : NewMyCouponExplainPop.OnBtClickListener {
                override fun ontoUse(cid: String) {
                    NewGameDetailsActivity.toActivityForCid(mContext, cid)
                }

                override fun onCopy(url: String, range: String) {
                    // In this branch the link is copied without a toast.
                    AppUtils.putTextIntoClip(mContext, url)
                }
            })).show()
        }
    }

    override fun loadData() {
        loadSuccess()
        // The first request uses the current page, which is 1 when the fragment is new.
        mPersenter!!.getData(page, type)
    }
}
