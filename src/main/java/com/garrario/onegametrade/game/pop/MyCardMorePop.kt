/*
 * Shows a centered popup with the card text of a UserCardBean and a cancel control that closes it.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.widget.TextView

import com.garrario.onegametrade.R
import com.garrario.onegametrade.me.bean.UserCardBean
import com.lxj.xpopup.core.CenterPopupView

class MyCardMorePop : CenterPopupView {
    /**
     * Stays null with the one-argument constructor, in which case the content text is left empty.
     */
    private var bean: UserCardBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, bean: UserCardBean) : super(context) {
        this.bean = bean
    }


    override fun getImplLayoutId(): Int = R.layout.yhjy_all_card_more_pop1
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_content).text =bean?.cardcontent?:""
    }

}
