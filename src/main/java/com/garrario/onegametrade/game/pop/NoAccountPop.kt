/*
 * Shows a centered popup for a missing account whose close icon hides it and whose main button
 * hides it and opens WantBuyActivity with a category chosen from type.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View

import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.activity.WantBuyActivity
import com.lxj.xpopup.core.CenterPopupView

class NoAccountPop(context: Context, val type:String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.yhjy_pop_no_account
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            toggle()
        }
        findViewById<View>(R.id.tv_kefu).setOnClickListener {
            toggle()
            // type "3" maps to 2, "4" to 1, "5" to 3, and any other value falls back to 2.
            if (type=="3"){
                WantBuyActivity.toActivityForClassify(this.context,2)
            }else if (type=="4"){
                WantBuyActivity.toActivityForClassify(this.context,1)
            }else if (type=="5"){
                WantBuyActivity.toActivityForClassify(this.context,3)
            }else{

                WantBuyActivity.toActivityForClassify(this.context,2)
            }
        }

    }
}
