package com.garrario.onegametrade.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.garrario.library.base.IdUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.presenter.LoginPresenter
import com.garrario.onegametrade.me.bean.UserInfo
import com.garrario.onegametrade.report.ReportDataAgency
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.TimeButton

/**
 * Sign-in: phone and code, or account and password; an account can also be registered with a
 * user name and password. A user that comes back is stored, the "login" event is posted (on which
 * MainPresenter fetches the user centre and posts "up_data_center_info"), and the screen closes.
 */
class LoginActivity : BaseActivity<LoginPresenter>() {
    private var mode = MODE_CODE

    private var tvTabCode: TextView? = null
    private var tvTabPass: TextView? = null
    private var layoutCode: LinearLayout? = null
    private var layoutPass: LinearLayout? = null
    private var etPhone: EditText? = null
    private var etCode: EditText? = null
    private var tvGetCode: TextView? = null
    private var etAccount: EditText? = null
    private var etPassword: EditText? = null
    private var etPasswordAgain: EditText? = null
    private var tvLogin: TextView? = null
    private var tvRegister: TextView? = null

    private var timeButton: TimeButton? = null

    override fun getContentView(): Int = R.layout.yhjy_activity_login

    override fun getPersenter() = LoginPresenter(mActivity as Activity)

    override fun initView(savedInstanceState: Bundle?) {
        tvTabCode = findViewById(R.id.tv_tab_code)
        tvTabPass = findViewById(R.id.tv_tab_pass)
        layoutCode = findViewById(R.id.layout_code)
        layoutPass = findViewById(R.id.layout_pass)
        etPhone = findViewById(R.id.et_phone)
        etCode = findViewById(R.id.et_code)
        tvGetCode = findViewById(R.id.tv_get_code)
        etAccount = findViewById(R.id.et_account)
        etPassword = findViewById(R.id.et_password)
        etPasswordAgain = findViewById(R.id.et_password_again)
        tvLogin = findViewById(R.id.tv_login)
        tvRegister = findViewById(R.id.tv_register)

        tvTabCode?.setOnClickListener { showMode(MODE_CODE) }
        tvTabPass?.setOnClickListener { showMode(MODE_PASS) }
        tvRegister?.setOnClickListener { showMode(if (mode == MODE_REGISTER) MODE_PASS else MODE_REGISTER) }
        tvLogin?.setOnClickListener { submit() }
        showMode(MODE_CODE)

        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null || data.num != 1) return
                if (data.isOk) {
                    ToastUtils.show("验证码发送成功")
                    timeButton?.cancel()
                    timeButton = TimeButton(tvGetCode, 60 * 1000L, 1000L)
                    timeButton!!.start()
                } else {
                    ToastUtils.show(data.msg)
                }
            }
        })

        mPersenter!!.observe(object : LiveObserver<UserInfo>() {
            override fun onSuccess(data: BaseResult<UserInfo>?) {
                if (data == null || data.num != 2) return
                val user = data.data
                if (!data.isOk || user == null) {
                    ToastUtils.show(data.msg)
                    return
                }
                MMkvUtils.saveUserInfo(user)
                if (!TextUtils.isEmpty(user.tgid)) {
                    IdUtils.setTgid(user.tgid)
                }
                if (mode == MODE_REGISTER) ReportDataAgency.getInstance().register("", user.uid, IdUtils.getChannelFromApk()) else ReportDataAgency.getInstance().login(user.uid, IdUtils.getChannelFromApk())
                LiveDataBus.get().with("login").value = LoginEvent(LoginEvent.LOGIN, false)
                ToastUtils.show(if (mode == MODE_REGISTER) "注册成功" else "登录成功")
                finish()
            }
        })
    }

    override fun initData() {
    }

    override fun loadData() {
        loadSuccess()
    }

    private fun showMode(newMode: Int) {
        mode = newMode
        val select = getC(R.color.yhjy_bottom_select_color)
        val normal = getC(R.color.yhjy_bottom_normal_color)
        tvTabCode?.setTextColor(if (mode == MODE_CODE) select else normal)
        tvTabPass?.setTextColor(if (mode != MODE_CODE) select else normal)
        layoutCode?.visibility = if (mode == MODE_CODE) View.VISIBLE else View.GONE
        layoutPass?.visibility = if (mode == MODE_CODE) View.GONE else View.VISIBLE
        etPasswordAgain?.visibility = if (mode == MODE_REGISTER) View.VISIBLE else View.GONE
        tvLogin?.setText(if (mode == MODE_REGISTER) R.string.start_register else R.string.start_login)
        tvRegister?.setText(if (mode == MODE_REGISTER) R.string.start_to_login else R.string.start_to_register)
    }

    private fun submit() {
        if (mode == MODE_CODE) {
            val phone = etPhone?.text.toString().trim()
            val code = etCode?.text.toString().trim()
            if (!checkPhone(phone)) return
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.code_is_null)
                return
            }
            mPersenter!!.mobLogin(phone, code)
            return
        }
        val account = etAccount?.text.toString().trim()
        val password = etPassword?.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(R.string.start_account_is_null)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.start_password_is_null)
            return
        }
        if (mode == MODE_PASS) {
            mPersenter!!.login(account, password)
            return
        }
        if (password != etPasswordAgain?.text.toString().trim()) {
            ToastUtils.show(R.string.start_password_differs)
            return
        }
        mPersenter!!.usernameRegister(account, password)
    }

    /**
     * XML onClick of tv_get_code.
     */
    fun onGetCode(view: View) {
        val phone = etPhone?.text.toString().trim()
        if (!checkPhone(phone)) return
        mPersenter!!.getCode(phone)
    }

    private fun checkPhone(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_is_null)
            return false
        }
        if (phone.length != 11 || !phone.startsWith("1")) {
            ToastUtils.show(R.string.phone_is_illegal)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        timeButton?.cancel()
        timeButton = null
    }

    companion object {
        private const val MODE_CODE = 0
        private const val MODE_PASS = 1
        private const val MODE_REGISTER = 2

        fun toActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
