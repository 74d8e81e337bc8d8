/*
 * Hosts MyCardFragment in fl_content under a title, and sends logged-out users to login instead.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.fragment.MyCardFragment
import com.garrario.onegametrade.me.presenter.MyCardPresenter
import com.garrario.onegametrade.utils.MMkvUtils

/**
 * 我的礼包 on its own: the gift-card list of MyCardFragment in a titled screen.
 */
class MyCardActivity : BaseTitleActivity<MyCardPresenter>() {
    override fun getTitleName(): String = "我的礼包"

    override fun getContentView(): Int = R.layout.yhjy_activity_my_card_page

    override fun getPersenter(): MyCardPresenter = MyCardPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, MyCardFragment()).commit()
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        // Nothing is requested here. The page is marked loaded at once, and the fragment fills the
        // content.
        loadSuccess()
    }

    companion object {
        /** A logged-out user is sent to login instead. */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, MyCardActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }
}
