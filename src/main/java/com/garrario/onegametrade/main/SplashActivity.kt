/*
 * Runs the app's launch screen: it asks for consent to the agreements once, then chains startup
 * requests through SplashPersenter before opening MainActivity. loadData shows the consent dialog,
 * or skips it if consent is already stored. marketInit and init then start the SDK and the
 * presenter calls. Each result comes back to one of the LiveObserver callbacks set up in initView,
 * and each callback acts only when the result's num matches its own value. Results are saved to
 * MMKV and AppConfig, where later launches and other screens read them.
 */
package com.garrario.onegametrade.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.garrario.library.base.IdUtils
import com.garrario.library.utils.H5Url
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ResCompat
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.AppSdk
import com.garrario.onegametrade.base.AttrUtils
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.base.BaseApplication
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.main.bean.AppInitBean
import com.garrario.onegametrade.main.bean.InitBean
import com.garrario.onegametrade.main.bean.ShowPopBean
import com.garrario.onegametrade.main.presenter.SplashPersenter
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.dlg.CustomDialog
import com.tencent.mmkv.MMKV

/**
 * Gets its layout and presenter from the BaseActivity hooks. initView registers the observers
 * before loadData starts any request.
 */
class SplashActivity : BaseActivity<SplashPersenter>() {
    override fun getContentView(): Int = R.layout.yhjy_activity_splash
    private var handler: Handler? = null
    override fun getPersenter() = SplashPersenter(mActivity)
    /**
     * Attribution starts only once the SDK is initialised or the stored isAgreeAgreement flag is
     * set, so it never runs before consent. Because this is in onResume, it is called again on
     * every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (BaseApplication.isInitSdk || MMkvUtils.decodeBool("isAgreeAgreement")) {
            AttrUtils.start()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Logs the startup cost in milliseconds, measured from AppConfig.TIME_STAMP.
        ILog.d("TIME_STAMP", "App 初始化耗时：${System.currentTimeMillis() - AppConfig.TIME_STAMP}ms")
        // Restores the stored tgid for a logged-in user, so IdUtils has it before any request is
        // made.
        if (MMkvUtils.isLogin()) {
            val userInfo = MMkvUtils.getUserInfo()
            IdUtils.setTgid(userInfo.tgid)
        }
        val mmkv = MMKV.defaultMMKV()
        mmkv?.encode("appname", "xh")
        // Created here rather than at declaration, so it exists before observer 2 can post to it;
        // onDestroy clears it.
        handler = Handler()
        // Observer for num 1, the marketInit result. It caches the InitBean as JSON and sets
        // isInit, so later launches skip the request and replay the cached bean in init.
        mPersenter!!.observe(object : LiveObserver<InitBean>() {
            override fun onSuccess(data: BaseResult<InitBean>?) {
                if (data != null) {
                    if (data.num == 1) {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode("init", Gson().toJson(data.data))
                        mmkv.encode("isInit", true)
                        control(data.data)
                    }
                }
            }
        })
        // Observer for num 2. On success it stores the gener list and posts message 1 with no
        // delay, so the Handler opens MainActivity on a later loop pass. On failure it only shows
        // the server message.
        mPersenter!!.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                data?.let {
                    if (it.num == 2) {
                        if (it.isOk) {
                            MMkvUtils.saveGenerList(it.data as List<GenerBean>?)
                            handler?.sendEmptyMessageDelayed(1, 0)
                        } else {
                            ToastUtils.show(data.msg)
                        }
                        return
                    }
                }


            }
        })

        // Observer for num 3, the appInit result. Whether it succeeds or fails, it ends in toMain.
        mPersenter!!.observe(object : LiveObserver<AppInitBean>() {
            override fun onSuccess(data: BaseResult<AppInitBean>?) {
                data?.let { t ->
                    if (t.num == 3) {
                        if (t.isOk) {
                            MMkvUtils.saveLbSort(t.data?.lb_sort)
                            MMkvUtils.saveFufeiSwite(t.data?.pingbifufei)
                            // The first stored status wins: if the server returns "a" on first
                            // launch, "a" is saved. Later launches use "a" even if the server
                            // sends something else, because only an empty stored value is
                            // replaced.
                            val string = MMkvUtils.decodeString("status")
                            if (string.isEmpty()) {
                                AppConfig.status = t.data?.status;
                                MMkvUtils.encode("status", t.data?.status)
                            } else {
                                AppConfig.status = MMkvUtils.decodeString("status")
                            }
                            AppConfig.newindex = t.data?.newindex!!
                            toMain()
                        } else {
                            ToastUtils.show(t.msg)
                            toMain()
                        }
                    }
                }
            }
        })
        // Observer for num 4, sent after toMain. It is the normal route out of the splash screen
        // into MainActivity.
        mPersenter!!.observe(object : LiveObserver<BaseResult<Any>>() {
            override fun onSuccess(data: BaseResult<BaseResult<Any>>?) {
                data?.let { t ->
                    if (t.num == 4) {
                        startActivity(Intent(mContext, MainActivity::class.java))
                        finish()
                    }
                }
            }
        })
        // Observer for num 5, the getPopInfo result. It sets the home screen's float and popup
        // flags, where 1 means show and 2 means hide. A null data leaves every AppConfig value as
        // it was.
        mPersenter!!.observe(object : LiveObserver<ShowPopBean>() {
            override fun onSuccess(data: BaseResult<ShowPopBean>?) {
                data?.let { t ->
                    if (t.num == 5) {
                        if (t.data != null) {
                            if (t.data!!.show_new_user_icon == "yes") {
                                AppConfig.dakaifubiao = 1
                                AppConfig.url_home_flb = t.data!!.hd_url
                            } else {
                                AppConfig.dakaifubiao = 2
                                AppConfig.home_fb = null
                            }
                            if (t.data!!.user_status == "no_cert") {
                                AppConfig.user_status = "no_cert"
                            } else {
                                AppConfig.user_status = ""
                            }
                            if (t.data!!.get_fl != null) {
                                AppConfig.dakaitanchuang = 1
                                AppConfig.home_flb = t.data!!.get_fl
                            } else {
                                AppConfig.dakaitanchuang = 2
                                AppConfig.home_flb = null
                            }
                            // Unlike the other fields, home_fb1 is only overwritten when a value
                            // arrives, so a null keeps the previous value.
                            if (t.data!!.custom_icon_info != null) {
                                AppConfig.home_fb1 = t.data!!.custom_icon_info
                            }

                            if (t.data?.custom_modal != null) {
                                AppConfig.dakaitanchuang1 = 1
                                AppConfig.home_tc = t.data?.custom_modal!!
                            } else {
                                AppConfig.dakaitanchuang1 = 2
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued message 1, so MainActivity cannot be started after this activity is
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun initData() {

    }

    /**
     * Clears the loading state, then gates all startup work behind the consent callback.
     */
    override fun loadData() {
        loadSuccess()
        showDialog(object : PositiveListener {
            override fun onConfirm() {
                // Stores consent, so the next launch's showDialog calls onConfirm at once without
                // showing the dialog.
                MMkvUtils.encode("agreement_yes", true)
                marketInit()
            }
        })
    }

