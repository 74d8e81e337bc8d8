/*
 * Checks a name and an ID number on the device, then sends them through the presenter. A
 * successful answer starts a second request for the user centre. That result is cached and
 * announced on two LiveDataBus channels, and then the screen closes. Both answers reach observers
 * registered on the same presenter, which tell them apart by num. At start, the cached cert_info
 * decides whether the form or the masked record is shown.
 */
package com.garrario.onegametrade.me.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.me.presenter.CertificationPresenter
import com.garrario.onegametrade.utils.MMkvUtils

/**
 * Real-name certification: name and ID number sent with cert_add, then the user centre is
 * fetched again so the me tab shows the certified name. A user already certified sees the
 * masked data instead of the form.
 */
class CertificationActivity : BaseTitleActivity<CertificationPresenter>() {
    private var mEtName: EditText? = null
    private var mEtIdcard: EditText? = null

    override fun getTitleName(): String = "实名认证"

    override fun getContentView(): Int = R.layout.yhjy_activity_certification

    override fun getPersenter() = CertificationPresenter(mActivity as Activity)

    override fun initData() {
    }

    override fun loadData() {
        // The screen fetches nothing of its own, since everything it shows comes from the cache
        // read in initView.
        loadSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mEtName = findViewById(R.id.et_name)
        mEtIdcard = findViewById(R.id.et_idcard)
        val cert = MMkvUtils.getUserCenter()?.cert_info
        if (cert != null && !TextUtils.isEmpty(cert.real_name) && !TextUtils.isEmpty(cert.idcard)) {
            findViewById<View>(R.id.layout_form).visibility = View.GONE
            findViewById<View>(R.id.layout_done).visibility = View.VISIBLE
            // Keeps the first character and stars the rest: a three-character name shows its first
            // character followed by "**". Both parts were checked as non-empty above, so
            // substring(0, 1) always has a character to take.
            findViewById<TextView>(R.id.tv_name).text = cert.real_name.substring(0, 1) + "*".repeat(cert.real_name.length - 1)
            // An ID longer than 8 keeps its first and last 4 characters around ten fixed stars, so
            // an 18-character ID shows as 4 + 10 + 4 = 18 characters. A shorter ID is shown whole.
            findViewById<TextView>(R.id.tv_idcard).text =
                if (cert.idcard.length > 8) cert.idcard.substring(0, 4) + "**********" + cert.idcard.substring(cert.idcard.length - 4) else cert.idcard
        }

        // num 1 answers the form, 2 the user centre fetched after it.
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                // Only the num 1 answer, from cert_add, is handled here, and any other num is
                // ignored.
                if (data == null || data.num != 1) return
                if (data.isOk) {
                    ToastUtils.show("实名认证成功")
                    // The screen stays open until this second answer arrives, because only the num
                    // 2 observer calls finish().
                    mPersenter!!.userCenter()
                } else {
                    ToastUtils.show(data.msg)
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<UserCenter>() {
            override fun onSuccess(data: BaseResult<UserCenter>?) {
                if (data == null || data.num != 2) return
                if (data.isOk) {
                    // The cache is written before the bus events fire, so listeners that read
                    // MMkvUtils on those events see the certified data.
                    MMkvUtils.saveUserCenter(data.data)
                    LiveDataBus.get().with("up_data_center_info").value = ""
                    LiveDataBus.get().with("up_data_center_info_cert").value = ""
                }
                // The screen closes even when the refresh fails, since the certification itself
                // has already succeeded.
                finish()
            }
        })

        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            val name = mEtName?.text.toString().trim()
            val idcard = mEtIdcard?.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入真实姓名")
                return@setOnClickListener
            }
            // Only the length is checked, so any 18 characters are passed on.
            if (idcard.length != 18) {
                ToastUtils.show("请输入18位身份证号码")
                return@setOnClickListener
            }
            mPersenter!!.certAdd(name, idcard)
        }
    }

    companion object {
        /** A logged-out user is sent to login instead. */
        fun toActivity(activity: Activity) {
            if (MMkvUtils.isLogin()) {
                activity.startActivity(Intent(activity, CertificationActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }
}
