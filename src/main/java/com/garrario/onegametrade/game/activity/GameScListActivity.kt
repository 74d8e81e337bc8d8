/*
 * Shows a paged, pull-to-refresh list of 首充号 games, and opens that game's account list when a row
 * is tapped. The page field is shared by three paths. The first load uses it as it is, swipe
 * refresh resets it to 1, and load-more increments it; each then calls indexMore3. One observer
 * handles every response: it replaces the list for page 1, appends for later pages, and rolls page
 * back when a later page fails.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.GameListScAdapter
import com.garrario.onegametrade.game.bean.GameScBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView

/**
 * @ClassName GameScListActivity
 * @Description  首充号列表
 */

class GameScListActivity : BaseTitleActivity<GameListPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var adapter: GameListScAdapter? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Page of the latest request, starting at 1; the observer reads it to decide between replacing
     * and appending.
     */
    private var page = 1


    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_list
    }

    override fun initData() {}

    override fun getTitleName(): String {
        return "首充号"
    }

    override fun getPersenter(): GameListPresenter {
        return GameListPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = GameListScAdapter(R.layout.yhjy_item_game_list_sc)
        // Turns off automatic load-more in the adapter's load-more module.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val item: GameScBean = (adapter.getItem(i) as GameScBean)
            ScListActivity.toActivity(
                mContext,
                item.cid,
                item.gamename
            )
        }
        mRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resetting to 1 makes the observer replace the whole list instead of appending to
                // it.
                page = 1
                mPersenter!!.indexMore3(page)
            }

        })
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // Advanced before the request, so a response for page 2 or later is appended; a failed
            // page is undone in the observer.
            page++
            mPersenter!!.indexMore3(page)
        }
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                mRefreshLayout?.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                // Responses whose num is not 1 change nothing beyond clearing the two indicators
                // above.
                if (data != null && data.num == 1) {
                    if (!data.isOk && page > 1) {
                        // The page that was asked for did not load, so the next load-more asks for it again.
                        page--
                    } else if (page == 1) {
                        adapter!!.setList(data.data as Collection<GameScBean>)
                    } else {
                        // An empty later page ends load-more; for example, an empty page 3 leaves
                        // page at 3 and the list as it was.
                        if (!data.hasData()) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                            return
                        }
                        adapter!!.addData(data.data!! as Collection<GameScBean>)
                    }
                }
            }
        })
    }

    override fun loadData() {
        loadSuccess()
        // The observer turns this spinner off when the first response arrives.
        mRefreshLayout!!.isRefreshing = true
        mPersenter!!.indexMore3(page)
    }

    companion object {
        fun toActivity(context: Context) {
            val intent = Intent(context, GameScListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
