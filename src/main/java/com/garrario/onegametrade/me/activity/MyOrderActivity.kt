/*
 * Shows the user's orders in four tabs. Each tab is an OrderFragment built with a status filter:
 * empty for all, then "0", "1" and "2". The tabs come from two parallel lists, pages and titles,
 * that the adapter pairs by position. initData then selects the starting tab from the "index"
 * extra.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.ViewPageAdapter
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.fragment.OrderFragment
import com.garrario.onegametrade.me.presenter.MyOrderPresenter
import com.garrario.onegametrade.utils.MMkvUtils

/**
 * 我的订单: one OrderFragment per order status (all, unpaid, paid, cancelled); the "index" extra
 * picks the tab shown first.
 */
class MyOrderActivity : BaseTitleActivity<MyOrderPresenter>() {
    private var mViewPage: ViewPager? = null

    override fun getTitleName(): String = "我的订单"

    override fun getContentView(): Int = R.layout.yhjy_activity_my_order

    override fun getPersenter(): MyOrderPresenter = MyOrderPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        mViewPage = findViewById(R.id.viewPage)
        // Keep these four in the same order as titles below, since the adapter pairs each page
        // with the title at the same position.
        val fragments: MutableList<Fragment> = mutableListOf(OrderFragment(""), OrderFragment("0"), OrderFragment("1"), OrderFragment("2"))
        val titles: MutableList<String> = mutableListOf("全部", "待付款", "已完成", "已取消")
        mViewPage?.adapter = ViewPageAdapter(supportFragmentManager, fragments, titles)
        // fragments.size - 1 = 3 keeps the other three pages alive beside the one shown, so
        // switching tabs does not rebuild their lists.
        mViewPage?.offscreenPageLimit = fragments.size - 1
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(mViewPage)
    }

    override fun initData() {
        // This relies on the adapter set in initView. A missing extra gives 0, the first tab.
        mViewPage?.currentItem = intent.getIntExtra("index", 0)
    }

    override fun loadData() {
        loadSuccess()
    }

    companion object {
        /** index: the tab shown first (0 all). A logged-out user is sent to login instead. */
        fun toActivity(context: Context, index: Int) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, MyOrderActivity::class.java).putExtra("index", index))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }
}
