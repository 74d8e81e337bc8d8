/*
 * Shows a paged game list for one genre: requests go through AllGamePresenter and results are
 * drawn by GameAdapter. loadData sends the first request, pull-to-refresh resets page to 1 and
 * asks again, and load-more raises page before asking. All three share the page field. One
 * observer, registered in initView, handles every response. Page 1 replaces the list, a later page
 * appends or marks the end, and a failed later page rolls page back so the next load-more retries
 * it.
 */
package com.garrario.onegametrade.game.fragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.activity.GameAccountActivity
import com.garrario.onegametrade.game.adapter.GameAdapter
import com.garrario.onegametrade.game.bean.GameListForGenerBean
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.game.presenter.AllGamePresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView

/**
 * Lists the games of one genre with pull-to-refresh and load-more. If data is null (as in a fragment
 * the system recreates), nothing is requested, and the list stays empty.
 */
class AllGameFragment(private val data: GenerBean? = null) : BaseFragment<AllGamePresenter>() {

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Page number of the latest request; the observer reads it to choose between replacing and
     * appending, so it must be set before each getData call.
     */
    private var page = 1
    private var adapter: GameAdapter? = null

    override fun setContentView(): Int = R.layout.yhjy_fragment_all_game

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        refreshLayout = findViewById(R.id.refreshLayout) as SwipeRefreshLayout?

        adapter = GameAdapter(R.layout.yhjy_item_game)
        recyclerView!!.layoutManager = LinearLayoutManager(mContext)
        recyclerView!!.adapter = adapter

        // Inflated without a parent; the adapter shows it whenever its list is empty, for example
        // after page 1 returns no items.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        val errorText = emptyView.findViewById<TextView>(R.id.ep_msg)
        errorText.text = "暂无内容"
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val bean: GameListForGenerBean = adapter.getItem(i) as GameListForGenerBean
            GameAccountActivity.toActivity(mContext, bean)
        }
        // 刷新数据
        refreshLayout?.setOnRefreshListener {
            page = 1
            // Without genre data there is nothing to reload, so the spinner is stopped here rather
            // than left waiting for an observer callback.
            if (data != null) mPersenter!!.getData(page, data.genre_id) else refreshLayout?.isRefreshing = false
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request so the observer sees page > 1 and appends; after page 1
            // has loaded, the next scroll asks for page 2.
            page++
            mPersenter!!.getData(page, data!!.genre_id)
        }
        mPersenter!!.observe(object : LiveObserver<List<GameListForGenerBean?>?>() {
            public override fun onSuccess(data: BaseResult<List<GameListForGenerBean?>?>?) {
                // Both indicators are reset before the result is checked, so they stop on success
                // and on failure alike.
                refreshLayout?.isRefreshing = false //刷新完成
                adapter!!.loadMoreModule.loadMoreComplete() // 本次加载更多结束
                if (data != null && data.isOk) {
                    loadSuccess() // 加载成功
                    if (page == 1) { // 第一页数据
                        adapter!!.setList(data.data!! as Collection<GameListForGenerBean>)
                    } else {
                        // An OK response with no data on a later page marks the end, so load-more
                        // stops firing.
                        if (!data.hasData())
                            adapter!!.loadMoreModule.loadMoreEnd()
                        else
                            if (adapter != null)
                                adapter!!.addData(data.data as Collection<GameListForGenerBean>)
                    }
                } else {
                    // Keeps page at the last page that loaded; a failed page 3 leaves page at 2,
                    // so the next load-more asks for 3 again.
                    if (page > 1) page--
                    loadFailure()
                }
            }

        })
    }

    override fun loadData() {
        super.loadData()
        if (data != null) {
            // The spinner starts here, and the observer clears it when the response arrives.
            refreshLayout!!.isRefreshing = true
            mPersenter!!.getData(page, data.genre_id)
        }
    }

    override fun getPersenter(): AllGamePresenter = AllGamePresenter(mActivity)
}
