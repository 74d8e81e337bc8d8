/*
 * Shows a bottom sheet that displays the constructor's text in a RoundTextView and closes from the
 * close icon.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View

import com.garrario.onegametrade.R
import com.garrario.onegametrade.view.round.RoundTextView
import com.lxj.xpopup.core.BottomPopupView

class GameIntroducePop : BottomPopupView {
    /**
     * Only the constructor sets this, so the view shows the caller's text.
     */
    private var text = ""

    constructor(context: Context, text: String) : super(context) {
        this.text = text
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_game_introduce
    }

    override fun onCreate() {
        super.onCreate()
        val tvText: RoundTextView = findViewById(R.id.tv_text)
        tvText.text = text
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
