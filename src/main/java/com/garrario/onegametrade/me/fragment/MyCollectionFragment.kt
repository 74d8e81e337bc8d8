/*
 * Drives a paged list through MyCollectionPresenter, and the page field is the only state the
 * handlers share. A pull-to-refresh or a successful uncollect sets page to 1, and load-more raises
 * it before each getData call. Both kinds of answer arrive on the presenter's one observed stream.
 * Each of the two observers acts only on its own num, so a list page and an uncollect answer never
 * reach the wrong handler. loadData's first request is answered into the adapter and observers
 * built in initView.
 */
package com.garrario.onegametrade.me.fragment

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.adapter.MyCollectionAdapter
import com.garrario.onegametrade.me.bean.CollectionBean
import com.garrario.onegametrade.me.pop.CancelCollectionPop
import com.garrario.onegametrade.me.presenter.MyCollectionPresenter
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup

/**
 * One page of 我的收藏: the items of one kind (3 福利号, 4 成品号, 5 折扣号). A tap opens the item
 * (3 and 5 by cid, 4 by unid); the cancel button asks first, then uncollects and reloads.
 */
class MyCollectionFragment(private val type: Int) : BaseFragment<MyCollectionPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: MyCollectionAdapter? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * page is the number last requested. It starts at 1 and is moved back by one when a later page
     * fails, so the next load-more asks for the same page again.
     */
    private var page = 1

    override fun setContentView(): Int = R.layout.yhjy_fragment_my_collection

    override fun getPersenter(): MyCollectionPresenter = MyCollectionPresenter(mActivity)

    override fun initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyCollectionAdapter(R.layout.yhjy_item_my_collection)
        // With auto load-more off, the next page is requested only when the user taps the
        // load-more footer, not on reaching the end of the list.
        mAdapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = mAdapter
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        emptyView.findViewById<TextView>(R.id.ep_msg).text = "暂无收藏"
        mAdapter!!.setEmptyView(emptyView)
        mAdapter!!.setOnItemClickListener { _, _, i ->
            val bean = mAdapter!!.data[i]
            // Only the exact string "4" opens by unid. Any other type, null included, opens by
            // cid.
            if (bean.type == "4") {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.unid)
            } else {
                NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            }
        }
        mAdapter!!.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tv_cancel) {
                val bean = mAdapter!!.data[i]
                // The uncollect request sits inside the lambda handed to CancelCollectionPop, so
                // it is sent only when that pop calls it back, not on the tap itself.
                XPopup.Builder(mContext).asCustom(CancelCollectionPop(mContext) {
                    // A null type falls back to this page's own kind as text (type 3 becomes "3").
                    // A null cid or unid is sent as "", so the request map holds no nulls.
                    mPersenter!!.collection(bean.type ?: type.toString(), bean.cid ?: "", bean.unid ?: "")
                }).show()
            }
        }
        // Resetting to page 1 makes the answer replace the whole list rather than append to it.
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            mPersenter!!.getData(page, type)
        }
        mAdapter!!.loadMoreModule.setOnLoadMoreListener {
            // The counter is raised before the request. If the answer fails, the observer lowers
            // it again.
            page++
            mPersenter!!.getData(page, type)
        }
        // num 1 is a page of the list, 2 the answer to uncollecting (which reloads page 1).
        mPersenter!!.observe(object : LiveObserver<List<CollectionBean>>() {
            override fun onSuccess(data: BaseResult<List<CollectionBean>>?) {
                if (data == null || data.num != 1) return
                // Both the refresh spinner and the load-more footer are stopped before the ok
                // check, so a failed answer also ends them.
                mRefreshLayout?.isRefreshing = false
                mAdapter!!.loadMoreModule.loadMoreComplete()
                if (!data.isOk) {
                    // A failed page 3 sets page back to 2, and the next load-more asks for 3
                    // again. A failed page 1 stays at 1.
                    if (page > 1) page--
                    return
                }
                if (page == 1) {
                    // A page 1 answer always replaces the list, even with null data. An empty
                    // result then shows the "暂无收藏" empty view.
                    mAdapter!!.setList(data.data ?: listOf())
                } else if (data.hasData()) {
                    mAdapter!!.addData(data.data!!)
                } else {
                    // A later page with no rows ends load-more. Passing false keeps the
                    // end-of-list footer visible instead of hiding it.
                    mAdapter!!.loadMoreModule.loadMoreEnd(false)
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null || data.num != 2) return
                if (data.isOk) {
                    ToastUtils.show("取消收藏成功")
                    // Reloading from page 1 replaces the whole list, which drops the uncollected
                    // row without removing it by position.
                    page = 1
                    mPersenter!!.getData(page, type)
                } else {
                    // On failure the server's message is shown and the list is left as it was.
                    ToastUtils.show(data.msg)
                }
            }
        })
    }

    override fun loadData() {
        // The first request uses the current page, which is 1 when the fragment is new.
        loadSuccess()
        mPersenter!!.getData(page, type)
    }
}
