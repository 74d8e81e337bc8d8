/*
 * Shows a centered popup from a fixed layout that takes a coupon and a listener with use and copy
 * callbacks; its close view toggles it shut.
 */
package com.garrario.onegametrade.me.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.CouponBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NewMyCouponExplainPop(context: Context, private val data: CouponBean, private val onBtClickListener:OnBtClickListener) : CenterPopupView(context) , View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_my_coupon_tip_new
    }

    override fun onCreate() {
        super.onCreate()
        // Wired in onCreate, after the layout is inflated, so tv_close can be found.
        findViewById<View>(R.id.tv_close).setOnClickListener(::onClick)
    }

    override fun onClick(v: View) {
        toggle()
    }

    interface OnBtClickListener {
        fun ontoUse(cid: String)
        fun onCopy(url: String, range: String)
    }

}
