/*
 * Pages one game's first-top-up accounts with dcGamelist3, using the cid from the intent. Refresh,
 * footer-tap load-more and the first load share page. The observer replaces, appends or ends the
 * list, and on page 1 it shows tv_recharge only when rows came back. The top-up button reads the
 * game's id, icon and name from the first loaded row, so it can do anything only after page 1 has
 * arrived.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.ScListAdapter
import com.garrario.onegametrade.game.bean.ScBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView

/**
 * The first-top-up accounts of one game (dc_gamelist3), paged. A row opens its details by scid;
 * tv_recharge tops up an account of the game the user already has (VerifyAccountActivity).
 */
class ScListActivity : BaseTitleActivity<GameListPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var tvRecharge: TextView? = null
    private var adapter: ScListAdapter? = null
    private var cid: String? = null
    private var gamename: String? = null
    /** 1 replaces the list, a later page is appended. */
    private var page = 1

    /**
     * A missing or empty game name falls back to the generic first-top-up title.
     */
    override fun getTitleName(): String = if (gamename.isNullOrEmpty()) "首充号" else gamename!!

    override fun getContentView(): Int = R.layout.yhjy_activity_sc_list

    override fun getPersenter(): GameListPresenter = GameListPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        cid = intent.getStringExtra("cid")
        gamename = intent.getStringExtra("gamename")
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        tvRecharge = findViewById(R.id.tv_recharge)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = ScListAdapter(R.layout.yhjy_item_sc_list)
        // The next page loads only when the footer is tapped.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, i ->
            NewGameDetailsActivity.toActivityForScid(mContext, (adapter.getItem(i) as ScBean).scid)
        }
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            // A refresh starts over from page 1.
            mPersenter!!.dcGamelist3(page, cid)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.dcGamelist3(page, cid)
        }
        // The game's id and icon come with its accounts, so the top-up opens once a row is known.
        tvRecharge?.visibility = View.GONE
        tvRecharge?.setOnClickListener {
            // With no rows loaded, the tap does nothing.
            val first = adapter!!.data.firstOrNull() ?: return@setOnClickListener
            VerifyAccountActivity.toActivity(mContext, first.gameid, first.gameicon, first.gamename)
        }
        mPersenter!!.observe(object : LiveObserver<List<ScBean>>() {
            override fun onSuccess(data: BaseResult<List<ScBean>>?) {
                // Answers other than num 1 are ignored, and the spinners keep running.
                if (data == null || data.num != 1) return
                mRefreshLayout?.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                if (!data.isOk) {
                    // Undoes the increment of a failed load-more so the next tap retries that
                    // page.
                    if (page > 1) page--
                    return
                }
                if (page == 1) {
                    adapter!!.setList(data.data)
                    // Only page 1 sets the visibility. An empty refresh hides the button again,
                    // and later pages leave it as it is.
                    tvRecharge?.visibility = if (adapter!!.data.isEmpty()) View.GONE else View.VISIBLE
                } else if (!data.hasData()) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.addData(data.data!!)
                }
            }
        })
    }

    override fun initData() {}

    override fun loadData() {
        loadSuccess()
        // The spinner shows until the observer clears it.
        mRefreshLayout!!.isRefreshing = true
        mPersenter!!.dcGamelist3(page, cid)
    }

    companion object {
        fun toActivity(context: Context, cid: String?, gamename: String?) {
            val intent = Intent(context, ScListActivity::class.java)
            intent.putExtra("cid", cid)
            intent.putExtra("gamename", gamename)
            context.startActivity(intent)
        }
    }
}
