/*
 * Builds the user's account page: login state, masked phone and real name, points, an
 * unread-message badge, and menu rows that open other screens, web pages or system settings.
 * initView binds views, attaches click handlers, and subscribes to the "up_data_center_info" bus
 * key and to several presenter responses. Each presenter response is routed by its BaseResult num
 * (1 user center, 2 version, 3 message count, 4 sign result, 5 sign list). The badge compares the
 * server's msg_count with a UserMessageInfo row stored through LitePal. isUpdata and messageNum
 * carry a pending total from that response to the message-row click, which writes it back.
 */
package com.garrario.onegametrade.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.garrario.library.base.IdUtils
import com.garrario.library.utils.H5Url
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.home.activity.MessageActivity
import com.garrario.onegametrade.home.activity.SellAccountInfoActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.activity.BindPhoneActivity
import com.garrario.onegametrade.me.activity.CertificationActivity
import com.garrario.onegametrade.me.activity.ChangePassActivity
import com.garrario.onegametrade.me.activity.ChangePhoneActivity
import com.garrario.onegametrade.me.activity.MyCouponActivity
import com.garrario.onegametrade.me.activity.MyUserNumActivity
import com.garrario.onegametrade.me.activity.PrivacySecurityActivity
import com.garrario.onegametrade.me.activity.UserCenterActivity
import com.garrario.onegametrade.me.bean.MessageNumBean
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.me.bean.UserMessageInfo
import com.garrario.onegametrade.me.pop.BindPhonePop
import com.garrario.onegametrade.me.pop.SignInfoPop
import com.garrario.onegametrade.me.presenter.MePresenter
import com.garrario.onegametrade.task.IntegralDetailedActivity
import com.garrario.onegametrade.task.bean.SiginBean
import com.garrario.onegametrade.task.bean.SignBean
import com.garrario.onegametrade.utils.DataCleanManager
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.down.dialog.VersionDialogHelper
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo
import com.garrario.onegametrade.view.imageview.DraggingImageView
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV

import org.litepal.LitePal

/**
 * @Description 新的我的
 */
