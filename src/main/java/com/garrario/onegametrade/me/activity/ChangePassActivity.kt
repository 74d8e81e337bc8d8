/*
 * Lets a logged-in user set a new login password after proving ownership of the bound phone with a
 * code. initView reads the mobile from the cached user centre, shows it masked, and registers one
 * observer that tells the code-request answer from the change answer by num. The get-code view
 * asks the presenter for a code for that mobile. The confirm view checks the three inputs on the
 * device before calling changePass, and only a successful change closes the screen. The countdown
 * started after a sent code is cancelled in onDestroy.
 */
package com.garrario.onegametrade.me.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.presenter.ChangePassPresenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.TimeButton

/**
 * Changes the login password with a code sent to the bound phone (change_password).
 */
class ChangePassActivity : BaseTitleActivity<ChangePassPresenter>() {
    /**
     * Holds an empty string when no user centre or mobile is cached. The code request then sends
     * that empty value as it is.
     */
    private var mobile = ""
    private var mCode: EditText? = null
    private var mEtPass: EditText? = null
    private var mEtPassAgain: EditText? = null
    private var tvGetCode: TextView? = null
    /**
     * Replaced each time a code request succeeds. onDestroy cancels only the one it holds at that
     * point.
     */
    private var timeButton: TimeButton? = null

    override fun getTitleName(): String = "修改登录密码"

    override fun getContentView(): Int = R.layout.yhjy_activity_change_pass

    override fun getPersenter() = ChangePassPresenter(mActivity as Activity)

    override fun initData() {
    }

    override fun loadData() {
        loadSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCode = findViewById(R.id.code)
        mEtPass = findViewById(R.id.et_pass)
        mEtPassAgain = findViewById(R.id.et_pass_again)
        tvGetCode = findViewById(R.id.tv_get_code)
        mobile = MMkvUtils.getUserCenter()?.mobile ?: ""
        findViewById<TextView>(R.id.tv_phone).text = ChangePhoneActivity.mask(mobile)

        // num 1 answers the code request, 2 the change.
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null) return
                if (data.num == 1) {
                    if (data.isOk) {
                        ToastUtils.show("验证码发送成功")
                        // The countdown starts only after the server accepts the request. A
                        // refused request shows its message and starts nothing.
                        timeButton = TimeButton(tvGetCode, 60 * 1000, 1000)
                        timeButton!!.start()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                } else if (data.num == 2) {
                    if (data.isOk) {
                        ToastUtils.show("修改密码成功")
                        finish()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })

        tvGetCode?.setOnClickListener {
            mPersenter!!.getCode(mobile, "0", "1")
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // All three inputs are trimmed. A code or password of spaces alone counts as empty,
            // and trailing spaces cannot cause a mismatch.
            val code = mCode?.text.toString().trim()
            val pass = mEtPass?.text.toString().trim()
            val passAgain = mEtPassAgain?.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.code_is_null)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pass)) {
                ToastUtils.show("请输入新密码")
                return@setOnClickListener
            }
            // This check runs after the empty check on pass. An empty repeat therefore fails here
            // as a mismatch, not as a missing field.
            if (pass != passAgain) {
                ToastUtils.show("两次密码输入不一致")
                return@setOnClickListener
            }
            // Only the code and the trimmed password are passed here; the phone is not.
            mPersenter!!.changePass(code, pass)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timeButton?.cancel()
    }

    companion object {
        /** A logged-out user is sent to login instead. */
        fun toActivity(context: Context) {
            // The login state is checked when the screen is launched, so callers need not check it
            // themselves.
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, ChangePassActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }
}
