/*
 * Centred dialog that shows the game name and platform username of a checked account. Each field
 * is blank when the bean or that field is null.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.widget.TextView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.activity.RechargeActivity
import com.garrario.onegametrade.game.bean.VerifyAccountBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shows the account the check found; confirm goes on to the top-up of that account.
 */
class VerifyAccountSuccessPop(context: Context, private val bean: VerifyAccountBean?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_verify_account_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_gamename).text = "游戏：${bean?.gamename ?: ""}"
        findViewById<TextView>(R.id.tv_account).text = "账号：${bean?.plat_username ?: ""}"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // With a null bean, confirm only closes the dialog. Otherwise the dialog closes first
            // and the top-up screen opens with the same bean.
            if (bean != null) {
                RechargeActivity.toActivity(context, bean)
            }
        }
    }
}
