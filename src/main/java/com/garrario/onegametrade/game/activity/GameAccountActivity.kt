/*
 * Lists one game's accounts page by page, narrowed by an account type and a status picked in a
 * popup. Pull-to-refresh sets page to 1, a tap on the load-more footer raises it, and a popup
 * choice resets it. Each of these ends in load(), which reads page, type and status at the moment
 * of the request. The single observer then replaces, appends or ends the list according to page.
 * Because load() reads these shared fields, select must set type, status and page before it calls
 * load.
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
import com.garrario.onegametrade.game.adapter.GameAccountAdapter
import com.garrario.onegametrade.game.bean.GameAccountBean
import com.garrario.onegametrade.game.bean.GameListForGenerBean
import com.garrario.onegametrade.game.pop.GameAccountPop
import com.garrario.onegametrade.game.presenter.GameAccountPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup

/**
 * The accounts of one game (dc_gamelist2), paged, with the account-type filter of GameAccountPop.
 * A row opens its details: by scid for first-top-up accounts, by unid for paid ones, by cid
 * otherwise.
 */
class GameAccountActivity : BaseTitleActivity<GameAccountPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var tvType: TextView? = null
    private var adapter: GameAccountAdapter? = null
    private var game: GameListForGenerBean? = null
    /** 1 replaces the list, a later page is appended. */
    private var page = 1
    /** The filter picked in GameAccountPop, 0 (all) to 6. */
    private var position = 0
    private var type: String? = null
    private var status: String? = null

    override fun getTitleName(): String = game?.gamename ?: ""

    override fun getContentView(): Int = R.layout.yhjy_activity_game_account

    override fun getPersenter(): GameAccountPresenter = GameAccountPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the intent has no "bean" extra; the requests then go out with a null gameid.
        game = intent.getSerializableExtra("bean") as GameListForGenerBean?
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        tvType = findViewById(R.id.tv_type)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = GameAccountAdapter(R.layout.yhjy_item_game_account_type)
        // Auto-load is off, so the next page is asked for only when the footer is tapped.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecyclerView?.adapter = adapter
        val empty = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        empty.findViewById<TextView>(R.id.ep_msg).text = "暂无内容"
        adapter!!.setEmptyView(empty)
        // The row's type picks the id the details screen opens with. For example, type "2" passes
        // scid, type "4" passes unid, and any other value, including null, passes cid.
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as GameAccountBean
            when (bean.type) {
                "2" -> NewGameDetailsActivity.toActivityForScid(mContext, bean.scid)
                "4" -> NewGameDetailsActivity.toActivityForUid(mContext, bean.unid)
                else -> NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            }
        }
        mRefreshLayout?.setOnRefreshListener {
            page = 1
            load()
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            load()
        }
        tvType?.setOnClickListener {
            XPopup.Builder(mContext)
                .atView(tvType)
                .asCustom(GameAccountPop(mContext, position, object : GameAccountPop.OnSelecteListener {
                    override fun onSelecte(position: Int) {
                        select(position)
                    }
                }))
                .show()
        }
        mPersenter!!.observe(object : LiveObserver<List<GameAccountBean>>() {
            override fun onSuccess(data: BaseResult<List<GameAccountBean>>?) {
                // Answers whose num is not 1 are dropped before the spinners are touched.
                if (data == null || data.num != 1) return
                mRefreshLayout?.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                if (!data.isOk) {
                    // Undoes the page++ of a failed load-more, so the next footer tap asks for the
                    // same page again. A failed page 1 stays at 1.
                    if (page > 1) page--
                    return
                }
                // Page 1 replaces every row, so rows left from an earlier filter are cleared. On a
                // later page, an answer with no data marks load-more as ended.
                if (page == 1) {
                    adapter!!.setList(data.data)
                } else if (!data.hasData()) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.addData(data.data!!)
                }
            }
        })
    }

    /**
     * Applies a GameAccountPop choice: all, paid, welfare, discount, first-top-up, top-up (which
     * checks an account of this game for a top-up instead of filtering) or paid accounts already
     * taken.
     */
    private fun select(position: Int) {
        // Position 5 filters nothing. It opens the account check and returns, leaving position,
        // type, status, the label and the list as they were.
        if (position == 5) {
            VerifyAccountActivity.toActivity(mContext, game?.gameid, game?.gameicon, game?.gamename)
            return
        }
        // Both arrays are indexed by the popup position, so they must stay in the popup's order
        // with seven entries each. Position 6 sends the same type "4" as position 1 but adds
        // status "3". Position 0 sends a null type.
        val labels = arrayOf("全部", "氪金号", "福利号", "折扣号", "首充号", "续充", "历史氪金号")
        val types = arrayOf(null, "4", "3", "5", "2", null, "4")
        // Kept so the popup opens next time with this choice marked.
        this.position = position
        type = types[position]
        status = if (position == 6) "3" else null
        tvType?.text = labels[position]
        // A new filter always starts over from the first page.
        page = 1
        load()
    }

    private fun load() {
        mPersenter!!.dcGamelist2(page, game?.gameid, type, status)
    }

    override fun initData() {}

    override fun loadData() {
        loadSuccess()
        // Shows the spinner for the first request; the observer hides it when the answer arrives.
        mRefreshLayout!!.isRefreshing = true
        load()
    }

    companion object {
        /**
         * The bean is put in as an extra under "bean" and read back with getSerializableExtra in
         * initView.
         */
        fun toActivity(context: Context, bean: GameListForGenerBean) {
            val intent = Intent(context, GameAccountActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
