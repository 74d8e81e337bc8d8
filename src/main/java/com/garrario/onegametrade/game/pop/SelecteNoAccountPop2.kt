/*
 * Shows a centered popup with a close icon and a support button; both close it, and the support
 * button then opens online support through UserInfoUtil.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View

import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.lxj.xpopup.core.CenterPopupView

class SelecteNoAccountPop2(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_selecte_no_account2
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { toggle() }
        // The popup is toggled closed before support is opened.
        findViewById<View>(R.id.tv_kefu).setOnClickListener { toggle() ; UserInfoUtil.toOnLineKeFu(context) }
    }
}
