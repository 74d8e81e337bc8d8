/*
 * Shows a pull-to-refresh list of SellAccountBean items loaded through SellAccountPresenter.
 * initView sets up the list, an empty-state view, the swipe listener and a LiveObserver, and
 * loadData starts the first request. Both the swipe and loadData call sellAccountList, and results
 * arrive only through the observer, which stops the spinner and replaces the list. The copy button
 * on any row opens ServiceActivity, and toActivity only opens the screen for a logged-in user.
 */
package com.garrario.onegametrade.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.home.adapter.SellAccountAdapter
import com.garrario.onegametrade.home.bean.SellAccountBean
import com.garrario.onegametrade.home.presenter.SellAccountPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.activity.ServiceActivity
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView

class SellAccountInfoActivity : BaseActivity<SellAccountPresenter>() {

    /**
     * Assigned in initView and dereferenced with !! in loadData, so initView must have run first.
     */
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var adapter: SellAccountAdapter? = null

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_sell_account_info
    }

    override fun getPersenter(): SellAccountPresenter {
        return SellAccountPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)

        adapter = SellAccountAdapter(R.layout.yhjy_item_sell_account)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        ILog.d("httpMessageActivity", "AppConfig.status" + AppConfig.status)
        mRecyclerView?.adapter = adapter
        //空布局设置
        val headView: View = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        val ep_msg = headView.findViewById<TextView>(R.id.ep_msg)
        ep_msg.text = "暂无内容"
        adapter!!.setEmptyView(headView)
        //刷新
        mRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Sends the same request as loadData, and its result is handled by the observer
                // registered below.
                mPersenter.sellAccountList()
            }
        })
        // Unlike the message screen, a null or failed result calls no failure handler: the spinner
        // stops and the rows already shown stay.
        mPersenter.observe(object : LiveObserver<List<SellAccountBean>>() {
            override fun onSuccess(data: BaseResult<List<SellAccountBean>>?) {
                mRefreshLayout?.isRefreshing = false
                if (data != null && data.isOk()) {
                    // setList replaces the rows rather than adding to them, so each refresh shows
                    // only the latest response.
                    adapter?.setList(data!!.data)
                }
            }
        })

        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The tapped position is not read, so the copy button on every row opens the same
                // ServiceActivity.
                if (view.id == R.id.tv_copy) {
                    ServiceActivity.toActivity(mContext)
                }
            }
        })


    }

    override fun loadData() {
        loadSuccess()
        // Turns the spinner on for this load started from code, and the observer turns it off when
        // the response arrives.
        mRefreshLayout!!.isRefreshing = true
        mPersenter.sellAccountList()
    }

    override fun initData() {

    }

    /**
     * The View parameter is not used; the call goes straight to UserInfoUtil.toOnLineKeFu.
     */
    fun toKefu(v: View) {
        UserInfoUtil.toOnLineKeFu(mContext)
    }

    companion object {
        fun toActivity(context: Context) {
            // A user who is not logged in is sent to LoginActivity, and this screen is not opened.
            if (!MMkvUtils.isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, SellAccountInfoActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
