/*
 * Shows a ViewPager with a single MyAccountFragment(0) page under one tab title, reusing the same
 * adapter as the other pager screens. toActivity opens it only when the stored login state says
 * the user is logged in, and otherwise opens LoginActivity. loadData reports success immediately.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.ViewPageAdapter
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.fragment.MyAccountFragment
import com.garrario.onegametrade.me.presenter.MyUsernumPresenter
import com.garrario.onegametrade.utils.MMkvUtils

class MyUserNumActivity : BaseTitleActivity<MyUsernumPresenter>() {
    private var mViewPage: ViewPager? = null

    private var position = 0
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_my_account
    }

    companion object{
        fun toActivity(context: Context){
            if(MMkvUtils.isLogin()){
                var intent:Intent =Intent(context,MyUserNumActivity::class.java)
                context.startActivity(intent)
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }

        }

    }
    override fun getPersenter(): MyUsernumPresenter {
        return MyUsernumPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewPage = findViewById(R.id.viewPage)


        var fragmets:MutableList<Fragment> = mutableListOf()
        var titles:MutableList<String> = mutableListOf()
        // There is one fragment and one title, and both must stay at the same index for the
        // adapter.
        fragmets.add(MyAccountFragment(0))

        titles.add("全部")

        var adapter = ViewPageAdapter(supportFragmentManager,fragmets, titles)
        mViewPage?.setAdapter(adapter)
        // Here size - 1 is 0. ViewPager does not accept a limit below 1 and uses 1 instead, so
        // this call has no visible effect with a single page.
        mViewPage?.setOffscreenPageLimit(fragmets.size-1);
    }

    override fun initData() {

    }

    override fun loadData() {
        loadSuccess()

    }

    override fun getTitleName(): String {
        return "购买订单"
    }
}
