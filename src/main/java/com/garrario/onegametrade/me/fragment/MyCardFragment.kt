/*
 * Lists the user's cards in pages, with pull-to-refresh and manual load-more. Each row can copy
 * its card value or open a popup with further actions. loadData, refresh and load-more share one
 * page counter and send it to MyCardPresenter.getData. A single observer replaces the list for
 * page 1, appends later pages and steps the counter back after a failed later page.
 */
package com.garrario.onegametrade.me.fragment

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.pop.MyCardMorePop
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.adapter.MyCardAdapter
import com.garrario.onegametrade.me.bean.UserCardBean
import com.garrario.onegametrade.me.presenter.MyCardPresenter
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup

/**
 * 我的卡管理
 */
class MyCardFragment : BaseFragment<MyCardPresenter>() {
    private  var mRecyclerView: RecyclerView? = null
    private  var mAdapter: MyCardAdapter?= null
    /**
     * 1-based: refresh resets it to 1, load-more raises it before requesting, and a failed later
     * page lowers it.
     */
    private var page = 1
    private  var mRefreshLayout: SwipeRefreshLayout? = null

    override fun setContentView(): Int {
        return R.layout.yhjy_activity_my_card
    }

    override fun getPersenter(): MyCardPresenter  = MyCardPresenter(mActivity)

    override fun initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyCardAdapter(R.layout.yhjy_item_my_card_title)
        // Auto load-more is off, so reaching the end of the list does not request the next page on
        // its own.
        mAdapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = mAdapter
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.ep_msg)
        emptyText.text = "暂无内容"
        mAdapter!!.setEmptyView(emptyView)
        // The two id checks are separate ifs, but the ids differ, so at most one branch runs for a
        // click.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tv_copy) {
                AppUtils.putTextIntoClip(mContext, mAdapter?.data?.get(i)?.card)
            }
            if (view.id == R.id.tv_more) {
                // The cast to UserCardBean throws if the looked-up item is null.
                XPopup.Builder(context)
                    .asCustom(MyCardMorePop(mContext, mAdapter?.data?.get(i) as UserCardBean) )
                    .show()
            }
        }
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            mPersenter!!.getData(page)
        }
        mAdapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.getData(page)
        }
        mPersenter!!.observe(object : LiveObserver<List<UserCardBean>>() {
            override fun onSuccess(data: BaseResult<List<UserCardBean>>?) {
                mRefreshLayout?.isRefreshing = false
                mAdapter!!.loadMoreModule.loadMoreComplete()

                // No num filter here: every result this observer receives is treated as the card
                // list, and only isOk decides success.
                if (data != null && data.isOk) {
                    if (page == 1) {
                        if (data.data as List<UserCardBean>? != null) {
                            mAdapter!!.setList(data.data as MutableList<UserCardBean>)
                        }
                    } else {
                        if (data.hasData()) {
                            mAdapter!!.addData(data.data as MutableList<UserCardBean>)
                        } else {
                            mAdapter!!.loadMoreModule.loadMoreEnd(false)
                            return
                        }
                    }
                } else if (page > 1) page--
            }
        })
    }

    override fun loadData() {
        // Unlike MyAccountFragment, super.loadData is not called, and loadSuccess runs before the
        // request without waiting for its result.
        loadSuccess()
        mPersenter!!.getData(page)
    }
}
