/*
 * Shows a centered tip popup with caller-supplied text that can be closed from an icon or an
 * acknowledge button. Only the acknowledge button also forwards to the optional listener, and it
 * does so after starting dismissal.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class DownloadGameTipPop : CenterPopupView {
    private var tip: String? = null
    private var onToKefuListener: OnToKefuListener? = null

    interface OnToKefuListener {
        fun onKefu()
    }

    /**
     * This constructor leaves tip and listener null, so the tip view gets null text and
     * acknowledging only dismisses.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, tip: String?, onToKefuListener: OnToKefuListener?) : this(context) {
        this.tip = tip
        this.onToKefuListener = onToKefuListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_download_game_tip
    }

    override fun onCreate() {
        super.onCreate()
        val tvTip: TextView = findViewById(R.id.tv_tip)
        tvTip.text = tip
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_know).setOnClickListener {
            // Dismissal is requested first, so the listener runs while the popup is already
            // closing.
            dialog.dismiss()
            if (onToKefuListener != null) {
                onToKefuListener!!.onKefu()
            }
        }
    }
}
