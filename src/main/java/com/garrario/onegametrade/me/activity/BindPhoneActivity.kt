/*
 * Binds a phone number to the logged-in account: the user requests a code for a locally validated
 * number, enters it, and the presenter checks both. Two observers on the presenter choose a branch
 * by the result's num field. A successful num 3 result starts the countdown on the get-code label.
 * A successful num 4 result calls userCenter(). A successful num 5 UserCenter result is saved,
 * broadcast and closes the screen. The countdown object is kept in a field so onDestroy can cancel
 * it.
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

class BindPhoneActivity : BaseTitleActivity<ChangePhonePresenter>() {
    private var mPhone: EditText? = null
    private var mCode: EditText? = null
    private var tvGetCode: TextView? = null

    /**
     * Set each time a code send succeeds. Cleared in onDestroy after it is cancelled.
     */
    private var timeButton: TimeButton? = null

    override fun getTitleName(): String= "绑定手机号码"

    override fun getContentView(): Int= R.layout.yhjy_activity_bind_phone

    /**
     * No request is made before showing the form; loadSuccess is called directly.
     */
    override fun loadData()  {
        loadSuccess()
    }

    override fun getPersenter()= ChangePhonePresenter(mActivity as Activity)

    override fun initView(savedInstanceState: Bundle?) {
        tvGetCode = this.findViewById(R.id.tv_get_code)
        mPhone = this.findViewById(R.id.phone)
        mCode = this.findViewById(R.id.code)

        // Typed Any and reacts only to num 3 or num 4. Null data and other num values fall through
        // both branches and do nothing.
        mPersenter!!.observe(object : LiveObserver<Any>(){
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data?.num == 3) {
                    if (data.isOk) {
                        ToastUtils.show("验证码发送成功")
                        timeButton = TimeButton(tvGetCode, 60 * 1000, 1000)
                        timeButton!!.start()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                } else if (data?.num == 4){
                    if (data.isOk) {
                        // A successful check does not finish the screen here. It fetches the user
                        // center, and the num 5 observer below completes the flow.
                        mPersenter!!.userCenter()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })

        mPersenter!!.observe(object : LiveObserver<UserCenter>(){
            override fun onSuccess(data: BaseResult<UserCenter>?) {
                // Needs both isOk and num 5. Any other UserCenter result, including a failure, is
                // silently ignored.
                if (data?.isOk == true && data.num ==5) {
                    MMkvUtils.saveUserCenter(data.data)
                    // Notifies observers of the up_data_center_info channel after the new user
                    // center has been saved.
                    LiveDataBus.get().with("up_data_center_info").value = ""
                    ToastUtils.show("绑定手机成功")
                    finish()
                }
            }
        })

        findViewById<View>(R.id.finish_step).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // If mPhone were null, toString() on the null text yields the four-character
                // string "null". That value passes the empty check but fails checkNumber.
                val phone = mPhone?.text.toString().trim()
                val code = mCode?.text.toString().trim()
                // Checks run in order: empty phone, then format, then empty code. Only the first
                // failure is toasted before returning.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.phone_is_null)
                    return
                }

                if (!checkNumber(phone)) {
                    ToastUtils.show(R.string.phone_is_illegal)
                    return
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.code_is_null)
                    return
                }

                mPersenter!!.checkMobile(phone, code,"")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timeButton != null) {
            timeButton!!.cancel()
            timeButton = null
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It validates the phone the same way as the
     * finish button but needs no code, then calls getCode with "1" and an empty string.
     */
    fun onGetCode(view: View) {
        val phone = mPhone!!.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_is_null)
            return
        }

        if (!checkNumber(phone)) {
            ToastUtils.show(R.string.phone_is_illegal)
            return
        }

        mPersenter!!.getCode(phone,"1","")
    }

    companion object {
        /**
         * Without a login, this opens LoginActivity instead of the bind screen.
         */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()){
                context.startActivity(Intent(context,BindPhoneActivity::class.java))
            }else{
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        /**
         * Only the length and the first character are checked. "13800000000" passes, and
         * "1380000000" fails at 10 characters. "1abcdefghij" also passes, because later characters
         * are never inspected.
         */
        fun checkNumber(numStr: String): Boolean {
            if (numStr.length != 11) {
                return false
            }
            return numStr.startsWith("1")
        }
    }

    override fun initData() {

    }
}
