/*
 * Shows a paged list of account entries in a RecyclerView with pull-to-refresh and automatic
 * load-more. Each row can copy a username or password, open a download link, or open a game detail
 * screen. One page counter is shared by the first load, refresh and load-more, and each of them
 * passes it with the fragment's type to the presenter's getData. Results arrive through an
 * observer filtered on num 1, which replaces the list for page 1 and appends later pages. A second
 * observer, filtered on num 2, handles coupon results. loadData dereferences the adapter, so
 * initView must run before it.
 */
package com.garrario.onegametrade.me.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.coupon.CouponEveryDayShowActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.adapter.MyUserNumAdapter
import com.garrario.onegametrade.me.bean.CouponBean
import com.garrario.onegametrade.me.bean.MyUsernumBean
import com.garrario.onegametrade.me.presenter.MyUsernumPresenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView

/**
 * type is never changed here and is sent with the page on every getData request.
 */
class MyAccountFragment(private val type: Int) : BaseFragment<MyUsernumPresenter>() {

    private var mRefreshLayout: SwipeRefreshLayout? = null
    private  var mRecyclerView: RecyclerView? = null
    private  var adapter: MyUserNumAdapter? = null
    /**
     * 1-based page number: refresh resets it to 1, load-more raises it before requesting, and a
     * failed later page lowers it again.
     */
    private var page: Int = 1
    /**
     * Taken from the stored user center in loadData and handed to the adapter; it stays 0 when no
     * user center is stored.
     */
    private var cardfuli = 0
    private var accountNum: String? = null
    private var isShowHeader = true

    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_account

    }

    override fun initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout) as SwipeRefreshLayout
        mRecyclerView = findViewById(R.id.recyclerView) as RecyclerView
        mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        adapter = MyUserNumAdapter(R.layout.yhjy_item_my_user_num_title)
        // With auto load-more on, the load-more listener fires by itself as the list scrolls to
        // its end.
        adapter!!.loadMoreModule.isAutoLoadMore = true
        // The header is shown only when AppConfig.status equals "2"; any other value, including
        // null, hides it.
        if (AppConfig.status != "2") isShowHeader = false
        if (isShowHeader) {
            val headerView =
                LayoutInflater.from(mContext).inflate(R.layout.yhjy_fragment_account_header, null)
            adapter!!.addHeaderView(headerView)
        }

        mRecyclerView!!.adapter = adapter
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.ep_msg)
        emptyText.text = "暂无内容"
        adapter!!.setEmptyView(emptyView)
        // Each child click looks up item i in the adapter and branches on the clicked view's id.
        adapter!!.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as MyUsernumBean
            if (view.id == R.id.tv_copy_account) { //复制账号
                AppUtils.putTextIntoClip(mContext, bean.username)
            } else if (view.id == R.id.tv_copy_pass) { //复制密码
                AppUtils.putTextIntoClip(mContext, bean.password)
            } else if (view.id == R.id.tv_copy_url) { //下载地址
                if (!TextUtils.isEmpty(bean.download_url)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(bean.download_url)
                    startActivity(intent)
                    ToastUtils.show("下载")
                } else {
                    ToastUtils.show("抱歉！此游戏暂无下载地址")
                }
            } else if (view.id == R.id.iv_gameicon || view.id == R.id.tv_gamename) { //跳转游戏界面
                // Types "3" and "5" open game details by cid, and type "4" opens them by unid; any
                // other type does nothing.
                if (bean.type == "3" || bean.type == "5") {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else if (bean.type == "4") {
                    NewGameDetailsActivity.toActivityForUid(mContext, bean.unid)
                }
            }
        }

        mRefreshLayout!!.setOnRefreshListener {
            page = 1
            mPersenter!!.getData(page, type)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter!!.getData(page, type)
        }
        // Both observers are registered on the same presenter, and the result's num tells them
        // apart: 1 means this list.
        mPersenter!!.observe(object : LiveObserver<List<MyUsernumBean>>() {
            override fun onSuccess(data: BaseResult<List<MyUsernumBean>>?) {
                // The refresh spinner and the load-more state are cleared before any check, so
                // they stop even when the request failed.
                mRefreshLayout!!.isRefreshing = false
                adapter!!.loadMoreModule.loadMoreComplete()
                if (data != null && data.num == 1 && data.isOk) {
                    if (page == 1) {
                        // On page 1, null data leaves the current rows in place, while any
                        // non-null list replaces them; an empty list leaves only the empty view.
                        if (data.data as List<MyUsernumBean>? != null) {
                            adapter!!.setList(data.data as MutableList<MyUsernumBean>)
                        }
                    } else {
                        if (data.hasData()) {
                            if (adapter != null) {
                                adapter!!.addData(data.data as MutableCollection<MyUsernumBean>)
                            }
                        } else {
                            // An empty later page marks the list as fully loaded, and page keeps
                            // its raised value.
                            adapter!!.loadMoreModule.loadMoreEnd(false)
                            return
                        }
                    }
                } else if (data != null && data.num == 1 && page > 1) page--
            }
        })
        mPersenter!!.observe(object : LiveObserver<List<CouponBean>>() {
            override fun onSuccess(data: BaseResult<List<CouponBean>>?) {
                // Coupon results: on success, a LoginEvent is posted to the "login" channel before
                // the coupon screen opens with the list; otherwise the server message is shown.
                if (data != null && data.num == 2) {
                    if (data.isOk) {
                        LiveDataBus.get().with("login").setValue(LoginEvent(LoginEvent.LOGIN,false))
                        CouponEveryDayShowActivity.ToActivity(mContext, data.data as MutableList<CouponBean>?)
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })
    }

    override fun getPersenter(): MyUsernumPresenter {
        return MyUsernumPresenter(mActivity)
    }

    override fun loadData() {
        super.loadData()
        // getUserCenter is called twice; the first call only checks that a value exists.
        if (MMkvUtils.getUserCenter() != null) {
            cardfuli = MMkvUtils.getUserCenter()!!.cardfuli
        }
        adapter!!.setCardfuli(cardfuli)
        // The first request uses the current page, which is 1 unless a refresh or load-more has
        // already changed it.
        mPersenter!!.getData(page, type)
    }
}
