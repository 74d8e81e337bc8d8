/*
 * Shows a bottom sheet with the login and password of a received game account, plus the game name,
 * genre and platform/area, with buttons to copy either credential, reach online support or open
 * MyUserNumActivity. Data arrives through one of two secondary constructors and is read only in
 * onCreate, so it must be set before the popup is shown. The download button stays visible only
 * when isShowBt is still true and AppConfig.status equals "2"; otherwise it is hidden.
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
import com.garrario.onegametrade.game.bean.AccountBean
import com.garrario.onegametrade.me.activity.MyUserNumActivity
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.lxj.xpopup.core.BottomPopupView

class ReceiveGameAccountSuccessPop(context: Context) : BottomPopupView(context) {
    private var account: AccountBean? = null
    private var gameName:String?=null
    private var area:String?=null
    private var platname:String?=null
    /**
     * Defaults to true: the genre constructor leaves it so, the other constructor sets it, and
     * onCreate can still force it to false.
     */
    private var isShowBt: Boolean = true
    private var genre: String? = null

    /**
     * Leaves isShowBt at its default of true.
     */
    constructor(
        context: Context, account: AccountBean?, gameName: String?, area: String?, platname: String?,
        genre: String?
    ) : this(context) {
        this.account=account
        this.gameName=gameName
        this.area=area
        this.platname=platname
        this.genre = genre
    }

    /**
     * Leaves genre null, so the genre label shows an empty string.
     */
    constructor(
        context: Context, account: AccountBean?, gameName: String?, area: String?, platname: String?,
        isShowBt: Boolean
    ) : this(context) {
        this.account=account
        this.gameName=gameName
        this.area=area
        this.platname=platname
        this.isShowBt=isShowBt
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_receive_account_success
    }

    override fun onCreate() {
        super.onCreate()
        // This status check overrides whatever value the constructor passed, so it can only hide
        // the button, never show it.
        if (AppConfig.status != "2")
            isShowBt = false
        findViewById<TextView>(R.id.tv_account).text = "${account?.username ?: ""}"
        findViewById<TextView>(R.id.tv_password).text = "${account?.password ?: ""}"
        findViewById<TextView>(R.id.tv_game_name).text = "${gameName ?: ""}"
        findViewById<TextView>(R.id.tv_game_genre).text = "${genre ?: ""}"
        // For example, platname "iOS" and area "Zone 1" give "[iOS]Zone 1"; if both are null the
        // label reads "[]".
        findViewById<TextView>(R.id.tv_game_area).text = "[${platname ?: ""}]${area ?: ""}"
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_kefu).setOnClickListener {
            UserInfoUtil.toOnLineKeFu(context)
        }
        findViewById<TextView>(R.id.tv_order).setOnClickListener {
            MyUserNumActivity.toActivity(context)
        }
        // Opens the same screen as the tv_order button.
        findViewById<TextView>(R.id.tv_to_read).setOnClickListener {
            MyUserNumActivity.toActivity(context)
        }

        if (isShowBt) {
            // The URL is read once at creation, so a later change to account is not seen by the
            // click handler.
            val download_url = account?.download_url
            findViewById<TextView>(R.id.tv_download_link).setOnClickListener {
                // A null or empty URL shows a toast instead of launching a view intent.
                if (!download_url.isNullOrEmpty()) {
                    var intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(download_url)
                    context.startActivity(intent)
                } else {
                    ToastUtils.show("抱歉！暂无下载地址")
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_download_link).visibility = View.GONE
        }

        // If account is null, an empty string is put on the clipboard.
        findViewById<TextView>(R.id.tv_account_copy).setOnClickListener {
            AppUtils.putTextIntoClip(
                context,
                "${account?.username ?: ""}"
            )
        }

        findViewById<TextView>(R.id.tv_password_copy).setOnClickListener {
            AppUtils.putTextIntoClip(
                context,
                "${account?.password ?: ""}"
            )
        }
    }
}