    // Opens the main screen once message 1 arrives
    private inner class Handler : android.os.Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                startActivity(Intent(mContext, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * The SDK is initialised only if BaseApplication has not done it already. The privacy status
     * is reported before init sends any requests.
     */
    private fun marketInit() {
        MMkvUtils.encode("isAgreeAgreement", true)
        if (!BaseApplication.isInitSdk) AppSdk.init(BaseApplication.getInstance() as Application)
        AttrUtils.setPrivacyStatus()
        init()
    }

    /**
     * Asks for storage and phone-state permissions. When they are granted, it passes a synthetic
     * grant result for READ_PHONE_STATE with request code 1001 to AttrUtils. init runs whether or
     * not they were granted.
     */
    private fun permission() {
        PermissionActivity.request(
            mContext, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ), object : PermissionActivity.PermissionCallback {
                override fun over(obtain: Boolean, finalIsToSett: Boolean) {
                    if (obtain) {
                        AttrUtils.onRequestPermissionsResult(
                            1001, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(
                                PackageManager.PERMISSION_GRANTED
                            )
                        )
                    }
                    init()
                }
            })
    }

    /**
     * Pop info is requested on every launch, in parallel with the init chain.
     */
    private fun init() {
        val mmkv = MMKV.defaultMMKV()
        val decodeBool = mmkv.decodeBool("isInit", false)
        mPersenter!!.getPopInfo()
        // The first launch asks the server for init data. Later launches replay the cached JSON,
        // and control receives null if nothing was cached.
        if (!decodeBool) {
            mPersenter!!.marketInit()
        } else {
            val string = mmkv.decodeString("init")
            control(Gson().fromJson(string, InitBean::class.java))
        }
    }


    /**
     * Both branches continue to appInit; the content of initBean is not read here.
     */
    private fun control(initBean: InitBean?) {
        if (initBean == null) {
            appInit()
            return
        }

        appInit()


    }

    interface PositiveListener {
        fun onConfirm()
    }


    // Opens the template module's main screen via reflection; falls back to the normal init
    private fun toTemMain(oldId: String) {
        // Needs the class to have a no-argument constructor and a public toActivity(Context,
        // String). Any reflection error, including the class being absent, leads to the catch.
        try {
            val cls: Class<*> = Class.forName("com.garrario.template.gj.activity.MainActivity")
            val templateMain = cls.newInstance()
            val `method` = cls.getMethod(
                "toActivity",
                *arrayOf<Class<*>>(Context::class.java, String::class.java)
            )
            `method`.isAccessible = true
            `method`.invoke(templateMain, *arrayOf<Any>(mActivity, oldId))
            finish()
        } catch (e: Exception) {
            appInit()
        }
    }


    private fun toMain() {
        mPersenter!!.toMain()
    }

    private fun appInit() {
        mPersenter!!.appInit()
    }

    /**
     * Returns false when consent was already stored and the callback ran at once. Returns true
     * when the dialog was shown, in which case the callback waits for the confirm button.
     */
    private fun showDialog(positiveListener: PositiveListener?): Boolean {
        if (MMkvUtils.decodeBool("agreement_yes")) {
            positiveListener?.onConfirm()
            return false
        }

        val agreementText = SpannableString(ResCompat.getString(R.string.agreement_xieyi))
        // Makes characters 5 to 10 a link, since the end index is exclusive. These offsets must
        // line up with the agreement_xieyi text, so editing that string can misplace the links.
        agreementText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_3478f6
                    )
                )
            }

            override fun onClick(widget: View) {
                H5Activity.ToActivity(mContext, H5Url.APP_REGISTRATION_PROTOCOL, "用户协议")


            }
        }, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Makes characters 12 to 17 a second link in the same colour, opening the privacy page.
        agreementText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_3478f6
                    )
                )
            }

            override fun onClick(widget: View) {
                H5Activity.ToActivity(mContext, H5Url.APP_PRIVACY_PROTOCOL, "隐私协议")

            }
        }, 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val dialog = CustomDialog(
            this, LayoutInflater.from(this)
                .inflate(R.layout.yhjy_aop_dialog_splash, null), -1, -2, Gravity.CENTER
        )
        // The dialog cannot be dismissed by touching outside it or by pressing Back, so only the
        // two buttons can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val content: TextView = dialog.findViewById(R.id.content)
        content.text = agreementText
        // Without LinkMovementMethod, the ClickableSpans would be drawn but taps would not reach
        // them.
        content.movementMethod = LinkMovementMethod.getInstance()
        val btn_confirm: TextView = dialog.findViewById(R.id.btn_confirm)
        val btn_cancel: TextView = dialog.findViewById(R.id.btn_cancel)
        btn_confirm.setOnClickListener {
            dialog.dismiss()
            positiveListener?.onConfirm()
        }
        // Declining closes the splash screen without storing consent, so the dialog appears again
        // on the next launch.
        btn_cancel.setOnClickListener {
            dialog.dismiss()
            finishAfterTransition()
        }
        val tvsplash_1: TextView = dialog.findViewById(R.id.tvsplash_1)
        val tvsplash_2: TextView = dialog.findViewById(R.id.tvsplash_2)
        tvsplash_1.setText(R.string.agreement_tip1)
        tvsplash_2.setVisibility(View.VISIBLE)
        dialog.show()
        return true
    }


}
