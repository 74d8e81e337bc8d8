/*
 * Shows a centered popup listing an account's username, password, game name and platform from an
 * OrderMsgBean.RemarkDTO, with buttons that copy the username or password to the clipboard and one
 * that closes the popup. The views are filled once in onCreate, after the layout from
 * getImplLayoutId has been inflated.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.widget.TextView

import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.home.bean.OrderMsgBean
import com.lxj.xpopup.core.CenterPopupView

class NewUserNumgetPop(context: Context, private val type: Int, private val remark: OrderMsgBean.RemarkDTO) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_usernumget_new
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_account).text = "·账号：${remark.username}"
        findViewById<TextView>(R.id.tv_password).text = "·密码：${remark.password}"
        findViewById<TextView>(R.id.tv_game_name).text = "·游戏：${remark.gamename}"
        // The platform name is wrapped in brackets, so a platname of A shows as ·区服：[A]全区全服.
        findViewById<TextView>(R.id.tv_game_area).text = "·区服：[${remark.platname}]全区全服"
        findViewById<TextView>(R.id.tv_account_copy).setOnClickListener {
            AppUtils.putTextIntoClip(context, remark.username)
        }
        findViewById<TextView>(R.id.tv_password_copy).setOnClickListener {
            AppUtils.putTextIntoClip(context, remark.password)
        }

        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            this.dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onTofl()
    }
}
