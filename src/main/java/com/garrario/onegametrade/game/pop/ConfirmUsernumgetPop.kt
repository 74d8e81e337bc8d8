/*
 * Shows a centered confirmation popup whose title is the integral string passed in and whose tips
 * text is fixed. The confirm button notifies the optional listener and then dismisses, while
 * cancel only dismisses.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class ConfirmUsernumgetPop(
    context: Context,
    private val integral: String,
    var onConfirmListener: OnConfirmListener?
) : CenterPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_confirm_usernumget
    }

    override fun onCreate() {
        super.onCreate()
        val tvTips: TextView = findViewById(R.id.tv_tips)
        tvTips.text = "领号币"
        findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The listener runs before the dialog closes; with a null listener, confirm behaves
            // exactly like cancel.
            onConfirmListener?.onConfirm()
            dialog.dismiss()
        }
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = integral
    }
}
