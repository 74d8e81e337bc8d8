/*
 * Shows a centered popup saying the balance is too low to claim, with an optional custom title.
 * Cancel only dismisses it; the other button runs the listener's onConfirm and then dismisses.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class UserNumgetErrPop(context: Context, onConfirmListener: OnConfirmListener?) :
    CenterPopupView(context) {

    private var title: String? = null

    /**
     * Public and mutable, so callers can swap the listener after construction; the click reads it
     * at tap time.
     */
    var onConfirmListener: OnConfirmListener? = onConfirmListener

    constructor(context: Context, title: String?, onConfirmListener: OnConfirmListener?) : this(
        context,
        onConfirmListener
    ) {
        this.title = title
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_usernumget_err
    }

    override fun onCreate() {
        super.onCreate()
        val tv_title = findViewById<TextView>(R.id.tv_title)
        // A null or empty title keeps the layout's default title text.
        if (!TextUtils.isEmpty(title)) {
            tv_title.text = title
        }
        findViewById<TextView>(R.id.tv_tips).text = "领号币余额不足，无法领取"
        findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<View>(R.id.tv_toget_jf).setOnClickListener {
            // With a null listener the popup is simply dismissed.
            onConfirmListener?.onConfirm()
            dialog.dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
