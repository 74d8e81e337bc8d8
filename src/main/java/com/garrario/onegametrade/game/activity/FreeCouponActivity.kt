package com.garrario.onegametrade.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.coupon.presenter.FreeCouponPresenter
import com.garrario.onegametrade.game.adapter.FreeCouponAdapter
import com.garrario.onegametrade.game.bean.FreeCouponListBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView

/**
 * The free coupon centre (领券中心): the games' free coupons, page by page (free_coupon_list), each
 * marked claimed or not. "领取" takes a logged-out user to login and otherwise opens the coupon's
 * game, where its coupons are claimed onto one of the user's accounts.
 */
class FreeCouponActivity : BaseTitleActivity<FreeCouponPresenter>() {

    companion object {
        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, FreeCouponActivity::class.java))
        }
    }

    private var adapter: FreeCouponAdapter? = null
    private var page = 1

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_coupon_list
    }

    override fun getPersenter(): FreeCouponPresenter {
        return FreeCouponPresenter(mActivity)
    }

    override fun getTitleName(): String {
        return "领券中心"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = FreeCouponAdapter(R.layout.yhjy_item_free_coupon)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.yhjy_layout_empty1, null)
        emptyView.findViewById<TextView>(R.id.ep_msg).text = "暂无优惠券"
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemChildClickListener { _, _, position ->
            val item = adapter!!.getItem(position)
            if (!MMkvUtils.isLogin()) {
                LoginActivity.toActivity(mContext)
            } else if (item.hasget == 0) {
                NewGameDetailsActivity.toActivityForCid(mContext, item.cid)
            }
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPersenter.getFreeCouponList(page)
        }
        mPersenter.observe(object : LiveObserver<FreeCouponListBean>() {
            override fun onSuccess(data: BaseResult<FreeCouponListBean>?) {
                if (data == null || data.num != 1) return
                loadSuccess()
                adapter!!.loadMoreModule.loadMoreComplete()
                if (!data.isOk) {
                    adapter!!.loadMoreModule.loadMoreFail()
                    return
                }
                val list = data.data?.list ?: emptyList()
                if (page == 1) {
                    adapter!!.setList(list)
                } else if (list.isEmpty()) {
                    adapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    adapter!!.addData(list)
                }
            }
        })
    }

    override fun initData() {
    }

    override fun loadData() {
        page = 1
        mPersenter.getFreeCouponList(page)
    }

    /**
     * Back from login or from a claim on the game's page: the first page again, so the claimed
     * marks follow the account.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }
}
