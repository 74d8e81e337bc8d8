/*
 * Pages through one genre's discount accounts with getZKList, which gets the current page, a null
 * second argument and the genreId from the intent. Refresh, footer-tap load-more and the first
 * load all share page. The observer uses page to decide whether to replace, append or end the
 * list. A failed answer steps page back, so the next tap retries that page.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.GameZkAdapter
import com.garrario.onegametrade.game.bean.GameZkListBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView

/**
 * The discount accounts of one genre (zk_list with genre_id), paged; a row opens its details by
 * cid.
 */
class GameZkDetailActivity : BaseTitleActivity<GameListPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: GameZkAdapter? = null
    private var genreId: String? = null
    private var genreName: String? = null
    /** 1 replaces the list, a later page is appended. */
    private var page = 1

    /**
     * A missing or empty genre name falls back to the generic discount-account title.
     */
    override fun getTitleName(): String = if (genreName.isNullOrEmpty()) "折扣号" else genreName!!

    override fun getContentView(): Int = R.layout.yhjy_activity_game_zk_detail

    override fun getPersenter(): GameListPresenter = GameListPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        genreId = intent.getStringExtra("genreId")
        genreName = intent.getStringExtra("genreName")
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = GameZkAdapter(R.layout.yhjy_item_game_zk)
        // Load-more runs only on a footer tap.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, i ->
            NewGameDetailsActivity.toActivityForCid(mContext, (adapter.getItem(i) as GameZkListBean.ZkListBean).cid)
        }
        mRefreshLayout?.setOnRefreshListener {
            // A refresh always starts again from page 1.
            page = 1
            mPersenter!!.getZKList(page, null, genreId)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.getZKList(page, null, genreId)
        }
        mPersenter!!.observe(object : LiveObserver<GameZkListBean>() {
            override fun onSuccess(data: BaseResult<GameZkListBean>?) {
                // Only answers with num 1 are handled; any other answer leaves the spinners
                // running.
                if (data == null || data.num != 1) return
                mRefreshLayout?.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                if (!data.isOk) {
                    // Takes back the increment of a failed load-more; page never goes below 1.
                    if (page > 1) page--
                    return
                }
                // The rows sit inside the list field of the bean. On page 1 they go to setList as
                // they are, even when null.
                val list = data.data?.list
                if (page == 1) {
                    adapter!!.setList(list)
                } else if (list.isNullOrEmpty()) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.addData(list)
                }
            }
        })
    }

    override fun initData() {}

    override fun loadData() {
        loadSuccess()
        mRefreshLayout!!.isRefreshing = true
        mPersenter!!.getZKList(page, null, genreId)
    }

    companion object {
        /**
         * Both extras are read back in initView; genreName is used only for the title.
         */
        fun toActivity(context: Context, genreId: String, genreName: String) {
            val intent = Intent(context, GameZkDetailActivity::class.java)
            intent.putExtra("genreId", genreId)
            intent.putExtra("genreName", genreName)
            context.startActivity(intent)
        }
    }
}
