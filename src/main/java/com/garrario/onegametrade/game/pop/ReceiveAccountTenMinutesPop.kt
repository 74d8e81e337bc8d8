/*
 * Shows a centered popup with two buttons that both toggle it closed; one then opens
 * MyUserNumActivity and the other only closes it.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View

import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.activity.MyUserNumActivity
import com.lxj.xpopup.core.CenterPopupView

class ReceiveAccountTenMinutesPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.yhjy_pop_receive_account_ten_minutes
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_to_my_account).setOnClickListener {
            // toggle dismisses the popup before the activity starts from the same context.
            toggle()
            MyUserNumActivity.toActivity(this.context)
        }
        findViewById<View>(R.id.tv_to_main).setOnClickListener {
            toggle()
        }

    }
}
