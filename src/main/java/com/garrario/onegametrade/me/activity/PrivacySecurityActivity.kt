/*
 * Shows the privacy and security screen, with a switch row and a row that opens the account
 * cancellation flow. The switch state is a boolean stored under "swOpen" in the default MMKV
 * instance. initView reads it into the open field, shows the matching image, and from then on each
 * tap keeps the field, the image and the stored value in step. toActivity sends the user to the
 * login screen instead when MMkvUtils.isLogin() is false.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.cancellation.CancellationOneActivity
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.presenter.SettingPassPresenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.tencent.mmkv.MMKV

class PrivacySecurityActivity : BaseTitleActivity<SettingPassPresenter>() {
    companion object {
        /**
         * Login gate: when no user is logged in, LoginActivity is started and this screen is never
         * created.
         */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, PrivacySecurityActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    override fun getPersenter(): SettingPassPresenter {
        return SettingPassPresenter(mActivity)
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_privacy_security
    }

    override fun getTitleName(): String {
        return "隐私安全"
    }

    override fun initData() {

    }

    /**
     * In-memory copy of the stored "swOpen" flag; initView sets it before any click listener can
     * read it.
     */
    var open: Boolean = false

    val layout_1: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_1) }
    val layout_2: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_2) }
    val iv_bar: ImageView by lazy { findViewById<ImageView>(R.id.iv_bar) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key reads as true, so on a fresh install the switch shows the "on" image (_1)
        // until the user taps it.
        open = MMKV.defaultMMKV()!!.decodeBool("swOpen", true)
        if (open) {
            iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_1)
        } else {
            iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_2)
        }
        // Each tap flips the flag, swaps the image and writes the new value back. For example,
        // open = true becomes false, shows the _2 image and stores false.
        layout_1.setOnClickListener {
            if (open) {
                open = false
                iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_2)
                MMKV.defaultMMKV()!!.encode("swOpen", false)
            } else {
                open = true
                iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_1)
                MMKV.defaultMMKV()!!.encode("swOpen", true)
            }
        }
        layout_2.setOnClickListener {
            CancellationOneActivity.toActivity(mActivity)
        }
    }

    /**
     * Nothing is fetched for this screen, so the loaded state is set at once.
     */
    override fun loadData() {
        loadSuccess()
    }
}
