/*
 * Shows a centered popup with an AccountBean1's card code, username, password, game and server,
 * plus copy buttons, a confirm button that closes it and a download link that opens download_url.
 * onCreate fills every view once after the layout is inflated, and the copy and link handlers read
 * the same remark when tapped. The download link is hidden unless AppConfig.status equals "2".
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
import com.lxj.xpopup.core.CenterPopupView

class NewUserNumgetPop1(context: Context, private val remark: AccountBean1) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_privilege_success_auto
    }

    override fun onCreate() {
        super.onCreate()
        // lsb_card and its card must be non-null here and in the copy handler, since !! throws
        // otherwise; an empty card shows a contact-customer-service prompt instead of a code.
        if (remark.lsb_card!!.card!!.length > 0) {
            findViewById<TextView>(R.id.tv_card).text = remark.lsb_card!!.card
        }else{
            findViewById<TextView>(R.id.tv_card).text ="请联系客服领取!"
        }
        findViewById<TextView>(R.id.tv_passname1).text = remark.username
        findViewById<TextView>(R.id.tv_password1).text = remark.password
        findViewById<TextView>(R.id.tv_game_name).text = "·游戏：${remark.gamename}"
        findViewById<TextView>(R.id.tv_servername).text =
            "·区服：${remark.server}"
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            if (remark.lsb_card!!.card!!.length > 0){
                AppUtils.putTextIntoClip(context, remark.lsb_card!!.card)
            }else{
                ToastUtils.show("请联系客服领取!")
            }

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
            // download_url must be non-null; an empty value shows a toast instead of starting the
            // VIEW intent, which the system routes to whichever app handles the URI.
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
