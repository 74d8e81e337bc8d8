/*
 * Shows a pull-to-refresh list of order messages loaded through OrderMessagePresenter, and handles
 * taps on each message's buttons. initView sets up the list, an empty-state view, the swipe
 * listener and a LiveObserver, and loadData starts the first request. Both the swipe and loadData
 * call msgKefumsg, and the result comes back only through that observer, which stops the spinner
 * and fills the adapter. Entries with page_type "4" are dropped unless AppConfig.status is "2".
 * Taps either hand a rebuilt message as JSON to AppJumpAction, copy a URL to the clipboard, or
 * open a detail popup, and toActivity only opens the screen for a logged-in user.
 */
package com.garrario.onegametrade.home.activity

import android.app.Activity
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
import com.google.gson.Gson
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.game.pop.NewUserNumgetPop
import com.garrario.onegametrade.home.adapter.OrderMsgAdapter
import com.garrario.onegametrade.home.bean.OrderMsgBean
import com.garrario.onegametrade.home.presenter.OrderMessagePresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup

class MessageActivity : BaseActivity<OrderMessagePresenter>() {

    /**
     * Assigned in initView; loadData dereferences it with !!, so initView must have run before
     * loadData or the call throws.
     */
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var adapter: OrderMsgAdapter? = null

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_message
    }

    override fun getPersenter(): OrderMessagePresenter {
        return OrderMessagePresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)

        adapter = OrderMsgAdapter(R.layout.yhjy_item_order_message_new)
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
                // Repeats the request from loadData; the new list arrives through the observer
                // below, which also ends the spinner.
                mPersenter.msgKefumsg()
            }
        })
        //消息
        mPersenter.observe(object : LiveObserver<List<OrderMsgBean>>() {
            override fun onSuccess(data: BaseResult<List<OrderMsgBean>>?) {
                // The spinner is stopped before the result is checked, so it also stops when the
                // request fails.
                mRefreshLayout?.isRefreshing = false
                if (data != null && data.isOk()) {
                    // AppConfig.status is compared as a string; only the exact value "2" shows the
                    // whole list without filtering.
                    if (AppConfig.status=="2") {
                        adapter?.setList(data!!.data)
                    } else {
                        // If data.data is null in this branch, setList is not called and the rows
                        // already shown stay as they were.
                        if (data?.data != null) {
                            // page_type "4" entries are left out of the list
                            val filter: List<OrderMsgBean> = data!!.data.filter {
                                it.page_type != "4"
                            }
                            adapter?.setList(filter)
                        }
                    }
                } else {
                    // Reached for a null result or one where isOk() is false, so the screen shows
                    // its failure state instead of updating the list.
                    loadFailure()
                }
            }
        })

        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is cast without a check, which relies on this adapter holding only
                // OrderMsgBean items.
                var order: OrderMsgBean = adapter.getItem(position) as OrderMsgBean

                if (view.id == R.id.tv_copy) {
                    // Example: a message with page_type "1", jump_type "5" and jump_param "abc"
                    // becomes a new bean with page_type "5" and param "abc", and its Gson JSON is
                    // what jumpAction receives.
                    if ("1"== (order.page_type)){
                        var orderMsgBean= OrderMsgBean()
                        orderMsgBean.page_type=order.jump_type
                        orderMsgBean.param=order.jump_param
                        // mContext is cast to Activity, so this path needs the context to be this
                        // activity rather than an application context.
                        AppJumpAction(mContext as Activity).jumpAction(Gson().toJson(orderMsgBean))
                    }else{
                        // For every page_type except "1", the same button copies jump_url to the
                        // clipboard instead of navigating.
                        AppUtils.putTextIntoClip(
                            mContext,
                            order.jump_url
                        )
                    }

                } else if (view.id == R.id.tv_details) {
                    // With no remark, a tap on the details button does nothing.
                    if (order.remark != null) {
                        var message: OrderMsgBean.RemarkDTO = order.remark
                        XPopup.Builder(mContext)
                            .asCustom(NewUserNumgetPop(mContext, 3, message))
                            .show()
                    }
                }
            }
        })


    }

    override fun loadData() {
        loadSuccess()
        //消息
        mRefreshLayout!!.isRefreshing = true
        mPersenter.msgKefumsg()
    }

    override fun initData() {

    }

    fun toKefu(v: View) {
        UserInfoUtil.toOnLineKeFu(mContext)
    }

    companion object {
        fun toActivity(context: Context) {
            // A user who is not logged in is sent to LoginActivity instead, and this screen is not
            // opened.
            if (!MMkvUtils.isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, MessageActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
