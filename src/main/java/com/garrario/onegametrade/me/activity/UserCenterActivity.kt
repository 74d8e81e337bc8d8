/*
 * Shows the personal profile screen and sends each tapped row to its follow-up screen. initView
 * wires five rows to onClick and subscribes to the "login" bus channel, so that a login event
 * makes the presenter fetch the user center again; it also registers UserCenterInitObserver with
 * the presenter. The phone and password rows pick their target from the UserCenter cached in
 * MMkvUtils, so a user without a mobile is sent to bind one first. Logout clears the stored user
 * info, resets the tgid, posts an empty string on "up_data_center_info" and closes the screen.
 */
package com.garrario.onegametrade.me.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.garrario.library.base.IdUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.cancellation.CancellationOneActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.me.pop.BindPhonePop
import com.garrario.onegametrade.me.presenter.UserCenterPresenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.lxj.xpopup.XPopup

class UserCenterActivity : BaseTitleActivity<UserCenterPresenter>(), View.OnClickListener {

    override fun getTitleName(): String {
        return "个人资料"
    }

    override fun getPersenter(): UserCenterPresenter {
        return UserCenterPresenter(mActivity)
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_user_center
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // All five rows share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById<View>(R.id.tv_certification).setOnClickListener(this)
        findViewById<View>(R.id.tv_changeNumber).setOnClickListener(this)
        findViewById<View>(R.id.tv_changePass).setOnClickListener(this)
        findViewById<View>(R.id.tv_logout).setOnClickListener(this)
        findViewById<View>(R.id.tv_zx).setOnClickListener(this)
        // The subscription is bound to this activity's lifecycle through observe(this), so it
        // stops when the screen is destroyed.
        LiveDataBus.get()
            .with("login", LoginEvent::class.java)
            .observe(this, Observer<LoginEvent> {
                mPersenter!!.userCenter()
            })

        mPersenter!!.observe(UserCenterInitObserver())
    }

    override fun loadData() {
        // No request is made here; the page is marked loaded at once, and profile data arrives
        // later through the presenter observer.
        loadSuccess()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_certification) {
            CertificationActivity.toActivity(mActivity)
        } else if (v.id == R.id.tv_changeNumber) {
            // A missing cached profile and a null mobile both lead to binding a phone; only a
            // non-null mobile opens the phone change screen, so an empty-string mobile still
            // counts as present.
            if (MMkvUtils.getUserCenter() != null) {
                val userCenterBean: UserCenter = MMkvUtils.getUserCenter()
                if (userCenterBean.mobile != null){
                    ChangePhoneActivity.toActivity(mContext)
                }else{
                    BindPhoneActivity.toActivity(mContext)
                }
            }else{
                BindPhoneActivity.toActivity(mContext)
            }
        } else if (v.id == R.id.tv_changePass) {
            val userCenterBean: UserCenter? = MMkvUtils.getUserCenter()
            MMkvUtils.getUserCenter()
            // TextUtils.isEmpty is true for a null profile (the safe call yields null) and for a
            // null or empty mobile, so a password change needs a non-empty bound phone.
            if (TextUtils.isEmpty(userCenterBean?.mobile)) {
                // The popup cannot be closed by back press or by an outside tap, and its callback
                // opens the bind-phone screen.
                XPopup.Builder(mContext)
                    .isViewMode(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(BindPhonePop(mContext) {
                        BindPhoneActivity.toActivity(mContext)
                    }).show()
            } else {
                ChangePassActivity.toActivity(mContext)
            }
        } else if (v.id == R.id.tv_logout) {
            // Stored user info is cleared before the empty value is posted on
            // "up_data_center_info", and the screen then closes.
            MMkvUtils.saveUserInfo(null)
            IdUtils.initTgid()
            LiveDataBus.get()
                .with("up_data_center_info")
                .value = ""
            finish()
        } else if (v.id == R.id.tv_zx) {
            CancellationOneActivity.toActivity(mActivity)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 1 closes this screen; any other result leaves it
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            finish()
        }
    }
}
