package com.garrario.onegametrade.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garrario.onegametrade.R
import com.garrario.onegametrade.coupon.presenter.FreeCouponPresenter
import com.garrario.onegametrade.game.adapter.FreeCouponAdapter
import com.garrario.onegametrade.game.bean.FreeCouponListBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver

/**
 * The free coupon centre (领券中心): the games' free coupons, page by page (free_coupon_list), each
 * marked claimed or not. "领取" takes a logged-out user to login and otherwise opens the coupon's
 * game, where its coupons are claimed onto one of the user's accounts.
 */
class FreeCouponActivity : CouponListActivity<FreeCouponPresenter, FreeCouponListBean.FreeCouponBean>("暂无优惠券") {

    companion object {
        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, FreeCouponActivity::class.java))
        }
    }

    override val adapter = FreeCouponAdapter(R.layout.yhjy_item_free_coupon)

    override fun getPersenter(): FreeCouponPresenter {
        return FreeCouponPresenter(mActivity)
    }

    override fun getTitleName(): String {
        return "领券中心"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPersenter.observe(object : LiveObserver<FreeCouponListBean>() {
            override fun onSuccess(data: BaseResult<FreeCouponListBean>?) {
                if (data == null || data.num != 1) return
                showPage(data, data.data?.list)
            }
        })
    }

    override fun getPage(page: Int) {
        mPersenter.getFreeCouponList(page)
    }

    override fun onTap(item: FreeCouponListBean.FreeCouponBean) {
        if (item.hasget == 0) {
            NewGameDetailsActivity.toActivityForCid(mContext, item.cid)
        }
    }
}
