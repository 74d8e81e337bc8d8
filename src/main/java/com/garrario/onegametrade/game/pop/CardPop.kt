/*
 * Centered popup that shows a card string with close and copy actions. Copy puts the string on the
 * clipboard through AppUtils and then dismisses. The values come from the secondary constructor;
 * with only the primary one, card stays null and the text view shows nothing.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.lxj.xpopup.core.CenterPopupView

class CardPop(context: Context) : CenterPopupView(context) {
    private var time: String? = null
    private var card: String? = null

    constructor(
        context: Context,
        time: String?,
        card: String?
    ) : this(context) {
        this.card = card
        this.time = time
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_card
    }

    override fun onCreate() {
        super.onCreate()

        val cardView = findViewById<TextView>(R.id.tv_card)
        cardView.text = card

        findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismiss() }
        findViewById<View>(R.id.tv_copy).setOnClickListener {
            AppUtils.putTextIntoClip(context, card)
            dialog.dismiss()
        }
    }
}
