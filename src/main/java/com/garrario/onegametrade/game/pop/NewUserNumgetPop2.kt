/*
 * Shows a centered popup with an AccountBean1's username, password, game and server plus a
 * caller-supplied tq_fl text, with copy buttons for username and password, a customer-service
 * button, a close button and a download link. Unlike NewUserNumgetPop1 it takes the card text from
 * the constructor rather than from lsb_card. The download link is hidden unless AppConfig.status
 * equals "2".
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.home.bean.AccountBean1
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.lxj.xpopup.core.CenterPopupView

class NewUserNumgetPop2(context: Context, private val remark: AccountBean1,private val tq_fl:String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_privilege_benefits_success_auto
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_passname1).text = remark.username
        findViewById<TextView>(R.id.tv_password1).text = remark.password
        findViewById<TextView>(R.id.tv_game_name).text = "·游戏：${remark.gamename}"
        findViewById<TextView>(R.id.tv_servername).text =
            "·区服：${remark.server}"
        // tq_fl is shown exactly as given, with no empty check or fallback text.
        findViewById<TextView>(R.id.tv_card).text = tq_fl

        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            UserInfoUtil.toOnLineKeFu(context)
        }
        findViewById<TextView>(R.id.tv_copy_name).setOnClickListener {
            AppUtils.putTextIntoClip(context, remark.username)
        }
        findViewById<TextView>(R.id.tv_copy_word).setOnClickListener {
            AppUtils.putTextIntoClip(context, remark.password)
        }

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_download_link).setOnClickListener {
            // download_url must be non-null since !! throws otherwise; an empty string shows a
            // toast, and anything else is parsed as a URI and opened with an ACTION_VIEW intent.
            if (remark.download_url!!.length > 0){
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(remark.download_url)
                intent.data = content_url
                context.startActivity(intent)
            }else{
                ToastUtils.show("抱歉！暂无下载地址")
            }
        }

        if (AppConfig.status != "2"){
            findViewById<TextView>(R.id.tv_download_link).visibility = View.GONE
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onTofl()
    }
}
