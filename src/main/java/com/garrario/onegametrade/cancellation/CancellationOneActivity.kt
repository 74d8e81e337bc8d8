/*
 * Drives account cancellation as three layouts on one screen, with only one shown at a time
 * through showStep. Every button calls a CancellationPresenter request. One LiveObserver then gets
 * each answer, tagged with the request's num from 1 to 4. The observer moves the screen forward,
 * opens the support popup or shows the server's message. The typed code is kept in a field between
 * the code check and the final confirmation.
 */
package com.garrario.onegametrade.cancellation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.garrario.onegametrade.me.activity.ChangePhoneActivity
import com.garrario.onegametrade.me.pop.AccountCancellationPop
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.TimeButton
import com.lxj.xpopup.XPopup

/**
 * Account cancellation in three steps on one screen: the notice and the server's check
 * (user_off_validate; an account that may not be cancelled gets the support popup), a code sent
 * to the bound phone and checked (get_code_by_user, check_code), and the final confirmation
 * (user_off_use_code). A cancelled account is logged out and RESULT_OK goes back to the caller.
 */
class CancellationOneActivity : BaseTitleActivity<CancellationPresenter>() {
    /**
     * These views are looked up once in initView. The timer is kept so that onDestroy can cancel
     * it.
     */
    private var mCode: EditText? = null
    private var tvGetCode: TextView? = null
    private var timeButton: TimeButton? = null
    /**
     * The code typed when tv_next was pressed. tv_confirm sends this stored value and does not
     * read the field again, so the final request carries the code that passed check_code.
     */
    private var code = ""

    override fun getTitleName(): String = "注销账号"

    override fun getContentView(): Int = R.layout.yhjy_activity_cancellation_one

    override fun getPersenter() = CancellationPresenter(mActivity as Activity)

    override fun initData() {
    }

    override fun loadData() {
        loadSuccess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCode = findViewById(R.id.code)
        tvGetCode = findViewById(R.id.tv_get_code)
        // A user with no saved user centre gets an empty string to mask instead of null.
        findViewById<TextView>(R.id.tv_phone).text = ChangePhoneActivity.mask(MMkvUtils.getUserCenter()?.mobile ?: "")
        showStep(1)

        // All four requests report to this single observer. The presenter sets num 1 to 4, and
        // that number picks the branch, so a new request needs its own num both here and there.
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null) return
                when (data.num) {
                    // For num 1, a refusal does not show a toast. It opens AccountCancellationPop,
                    // and the screen stays on step 1.
                    1 -> if (data.isOk) {
                        showStep(2)
                    } else {
                        XPopup.Builder(mContext).asCustom(AccountCancellationPop(mContext)).show()
                    }
                    2 -> if (data.isOk) {
                        ToastUtils.show("验证码发送成功")
                        // Each successful send builds a new TimeButton on the get-code label. Its
                        // arguments are 60 * 1000 = 60000 ms and 1000 ms.
                        timeButton = TimeButton(tvGetCode, 60 * 1000, 1000)
                        timeButton!!.start()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                    3 -> if (data.isOk) {
                        showStep(3)
                    } else {
                        ToastUtils.show(data.msg)
                    }
                    // On success the saved user is cleared and IdUtils.initTgid runs. An empty
                    // value goes to "up_data_center_info" for that channel's listeners. setResult
                    // comes before finish so that the caller receives RESULT_OK.
                    4 -> if (data.isOk) {
                        ToastUtils.show("账号已注销")
                        MMkvUtils.saveUserInfo(null)
                        IdUtils.initTgid()
                        LiveDataBus.get().with("up_data_center_info").value = ""
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })

        findViewById<View>(R.id.tv_apply).setOnClickListener {
            mPersenter!!.userCancelCheck()
        }
        tvGetCode?.setOnClickListener {
            mPersenter!!.getCodeByUser()
        }
        findViewById<View>(R.id.tv_next).setOnClickListener {
            // The code is trimmed before use. An empty code stops here with a toast, and no
            // request is sent.
            code = mCode?.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.code_is_null)
                return@setOnClickListener
            }
            // Step 3 appears only when this check comes back OK, in the num 3 branch.
            mPersenter!!.checkCode(code)
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            mPersenter!!.userCancel(code)
        }
    }

    /**
     * Steps 1, 2 and 3 each show their own layout and hide the other two. Any other number hides
     * all three.
     */
    private fun showStep(step: Int) {
        findViewById<View>(R.id.layout_step1).visibility = if (step == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.layout_step2).visibility = if (step == 2) View.VISIBLE else View.GONE
        findViewById<View>(R.id.layout_step3).visibility = if (step == 3) View.VISIBLE else View.GONE
    }

    /**
     * Cancels the countdown, if one was started, so that it stops with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeButton?.cancel()
    }

    companion object {
        /**
         * Started for a result (request 1): RESULT_OK means the account is gone, and the caller
         * closes as well. A logged-out user is sent to login instead.
         */
        fun toActivity(activity: Activity) {
            if (MMkvUtils.isLogin()) {
                activity.startActivityForResult(Intent(activity, CancellationOneActivity::class.java), 1)
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }
}
