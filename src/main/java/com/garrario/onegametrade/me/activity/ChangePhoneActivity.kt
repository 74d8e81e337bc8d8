/*
 * Rebinds the account to a new phone, first verifying the current phone when one is cached. Two
 * observers share the presenter. The first handles the code answers (num 1 for the current phone,
 * 3 for the new one) and the change answer (num 4); a successful change makes it ask for the user
 * centre. The second stores that user centre (num 5), posts "up_data_center_info" and closes the
 * screen. Each code view has its own countdown, and onDestroy cancels both.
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
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.me.presenter.ChangePhonePresenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.TimeButton

/**
 * Changes the bound phone: a code sent to the current phone (user_code) proves the owner, a code
 * sent to the new phone proves the new one. With no current phone the first part is hidden and
 * the screen binds like BindPhoneActivity.
 */
class ChangePhoneActivity : BaseTitleActivity<ChangePhonePresenter>() {
    /**
     * This is empty when the cached user centre has no mobile. The same emptiness test hides the
     * old-phone block here and lifts the need for its code in the finish_step check.
     */
    private var oldPhone = ""
    private var mUserCode: EditText? = null
    private var mPhone: EditText? = null
    private var mCode: EditText? = null
    private var tvGetOldCode: TextView? = null
    private var tvGetCode: TextView? = null
    private var oldTimeButton: TimeButton? = null
    private var timeButton: TimeButton? = null

    override fun getTitleName(): String = "更换手机号"

    override fun getContentView(): Int = R.layout.yhjy_activity_change_phone

    override fun getPersenter() = ChangePhonePresenter(mActivity as Activity)

    override fun initData() {
    }

    override fun loadData() {
        loadSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUserCode = findViewById(R.id.et_user_code)
        mPhone = findViewById(R.id.phone)
        mCode = findViewById(R.id.code)
        tvGetOldCode = findViewById(R.id.tv_get_old_code)
        tvGetCode = findViewById(R.id.tv_get_code)
        oldPhone = MMkvUtils.getUserCenter()?.mobile ?: ""
        // When oldPhone is empty, layout_old is hidden and tv_old_phone is never filled.
        if (TextUtils.isEmpty(oldPhone)) {
            findViewById<View>(R.id.layout_old).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_old_phone).text = mask(oldPhone)
        }

        // num 1 answers the code for the current phone, 3 the code for the new one, 4 the change
        // itself (followed by the user centre, num 5).
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null) return
                when (data.num) {
                    1 -> if (data.isOk) {
                        ToastUtils.show("验证码发送成功")
                        oldTimeButton = TimeButton(tvGetOldCode, 60 * 1000, 1000)
                        oldTimeButton!!.start()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                    3 -> if (data.isOk) {
                        ToastUtils.show("验证码发送成功")
                        timeButton = TimeButton(tvGetCode, 60 * 1000, 1000)
                        timeButton!!.start()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                    4 -> if (data.isOk) {
                        // The screen stays open until the refreshed user centre arrives as num 5.
                        // If that request fails, no success toast is shown and the screen does not
                        // close.
                        mPersenter!!.userCenter()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<UserCenter>() {
            override fun onSuccess(data: BaseResult<UserCenter>?) {
                // Both conditions must hold. A failed answer, or one with another num, is dropped
                // without a toast.
                if (data?.isOk == true && data.num == 5) {
                    // The cache is replaced before the bus event fires. Anything that reads the
                    // cache when the event arrives therefore sees the new phone.
                    MMkvUtils.saveUserCenter(data.data)
                    LiveDataBus.get().with("up_data_center_info").value = ""
                    ToastUtils.show("更换手机号成功")
                    finish()
                }
            }
        })

        tvGetOldCode?.setOnClickListener {
            // No format check is done here, because the number comes from the cache and not from
            // user input.
            mPersenter!!.getCode(oldPhone, "0", "1")
        }
        tvGetCode?.setOnClickListener {
            val phone = mPhone?.text.toString().trim()
            if (checkPhone(phone)) {
                // The new number is validated before its code is requested. An empty or malformed
                // number shows a toast and sends nothing.
                mPersenter!!.getCode(phone, "1", "")
            }
        }
        findViewById<View>(R.id.finish_step).setOnClickListener {
            val userCode = mUserCode?.text.toString().trim()
            val phone = mPhone?.text.toString().trim()
            val code = mCode?.text.toString().trim()
            // When a current phone exists, its code is required. When there is none, userCode may
            // be empty and is sent as it is.
            if (!TextUtils.isEmpty(oldPhone) && TextUtils.isEmpty(userCode)) {
                ToastUtils.show("请输入原手机号的验证码")
                return@setOnClickListener
            }
            if (!checkPhone(phone)) return@setOnClickListener
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.code_is_null)
                return@setOnClickListener
            }
            // The checks run in order: old code, new phone, new code. The first failure shows its
            // toast and stops, so each tap gives at most one message.
            mPersenter!!.checkMobile(phone, code, userCode)
        }
    }

    /**
     * Shows a toast and returns false for an empty number, then for one that
     * BindPhoneActivity.checkNumber rejects; otherwise returns true. It guards both the new-phone
     * code request and the final submit.
     */
    private fun checkPhone(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_is_null)
            return false
        }
        if (!BindPhoneActivity.checkNumber(phone)) {
            ToastUtils.show(R.string.phone_is_illegal)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        oldTimeButton?.cancel()
        timeButton?.cancel()
    }

    companion object {
        /** A logged-out user is sent to login instead. */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, ChangePhoneActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        /** "13812345678" shows as "138****5678"; shorter text is shown as it is. */
        fun mask(phone: String): String {
            // Characters 3 to 6 always become four stars, whatever the length. A 12-character
            // input therefore keeps its last five characters, and anything under 11 characters is
            // shown unmasked.
            if (phone.length < 11) return phone
            return phone.substring(0, 3) + "****" + phone.substring(7)
        }
    }
}
