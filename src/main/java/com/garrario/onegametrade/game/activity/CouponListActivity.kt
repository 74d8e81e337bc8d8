package com.garrario.onegametrade.game.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.BasePresenter
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView

/**
 * What the card centre and the free coupon centre share: their list (yhjy_activity_coupon_list,
 * emptyText when empty), page by page: getPage asks for a page and the subclass hands its answer
 * to showPage. A tap on an item's button takes a logged-out user to login and a logged-in one to
 * onTap.
 */
abstract class CouponListActivity<P : BasePresenter, T>(private val emptyText: String) : BaseTitleActivity<P>() {
    protected abstract val adapter: BaseQuickAdapter<T, BaseViewHolder>
    private var page = 1

    protected abstract fun getPage(page: Int)

    protected abstract fun onTap(item: T)

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_coupon_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.yhjy_layout_empty1, null)
        emptyView.findViewById<TextView>(R.id.ep_msg).text = emptyText
        adapter.setEmptyView(emptyView)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (!MMkvUtils.isLogin()) {
                LoginActivity.toActivity(mContext)
            } else {
                onTap(item)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            getPage(page)
        }
    }

    /** Shows the answer to a page: the first page replaces the rows, an empty later one ends the list. */
    protected fun showPage(data: BaseResult<*>, list: List<T>?) {
        loadSuccess()
        adapter.loadMoreModule.loadMoreComplete()
        if (!data.isOk) {
            if (page > 1) page--
            adapter.loadMoreModule.loadMoreFail()
            return
        }
        val rows = list ?: emptyList()
        if (page == 1) {
            adapter.setList(rows)
        } else if (rows.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.addData(rows)
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        page = 1
        getPage(page)
    }

    /**
     * Back from login or from a claim on the game's page: the first page again, so the got and
     * claimed marks follow the account.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }
}
