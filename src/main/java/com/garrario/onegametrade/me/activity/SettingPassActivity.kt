/*
 * Shows a screen for setting the login password, with a password field, a repeat field and a
 * mismatch hint. A TextWatcher on the repeat field shows or hides the hint while the user types.
 * The confirm button trims both values, checks them, and passes the first to
 * SettingPassPresenter.passwordedit. The observer registered in initView handles the reply. On
 * success it saves null user info, calls IdUtils.initTgid, posts an empty string on the
 * "up_data_center_info" bus channel and opens MainActivity. On failure it shows the server
 * message.
 */
package com.garrario.onegametrade.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrario.library.base.IdUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.main.MainActivity
import com.garrario.onegametrade.me.presenter.SettingPassPresenter
import com.garrario.onegametrade.utils.MMkvUtils

class SettingPassActivity : BaseTitleActivity<SettingPassPresenter>() {
    companion object {
        /**
         * Login gate: without a logged-in user, LoginActivity opens instead of this screen.
         */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, SettingPassActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    override fun getPersenter(): SettingPassPresenter {
        return SettingPassPresenter(mActivity)
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_setting_pass
    }

    override fun getTitleName(): String {
        return "设置登录密码"
    }

    override fun initData() {

    }

    private var mEtPass: EditText? = null
    private var mEtPassAgain: EditText? = null
    private var mTvTip: TextView? = null
    override fun initView(savedInstanceState: Bundle?) {
        mEtPass = findViewById(R.id.et_pass)
        mEtPassAgain = findViewById(R.id.et_pass_again)
        mTvTip = findViewById(R.id.tv_tip)
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data?.isOk() == true) {
                    ToastUtils.show("设置密码成功,请重新登录")
                    // Null user info is saved before MainActivity is started, which matches the
                    // toast asking the user to log in again.
                    MMkvUtils.saveUserInfo(null)
                    IdUtils.initTgid()
                    LiveDataBus.get().with("up_data_center_info").value = ""
                    startActivity(MainActivity::class.java)
                } else {
                    // The server's msg is shown as is, so a null result shows a toast with a null
                    // message.
                    ToastUtils.show(data?.msg)
                }
            }
        })
        mEtPassAgain?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The hint is visible when the repeat field is empty or differs from the password
            // field, and hidden only on an exact match. The raw, untrimmed text is compared, so
            // "abc " against "abc" shows the hint even though confirm would accept it. Only edits
            // to the repeat field update the hint.
            override fun afterTextChanged(s: Editable) {
                val ss = s.toString()
                if (TextUtils.isEmpty(ss)) {
                    mTvTip?.visibility = View.VISIBLE
                    return
                }
                if (ss == mEtPass?.text.toString()) {
                    mTvTip?.visibility = View.INVISIBLE
                } else {
                    mTvTip?.visibility = View.VISIBLE
                }
            }
        })
        findViewById<View>(R.id.tv_confirm).setOnClickListener { _: View? ->
            val s = mEtPass?.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("请输入密码")
                return@setOnClickListener
            }
            val ss = mEtPassAgain?.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(ss)) {
                ToastUtils.show("请再次输入密码")
                return@setOnClickListener
            }
            // The checks run in order (first field empty, repeat empty, mismatch), and only the
            // first one that fails shows its toast. The trimmed first value is the one sent to the
            // presenter.
            if (s != ss) {
                ToastUtils.show("两次密码输入不一致")
                return@setOnClickListener
            }
            mPersenter!!.passwordedit(s)
        }
    }

    override fun loadData() {
        loadSuccess()
    }
}
