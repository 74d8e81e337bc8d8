/*
 * Centered popup that shows the content, usage and validity text of one card. The card comes in
 * through the secondary constructor and is read in onCreate, so it must be set before the popup is
 * shown.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.widget.TextView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.lxj.xpopup.core.CenterPopupView

class AllCardMorePop(context: Context) : CenterPopupView(context) {
    private var bean: GameDetailsBean.Card? = null

    constructor(
        context: Context,
        bean: GameDetailsBean.Card
    ) : this(context) {
        this.bean = bean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_all_card_more_pop
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        val tv_content = findViewById<TextView>(R.id.tv_content)
        // If no card was given, each of the three fields falls back to an empty string.
        tv_content.text = bean?.cardcontent ?: ""
        val tv_explain = findViewById<TextView>(R.id.tv_explain)
        tv_explain.text = bean?.cardusage ?: ""
        val tv_time = findViewById<TextView>(R.id.tv_time)
        tv_time.text = bean?.youxiaoqi ?: ""
    }
}