class NewMineFragment : BaseFragment<MePresenter>() {
    private var mIvUserIcon: ImageView? = null
    private var mTvUsername: TextView? = null
    private var mTvPhone: TextView? = null
    private var mTvAutonym: TextView? = null
    private var mTvIntegral: TextView? = null
    private var mLlVouchers: LinearLayout? = null
    private var mLlOrder: LinearLayout? = null
    private var ll_sell: LinearLayout? = null
    private var mLlMessage: RelativeLayout? = null
    private var mLlUser: LinearLayout? = null
    private var mLlPrivate: LinearLayout? = null
    private var mLlCache: LinearLayout? = null
    private var mTvVersion: TextView? = null
    private var ivSuspension: DraggingImageView? = null
    private var layout_login: LinearLayout? = null
    private var layout_login_info: LinearLayout? = null
    private var layout_appinfo: LinearLayout? = null
    private var tv_login: TextView? = null
    private var about: LinearLayout? = null
    private var layout_changePass: LinearLayout? = null
    private var layout_changeNumber: LinearLayout? = null
    private var layout_certification: LinearLayout? = null
    private var tv_message: TextView? = null
    /**
     * Set to true only when the server count exceeds the stored count. The message-row click reads
     * it to decide whether to persist messageNum, and each "up_data_center_info" post resets it to
     * false.
     */
    private var isUpdata = false
    /**
     * Mirrors the "swOpen" flag in the default MMKV store. It selects which iv_bar image is shown,
     * and the ll_gxkg row toggles it.
     */
    var open = false
    /**
     * These lazy views are looked up on first access, which happens inside initView after the
     * layout exists.
     */
    val iv_bar: ImageView by lazy { findViewById<ImageView>(R.id.iv_bar) }
    val ll_gxkg: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_gxkg) }
    val ll_qxtz: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_qxtz) }
    /**
     * Holds the server msg_count from the last response that was higher than the stored total. It
     * is cleared to "" on every login-state post.
     */
    private var messageNum = ""

    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_me_new
    }

    /**
     * Observers are registered before the trailing getMessageNum call, so the first count response
     * already has a receiver.
     */
    override fun initView() {
        mTvUsername = findViewById(R.id.tv_username)
        mTvPhone = findViewById(R.id.tv_phone)
        mTvAutonym = findViewById(R.id.tv_autonym)
        mIvUserIcon = findViewById(R.id.iv_user_icon)
        mTvIntegral = findViewById(R.id.tv_integral)
        mLlVouchers = findViewById(R.id.ll_vouchers)
        mLlOrder = findViewById(R.id.ll_order)
        ll_sell = findViewById(R.id.ll_sell)
        mLlMessage = findViewById(R.id.ll_message)
        mLlUser = findViewById(R.id.ll_user)
        mLlPrivate = findViewById(R.id.ll_private)
        mLlCache = findViewById(R.id.ll_cache)
        mTvVersion = findViewById(R.id.tv_version)
        tv_message = findViewById(R.id.tv_message)
        layout_login = findViewById(R.id.layout_login)
        layout_login_info = findViewById(R.id.layout_login_info)
        tv_login = findViewById(R.id.tv_login)
        layout_certification = findViewById(R.id.layout_certification)
        about = findViewById(R.id.about)
        layout_changeNumber = findViewById(R.id.layout_changeNumber)
        layout_changePass = findViewById(R.id.layout_changePass)
        layout_appinfo = findViewById(R.id.layout_appinfo)


        ivSuspension = findViewById(R.id.iv_suspension)

        // decodeBool falls back to true when the key was never written, so a fresh install shows
        // the "_1" image.
        val mmkv = MMKV.defaultMMKV()!!
        open = mmkv.decodeBool("swOpen",true)
       if (open){
           iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_1)
       }else{
           iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_2)
       }

        // Opens the system app-details screen for this package. Any exception is caught and
        // dropped, so a failed launch does nothing visible.
        ll_qxtz.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", mContext.packageName, null)
                    mContext.startActivity(intent)
                } catch (exception: Exception) {

                }

            }

        })
        // Flips open, swaps the image and writes the new value back. The next initView then
        // restores the same state.
        ll_gxkg.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if (open){
                    open = false
                    iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_2)
                    val mmkv = MMKV.defaultMMKV()!!
                    mmkv.encode("swOpen",false)
                }else{
                    open = true
                    iv_bar.setImageResource(R.mipmap.ic_yhjy_activity_privacy_security_1)
                    val mmkv = MMKV.defaultMMKV()!!
                    mmkv.encode("swOpen",true)
                }
            }

        })
        // The floating icon asks the presenter for sign info when logged in; the num 5 response
        // below opens SignInfoPop. When logged out, it opens the login screen.
        initSuspensionView()
        ivSuspension?.setOnClickListener {
            if (MMkvUtils.isLogin()) {
                mPersenter!!.getSignInfo()
            } else {
                mActivity.startActivity(Intent(context, LoginActivity::class.java))
            }

        }
        // The cache size is read once here and again only after clearCache's confirm button clears
        // it.
        val view = findViewById<TextView>(R.id.tv_cache_size)
        view.text = DataCleanManager.getCacheSize(mContext)

        layout_certification?.setOnClickListener {
            CertificationActivity.toActivity(mActivity)
        }
        about?.setOnClickListener {
            H5Activity.ToActivity(mContext, H5Url.about, "关于我们")
        }
        layout_appinfo?.setOnClickListener {
            PrivacySecurityActivity.toActivity(mActivity)
        }
        layout_changePass?.setOnClickListener {
            // A null user center and an empty or null mobile both count as "no phone", because the
            // safe call yields null and isEmpty(null) is true. In that case BindPhonePop is shown,
            // and its confirm opens BindPhoneActivity.
            if (!TextUtils.isEmpty(MMkvUtils.getUserCenter()?.mobile)) {
                ChangePassActivity.toActivity(mContext)
            } else {
                XPopup.Builder(mContext)
                        .isViewMode(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                                BindPhonePop(
                                        mContext,
                                        object : BindPhonePop.OnConfirmListener {
                                            override fun onConfirm() {
                                                BindPhoneActivity.toActivity(mContext)
                                            }

                                        }
                                )
                        )
                        .show()
            }

        }
        layout_changeNumber?.setOnClickListener {
            // Only a null user center or a null mobile leads to binding. An empty but non-null
            // mobile still opens ChangePhoneActivity.
            if (MMkvUtils.getUserCenter() != null && MMkvUtils.getUserCenter().mobile != null) {
                ChangePhoneActivity.toActivity(mContext)
            } else {
                BindPhoneActivity.toActivity(mContext)
            }
        }
        // The avatar opens login when logged out and the user center screen when logged in.
        mIvUserIcon?.setOnClickListener {
            if (!MMkvUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(UserCenterActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.ll_service).setOnClickListener {
           UserInfoUtil.toOnLineKeFu(mContext)
        }
        // Tapping the login panel only acts while logged out.
        findViewById<LinearLayout>(R.id.layout_login).setOnClickListener {
            if (!MMkvUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.ll_integral).setOnClickListener {
            IntegralDetailedActivity.toActivity(mActivity)
        }
        findViewById<LinearLayout>(R.id.ll_vouchers).setOnClickListener {
            MyCouponActivity.toActivity(mActivity)
        }
        findViewById<LinearLayout>(R.id.ll_order).setOnClickListener {
            MyUserNumActivity.toActivity(mContext)
        }
        findViewById<LinearLayout>(R.id.ll_sell).setOnClickListener {
          SellAccountInfoActivity.toActivity(mContext)
        }
        // Opening messages hides and clears the badge. When the last count response found new
        // messages, the server total is written into row id 1, so the next comparison sees them as
        // already counted.
        findViewById<RelativeLayout>(R.id.ll_message).setOnClickListener {
            MessageActivity.toActivity(mContext)
            tv_message!!.visibility = View.GONE
            tv_message!!.text = ""
            if (isUpdata) {
                if (messageNum.isNotEmpty()) {
                    val userMessageInfo = UserMessageInfo()
                    userMessageInfo.allcount =messageNum
                    userMessageInfo.update(1)
                }
            }
        }
        /**
         * 退出登录
         */
        findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            // Logout clears the saved user info and calls IdUtils.initTgid. It then posts "" on
            // the bus key, and the observer below re-renders the page in the logged-out state.
            MMkvUtils.saveUserInfo(null)
            IdUtils.initTgid()
            LiveDataBus.get().with("up_data_center_info").value = ""
        }

        findViewById<LinearLayout>(R.id.ll_user).setOnClickListener {
            H5Activity.ToActivity(mContext, H5Url.APP_REGISTRATION_PROTOCOL, "用户协议")
        }
        findViewById<LinearLayout>(R.id.ll_private).setOnClickListener {
            H5Activity.ToActivity(mContext, H5Url.APP_PRIVACY_PROTOCOL, "隐私协议")
        }

        findViewById<LinearLayout>(R.id.ll_cache).setOnClickListener {
            clearCache()
        }
        findViewById<LinearLayout>(R.id.ll_version).setOnClickListener {
            mPersenter!!.getVersion()
        }
        /**
         * 修改个人中心的信息
         */
        LiveDataBus.get().with("up_data_center_info", String::class.java).observe(this) {
            // Runs on any post to this key; the value itself is ignored. It drops pending badge
            // state and re-renders the profile. When logged in, it shows the badge view and
            // re-requests the count.
            isUpdata = false
            messageNum = ""
            initUserData()
            ILog.d("myUserMessageInfo", "MMkvUtils.isLogin()" + (MMkvUtils.isLogin()))
            if (MMkvUtils.isLogin()) {
                tv_message!!.visibility = View.VISIBLE
                mPersenter!!.getMessageNum()
            } else {
                tv_message!!.visibility = View.GONE
            }

        }

        //获取个人中心的信息响应
        mPersenter!!.observe(object : LiveObserver<UserCenter>() {
            // Only a successful num 1 reply is handled. It is saved to MMKV first because
            // initUserData reads the user center back from there.
            override fun onSuccess(data: BaseResult<UserCenter>?) {
                if (data == null || !data.isOk || data.num != 1) {
                    return
                }
                MMkvUtils.saveUserCenter(data.data)
                initUserData()
            }
        })
        //获取更新响应
        mPersenter!!.observe(object : LiveObserver<VersionVo>() {
            override fun onSuccess(data: BaseResult<VersionVo>?) {

                // Only a successful num 2 reply opens the version dialog, passing true and the
                // returned VersionVo.
                if (data == null || data.num != 2 || !data.isOk) return
                VersionDialogHelper(mActivity as FragmentActivity).showVersion(true, data.data)
            }

        })
        //初始化个人中心数据
        initUserData()
        mTvVersion?.text = getVersionName(mContext)
        mPersenter!!.observe(object : LiveObserver<SiginBean>() {
            override fun onSuccess(data: BaseResult<SiginBean>?) {

                // For num 4, the toast appears only on success. userCenter() is requested whether
                // or not the call succeeded.
                if (data != null && data.num == 4) {
                    if (data.isOk) {
                        ToastUtils.show("签到成功")
                    }
                        mPersenter!!.userCenter()

                }

            }
        })
        mPersenter!!.observe(object : LiveObserver<Any>() {
            // A single untyped observer: only successful replies pass. Only num 5 is acted on, and
            // its data is cast to List<SignBean> for SignInfoPop. Confirming the pop calls
            // communitySign.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data == null || !data.isOk) return
                when (data.num) {
                    5 -> {
                        XPopup.Builder(mContext)
                                .isViewMode(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(SignInfoPop(mContext, data.data!! as List<SignBean>
                                        , object :SignInfoPop.OnConfirmListener{
                                    override fun onConfirm() {
                                        mPersenter!!.communitySign()
                                    }
                                }))
                                .show()
                    }
                }

            }
        })
        /**
         * 获取消息数量
         */
        mPersenter!!.observe(object : LiveObserver<MessageNumBean>() {

            override fun onSuccess(data: BaseResult<MessageNumBean>?) {
                // The badge logic runs only for successful num 3 replies, and only while
                // AppConfig.status equals "2".
                if (data == null || data.num != 3 || AppConfig.status != "2") return
                if (data.isOk) {
                    //先判断数据库是否有用户信息
                    val userMessageInfo: UserMessageInfo? = LitePal.findFirst(UserMessageInfo::class.java)
                    if (userMessageInfo != null) {//数据库已有用户信息
                        ILog.d("myUserMessageInfo", "数据库已有用户信息")
                        //仅在用户已登录时比较
                        if (MMkvUtils.isLogin()) {
                            val userInfo = MMkvUtils.getUserInfo()
                            //数据库存储的信息和登录用户一致
                            if (userMessageInfo.userinfo == userInfo.username && userMessageInfo.usercenter == userInfo.uid) {
                                ILog.d("myUserMessageInfo", "数据库已有用户信息和登录的一致")
                                //数据库数据和服务器一致
                                if (userMessageInfo.allcount == data.data.msg_count) {//获取的用户总消息和服务器一致
                                    ILog.d("myUserMessageInfo", "数据库获取的用户总消息和服务器一致")
                                    if (tv_message!!.visibility != View.INVISIBLE) {
                                        tv_message!!.visibility = View.INVISIBLE
                                    }

                                } else {//获取的数据与服务器不一致
                                    ILog.d("myUserMessageInfo", "数据库获取的用户总消息和服务器不一致")
                                    //判断服务器的数据比数据大
                                    if (data.data.msg_count.toInt() > userMessageInfo.allcount.toInt()) {
                                        ILog.d("myUserMessageInfo", "服务器数据大")
                                        isUpdata = true
                                        messageNum = data.data.msg_count
                                        //服务器比数据库大的数据写入TextView中
                                        tv_message!!.text = (data.data.msg_count.toInt() - userMessageInfo.allcount.toInt()).toString()
                                        tv_message!!.setBackgroundResource(R.drawable.shape_fragment_me_new_num_b)
                                        tv_message!!.visibility = View.VISIBLE
                                    } else {
                                        // When the server total is lower than or equal to the
                                        // stored one, there is nothing new to announce.
                                        ILog.d("myUserMessageInfo", "服务器数据小")
                                        //不需要更新
                                        if (tv_message!!.visibility != View.INVISIBLE) {
                                            tv_message!!.visibility = View.INVISIBLE
                                        }

                                    }
                                }
                            } else {
                                // A different account is logged in. Row id 1 is overwritten with
                                // this user's name, uid and full total, and the badge shows that
                                // whole total, not a difference.
                                ILog.d("myUserMessageInfo", "登录和数据库获取的用户信息不一致")
                                //写入新的用户信息 赋值TextView
                                val userMessageInfo = UserMessageInfo()
                                val userInfo = MMkvUtils.getUserInfo()
                                userMessageInfo.allcount = data.data.msg_count
                                userMessageInfo.userinfo = userInfo.username
                                userMessageInfo.usercenter = userInfo.uid
                                userMessageInfo.update(1)
                                tv_message!!.visibility = View.VISIBLE
                                tv_message!!.setBackgroundResource(R.drawable.shape_fragment_me_new_num_b)
                                tv_message!!.text = userMessageInfo.allcount
                                // A total of "0" turns the badge INVISIBLE in this branch, keeping
                                // its layout space.
                                if (data.data.msg_count == "0"){  //获取的数量为0时 更新为view未显示
                                    if (tv_message!!.visibility != View.INVISIBLE){
                                        tv_message!!.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }

                    } else {//在数据库第一次写入用户信息
                        // No row exists yet. Nothing happens for a logged-out user; a logged-in
                        // user gets a new row through save() and a badge with the full total.
                        ILog.d("myUserMessageInfo", "在数据库第一次写入用户信息")
                        //判断用户是否登录 未登录 不操作 登录 数据库写入
                        if (MMkvUtils.isLogin()) {
                            val userMessageInfo = UserMessageInfo()
                            val userInfo = MMkvUtils.getUserInfo()
                            userMessageInfo.allcount = data.data.msg_count
                            userMessageInfo.userinfo = userInfo.username
                            userMessageInfo.usercenter = userInfo.uid
                            userMessageInfo.save()
                            tv_message!!.visibility = View.VISIBLE
                            tv_message!!.text = userMessageInfo.allcount
                            // In this first-write branch a "0" total uses GONE rather than
                            // INVISIBLE.
                            if (data.data.msg_count == "0"){  //获取的数量为0时 更新为view未显示
                                if (tv_message!!.visibility != View.GONE){
                                    tv_message!!.visibility = View.GONE
                                }

                            }
                        }

                    }
                }
            }
        })
        // The initial count is fetched only for a logged-in user. Later fetches come from the bus
        // observer and from onHiddenChanged.
        if (MMkvUtils.isLogin()) {
            mPersenter!!.getMessageNum()
        }
    }

    /**
     * 显示可拖动的悬浮图标
     */
    private fun initSuspensionView() {
        // Shows the draggable icon, then loads the image as a Bitmap through Glide before placing
        // it.
        ivSuspension!!.visibility = View.VISIBLE
        Glide.with(mActivity).load(R.mipmap.ic_fragment_me_19).asBitmap()
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap?>?) {
                        ivSuspension!!.setImageBitmap(resource)
                        // The margins use the full display metrics, not the parent's size. The
                        // icon sits flush right, and its top is (height − bitmap height) / 8 * 7
                        // in integer math. Example: 1920 and 160 give 1760 / 8 = 220, then 220 * 7
                        // = 1540.
                        val wm: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        // This cast requires the icon's parent to be a RelativeLayout.
                        val layoutParams: RelativeLayout.LayoutParams = ivSuspension!!.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.apply {
                            leftMargin = dm.widthPixels - resource!!.getWidth()
                            topMargin = (dm.heightPixels - resource.getHeight()) / 8 * 7
                        }
                        ivSuspension!!.setLayoutParams(layoutParams)
                    }
                })
    }

    override fun getPersenter(): MePresenter {
        // The presenter is built on the host activity.
        return MePresenter(mActivity)
    }

    /**
     * 初始化个人中心数据
     */
    private fun initUserData() {
        // Logged out: the info panel and logout button are hidden, and the login prompt is shown
        // with placeholder texts.
        if (!MMkvUtils.isLogin()) {
            layout_login_info!!.visibility = View.GONE
            layout_login!!.visibility = View.VISIBLE
            tv_login!!.visibility = View.VISIBLE
            mIvUserIcon!!.setImageResource(R.mipmap.icon_user_logout)
            mTvUsername!!.setText("登录/注册")
            mTvPhone!!.setText("欢迎来到本平台")
            mTvIntegral!!.setText("0")
            mTvAutonym?.setText("请完成实名")
            val view = findViewById<TextView>(R.id.tv_logout)
            view.visibility = View.GONE
        } else {
            val userInfo = MMkvUtils.getUserInfo()
            mIvUserIcon!!.setImageResource(R.mipmap.icon_user_login)
            mTvUsername!!.setText(userInfo.username)
            // Logged in but no user center cached yet: the same placeholders as logged out are
            // used. The layout still switches to the info panel and shows logout.
            if (MMkvUtils.getUserCenter() != null) {
                if (!TextUtils.isEmpty(MMkvUtils.getUserCenter().mobile)) {
                    // Characters 3 to 7 of the mobile are replaced with five asterisks. Example:
                    // "13812345678" becomes "138*****678". The mobile must have at least 8
                    // characters for substring(3, 8).
                    mTvPhone!!.setText(MMkvUtils.getUserCenter().mobile.replace(MMkvUtils.getUserCenter().mobile.substring(3, 8), "*****"))
                } else {
                    mTvPhone!!.setText("绑定手机")
                }


                mTvIntegral!!.setText("${MMkvUtils.getUserCenter().integral}积分")
                // The masked real name appears only when cert_info exists and both real_name and
                // idcard are non-empty. Otherwise the page prompts the user to verify.
                if (MMkvUtils.getUserCenter().cert_info == null || TextUtils.isEmpty(MMkvUtils.getUserCenter().cert_info.real_name) || TextUtils.isEmpty(MMkvUtils.getUserCenter().cert_info.idcard)) {
                    mTvAutonym?.setText("请完成实名")
                } else {
                    mTvAutonym?.setText(toReplace(MMkvUtils.getUserCenter().cert_info.real_name))
                }
            } else {
                mIvUserIcon!!.setImageResource(R.mipmap.icon_user_logout)
                mTvUsername!!.setText("登录/注册")
                mTvPhone!!.setText("欢迎来到本平台")
                mTvIntegral!!.setText("0")
                mTvAutonym?.setText("请完成实名")
            }
            layout_login!!.visibility = View.GONE
            tv_login!!.visibility = View.GONE
            layout_login_info!!.visibility = View.VISIBLE
            val view = findViewById<TextView>(R.id.tv_logout)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for confirmation first. On "是" it clears the internal and external cache, shows a toast
     * and re-reads the displayed size.
     */
    private fun clearCache() {
        AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("是否清除缓存")
                .setPositiveButton("是") { dialogInterface, i ->
                    dialogInterface.dismiss()
                    DataCleanManager.clearIntExtCache(mContext)
                    ToastUtils.show("清理缓存成功")
                    val view = findViewById<TextView>(R.id.tv_cache_size)
                    view.text = DataCleanManager.getCacheSize(mContext)
                }
                .setNegativeButton("否") { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
                .create()
                .show()
    }

    /**
     * 获取版本名字
     */
    private fun getVersionName(context: Context): String {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        // Returns the installed versionName, or "" when the package lookup throws
        // NameNotFoundException.
        var packInfo: PackageInfo? = null
        var version: String? = null

        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packInfo!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = ""
        }
        return version!!
    }

    /**
     * Keeps the first character and replaces each remaining one with "*". Example: "abc" becomes
     * "a**". Strings of length 0 or 1 are returned unchanged.
     */
    private fun toReplace(str: String): String {

        if (str.length > 1) {
            var mask = ""
            for (i in 1 until str.length) {
                mask += "*"
            }
            return str.substring(0, 1) + mask
        }
        return str
    }

    /**
     * Every time the fragment is shown again, the count is re-requested. No login check is made
     * here; the num 3 handler guards the badge instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ILog.d("myUserMessageInfo", hidden.toString() + "")
        if (!hidden) {
            mPersenter!!.getMessageNum()
        }

    }

    /**
     * Builds the same app-details settings intent as the ll_qxtz row, but launches it from the
     * given activity and prints any launch failure.
     */
    private fun  goIntentSetting( pActivity:Activity) {
        val intent =  Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", pActivity.packageName, null)
        intent.data = uri
        try {
            pActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
