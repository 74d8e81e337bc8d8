/*
 * Centered popup that shows a non-null card string, with close and copy actions that call the
 * popup's own dismiss(). Copy first places the string on the clipboard through AppUtils.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class CardPop1 : CenterPopupView {
    val card: String

    constructor(
        context: Context,
        card: String
    ) : super(context) {
        this.card = card
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_card1
    }

    override fun onCreate() {
        super.onCreate()

        val cardView = findViewById<TextView>(R.id.tv_card)
        cardView.text = card

        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_copy).setOnClickListener {
            AppUtils.putTextIntoClip(context, card)
            dismiss()
        }
    }

    /**
     * Listener with two abstract callbacks, onConfirm and onTofl, so any implementer must supply
     * both.
     */
    interface OnConfirmListener {
        fun onConfirm()
        fun onTofl()
    }
}
