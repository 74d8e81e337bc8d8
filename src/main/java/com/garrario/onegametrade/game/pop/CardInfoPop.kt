/*
 * Centered popup that shows a text fixed at construction in tv_content and closes when the ok view
 * is tapped.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class CardInfoPop(context: Context, private val content: String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_card_info
    }

    override fun onCreate() {
        super.onCreate()
        val ttNoticeCard = findViewById<TextView>(R.id.tv_content)
        ttNoticeCard.text = content
        findViewById<View>(R.id.ok).setOnClickListener { dialog.dismiss() }
    }
}
