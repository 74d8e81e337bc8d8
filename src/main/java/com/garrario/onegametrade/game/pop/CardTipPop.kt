/*
 * Centered tip popup with fixed layout content and no state; its one handler dismisses the dialog
 * when tv_know is tapped.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class CardTipPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_card_tip
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_know).setOnClickListener { dialog.dismiss() }
    }
}
