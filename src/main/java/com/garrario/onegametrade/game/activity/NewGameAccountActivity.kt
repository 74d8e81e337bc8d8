/*
 * Lists the goods of one game with getGameGoods, which takes the page as a string and the gameid
 * from the intent. Refresh, footer-tap load-more and the first load all share page, and the one
 * observer chooses from page whether to replace, append or end the list. Unlike the other list
 * screens, this observer stops both indicators before it checks the answer, so any answer it gets
 * clears the spinner.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.bean.GameGoodsBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView

/**
 * The accounts on offer for one game (game_goods), opened from a game of the home list or of the
 * new-games list; the title is the game's name. A row opens the account's details.
 */
class NewGameAccountActivity : BaseTitleActivity<GameListPresenter>() {
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var adapter: SearchResult2Adapter? = null
    /**
     * Empty when the extra is missing, and it is sent as empty.
     */
    private var gameid = ""

    /**
     * Page 1 replaces the list and a later page is appended.
     */
    private var page = 1

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_new_game_account
    }

    override fun getTitleName(): String {
        // Read from the intent on every call, not stored.
        return intent.getStringExtra("gamename") ?: ""
    }

    override fun getPersenter(): GameListPresenter {
        return GameListPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        gameid = intent.getStringExtra("gameid") ?: ""
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = SearchResult2Adapter(R.layout.yhjy_item_game_account)
        // Load-more runs when the footer is tapped, not by itself at the list end.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = adapter
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        emptyView.findViewById<TextView>(R.id.ep_msg).text = "暂无账号"
        adapter!!.setEmptyView(emptyView)
        // c_type 3 or 5 opens the details by cid, otherwise u_type 3 opens them by account_id.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameGoodsBean
            // A row that matches neither rule does nothing when tapped.
            if ("3" == bean.c_type || "5" == bean.c_type) {
                NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            } else if ("3" == bean.u_type) {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
            }
        }
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            // A refresh resets to the first page before the request.
            mPersenter!!.getGameGoods(page.toString(), gameid)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.getGameGoods(page.toString(), gameid)
        }
        mPersenter!!.observe(object : LiveObserver<List<GameGoodsBean>>() {
            override fun onSuccess(data: BaseResult<List<GameGoodsBean>>?) {
                // Both indicators stop on every answer; an empty later page ends load-more.
                mRefreshLayout?.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                // Only a successful answer with num 1 changes the rows. For example, if page 3
                // comes back empty, the footer ends and page stays 3.
                if (data != null && data.num == 1 && data.isOk) {
                    if (page == 1) {
                        adapter!!.setList(data.data)
                    } else if (data.data.isNullOrEmpty()) {
                        adapter!!.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter!!.addData(data.data!!)
                    }
                } else if (data != null && data.num == 1 && page > 1) page--
            }
        })
    }

    override fun initData() {}

    override fun loadData() {
        loadSuccess()
        // The spinner shows for the first request until the observer clears it.
        mRefreshLayout!!.isRefreshing = true
        mPersenter!!.getGameGoods(page.toString(), gameid)
    }

    companion object {
        /**
         * Both strings are read back from the intent, gamename for the title and gameid in
         * initView.
         */
        fun toActivity(context: Context, gamename: String, gameid: String) {
            val intent = Intent(context, NewGameAccountActivity::class.java)
            intent.putExtra("gamename", gamename)
            intent.putExtra("gameid", gameid)
            context.startActivity(intent)
        }
    }
}
