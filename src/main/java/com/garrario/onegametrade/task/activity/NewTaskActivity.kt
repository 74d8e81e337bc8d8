/*
 * Shows the signed-in user's reward-coin centre: a balance, a sign-in button, a feed of earnings,
 * a banner and a task list where each task either claims its reward or opens the screen that
 * completes it. Every request goes through the presenter, and its results come back to observers
 * registered in initView, each of which acts only on results carrying the num tag it expects. A
 * fetched user centre is cached and then announced on the "up_data_center_info" bus, whose
 * observer redraws the header from that cache in iniViewData. Sign-in, reward and share results
 * trigger refetches of the centre or the task list, so the screen re-syncs along that same path.
 */
package com.garrario.onegametrade.task.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.garrario.library.utils.H5Url
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.coupon.NewCouponCenterActivity
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.game.activity.GameFlListActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.activity.CertificationActivity
import com.garrario.onegametrade.me.activity.MyCouponActivity
import com.garrario.onegametrade.me.activity.MyUserNumActivity
import com.garrario.onegametrade.me.bean.UserCenter
import com.garrario.onegametrade.task.TaskPersenter
import com.garrario.onegametrade.task.adapter.NewTaskAdapter
import com.garrario.onegametrade.task.bean.SiginBean
import com.garrario.onegametrade.task.bean.TaskBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.view.RecyclerView
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator
import com.youth.banner2.listener.OnBannerListener

/**
 * The presenter type comes from the generic argument, and getPersenter supplies the instance used
 * as mPersenter throughout.
 */
class NewTaskActivity : BaseActivity<TaskPersenter>() {

    private var refreshLayout: SwipeRefreshLayout? = null
    private var taskRecycleView: RecyclerView? = null
    private var taskAdapter: NewTaskAdapter? = null
    private var mScrollView: NestedScrollView? = null
    private var mLinTitleBar: LinearLayout? = null
    private var mViewflipper: ViewFlipper? = null
    private var mTvIntegral: TextView? = null
    private var mTvSign: TextView? = null
    /**
     * Declared with star projections and cast to Banner<String, BannerImageAdapter<String>> when
     * it is filled in iniViewData.
     */
    private var mBanner: Banner<*, *>? = null
    private var mTvParticulars: TextView? = null

    companion object {
        /**
         * Callers need no login check of their own: without a login this opens LoginActivity, and
         * the task centre is never started.
         */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                context.startActivity(Intent(context, NewTaskActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_task_new
    }

    override fun getPersenter(): TaskPersenter {
        return TaskPersenter(mActivity)
    }

    override fun initData() {

    }


    /**
     * Views are looked up before any listener or observer below uses them, and every later step
     * reaches them through these nullable fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StateBarUtils.setImmersive(mActivity, true)
        findViewById<TextView>(R.id.tv_titles).text = "领号币中心"
        findViewById<TextView>(R.id.tv_integral_tips).text = "我的领号币"
        findViewById<TextView>(R.id.tv_integral_tips1).text = "每天签到随机获得10-30领号币~不要错过哦"
        findViewById<TextView>(R.id.tv_integral_tips2).text = "更多领号币"

        taskRecycleView = findViewById(R.id.task_recycleView)
        refreshLayout = findViewById(R.id.refreshLayout)
        mScrollView = findViewById(R.id.scrollView)
        mLinTitleBar = findViewById(R.id.lin_title_bar)
        mViewflipper = findViewById(R.id.viewflipper)
        mTvIntegral = findViewById(R.id.tv_integral)
        mTvSign = findViewById(R.id.tv_sign)
        mBanner = findViewById(R.id.banner)
        mTvParticulars = findViewById(R.id.tv_particulars)

        taskAdapter = NewTaskAdapter(R.layout.yhjy_item_task_new)
        taskRecycleView?.layoutManager = LinearLayoutManager(mContext)
        taskRecycleView?.adapter = taskAdapter
        findViewById<ImageView>(R.id.iv_back1).setOnClickListener { finish() }
        // The request is skipped only when the cached centre says sign_status is 1. If nothing is
        // cached, sign_status reads as null, which is not 1, so the sign-in request is still sent.
        mTvSign?.setOnClickListener {
            val userCenter = MMkvUtils.getUserCenter()
            if (userCenter?.sign_status != 1) {
                // 请求签到接口
                mPersenter.communitySign()
            }
        }
        mTvParticulars?.setOnClickListener {
            startActivity(ParticularsActivity::class.java)
        }

        // A pull refreshes both the task list and the centre. The spinner is cleared by the
        // observers for those two results.
        refreshLayout?.let {
            it.setOnRefreshListener {
                mPersenter.communityNewbieTasklist()
                mPersenter.userCenter()
            }
        }

        // Only taps on the tv_state child act. Status 1 claims the reward by sending tid as a
        // string, and status 0 opens the screen for that task, chosen by tid 1 to 9; tids 5 and 8
        // both lead to the coupon centre. Any other status or tid does nothing.
        taskAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.tv_state) {
                val taskBean = adapter.getItem(position) as TaskBean
                if (taskBean.task_status == 1) {
                    // 可领取
                    mPersenter.communityTaskReward(taskBean.tid.toString())
                } else if (taskBean.task_status == 0) {
                    // 去完成
                    if (taskBean.tid == 1) {
                        //完善实名
                        startActivity(CertificationActivity::class.java)
                    } else if (taskBean.tid == 2) {
                        //游戏大厅首页
                        GameFlListActivity.toActivity(mContext)
                    } else if (taskBean.tid == 3) {
                        //邀请好友
                        H5Activity.ToActivity(mContext, H5Url.share, "邀请好友", true)
                    } else if (taskBean.tid == 4) {
                        //去跳转问卷
                        H5Activity.ToActivity(mContext, H5Url.wenjuan, "问卷调查", true)
                    } else if (taskBean.tid == 5) {
                        //优惠券中心
                        NewCouponCenterActivity.toActivity(mContext)

                    } else if (taskBean.tid == 6) {
                        //我的卡券
                        MyCouponActivity.toActivity(mActivity)
                    } else if (taskBean.tid == 7) {
                        //账号管家
                        MyUserNumActivity.toActivity(mContext)
                    } else if (taskBean.tid == 8) {
                        //优惠券中心
                        NewCouponCenterActivity.toActivity(mContext)
                    } else if (taskBean.tid == 9) {
                        // With an empty title and text, the shared text is just the URL. The
                        // share-task request is sent right after the chooser opens and does not
                        // wait for the user to finish sharing.
                        shareToAndroidSystem("", "", "https://www.gamehub.example/")
                        mPersenter.taskShare(MMkvUtils.getUserInfo().uid)
                    }

                }
            }
        }

        // scrollY is in pixels, so 49 leaves the title bar yellow and 50 turns it white. The
        // colour is recomputed on every scroll event, which keeps it correct when scrolling back
        // up.
        mScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            ILog.d("onScrollChange", "" + scrollY)
            if (scrollY >= 50) {
                mLinTitleBar?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                mLinTitleBar?.setBackgroundColor(Color.parseColor("#FFDE22"))
            }
        })

        //更新个人信息
        LiveDataBus.get().with("up_data_center_info", String::class.java).observe(this, {
            // This also fires after the centre observer below posts to the bus, so every
            // successful centre fetch redraws the header from the freshly saved cache.
            iniViewData()
        })


        mPersenter.observe(object : LiveObserver<UserCenter>() {
            // The refresh spinner is cleared for every delivered result, even one with another
            // num. Only a successful result tagged 1 is saved, announced on the bus and written
            // into the balance text.
            override fun onSuccess(data: BaseResult<UserCenter>?) {
                refreshLayout?.isRefreshing = false
                if (null != data && data.num == 1) {
                    if (data.isOk) {
                        MMkvUtils.saveUserCenter(data.data)
                        LiveDataBus.get().with("up_data_center_info").value = ""
                        mTvIntegral?.run {
                            text = "${data.data?.integral}"
                        }
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<SiginBean>() {
            // The centre is refetched even when sign-in fails, so the button state follows the
            // server either way. Only the toast depends on success.
            override fun onSuccess(data: BaseResult<SiginBean>?) {
                if (null != data && data.num == 2) {
                    if (data.isOk) {
                        ToastUtils.show("签到成功")
                    }
                    mPersenter.userCenter()
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any>() {
            // Results tagged 3 carry the task list. On success the adapter's contents are replaced
            // with the whole list; on failure the failure state is shown and the old list stays.
            override fun onSuccess(data: BaseResult<Any>?) {
                refreshLayout?.isRefreshing = false
                if (null != data && data.num == 3) {
                    if (data.isOk) {
                        loadSuccess()
                        taskAdapter!!.setList(data.data!! as Collection<TaskBean>)
                    } else {
                        loadFailure()
                    }
                }
            }
        })
        mPersenter.observe(object : LiveObserver<Any>() {
            // A successful result tagged 4 refreshes both the tasks and the centre, so the claimed
            // task's status and the new balance show together.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (null != data && data.num == 4) {
                    if (data.isOk) {
                        mPersenter.communityNewbieTasklist()
                        mPersenter.userCenter()
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any>() {
            // A successful share result tagged 9 reloads only the task list, since the balance is
            // not refetched here.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (null != data && data.num == 9) {
                    if (data.isOk) {
                        mPersenter.communityNewbieTasklist()
                    }
                }
            }
        })
    }

    override fun loadData() {
        // Cached data is drawn first so the screen is filled before the task list returns; a
        // fresh centre is then fetched.
        iniViewData()
        mPersenter.userCenter()
        mPersenter.communityNewbieTasklist()
    }

    /**
     * Renders only from the cached user centre (nothing while none is cached). Nothing here sends
     * a request.
     */
    private fun iniViewData() {
        // Signed-out users see nothing filled in. Every view below is set only from the cached
        // centre.
        if (MMkvUtils.isLogin()) {
            val userCenter = MMkvUtils.getUserCenter() ?: return
            val userIntegralList = userCenter.user_integral_list
            mTvIntegral!!.text = "" + userCenter.integral
            if (userIntegralList != null && userIntegralList.size != 0) {
                if (mViewflipper == null || mViewflipper!!.visibility != View.VISIBLE) {
                    mViewflipper?.visibility = View.VISIBLE
                }
                // Old entries are removed before the new ones are inflated, so repeated redraws
                // from the bus do not pile up duplicates. Each list element becomes one flipper
                // child.
                mViewflipper?.removeAllViews()
                for (item: UserCenter.UserIntegral? in userIntegralList) {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.viewflipper_item, null, false)
                    val tv_user = view.findViewById<TextView>(R.id.tv_user)
                    tv_user.text = "用户" + item?.username + item?.remark + "获得 "
                    val tv_content = view.findViewById<TextView>(R.id.tv_content)
                    tv_content.text = "" + item?.amount + "领号币"
                    mViewflipper?.addView(view)
                }
            } else {
                // An empty or missing earnings list hides the flipper.
                if (null!=mViewflipper){
                    mViewflipper!!.visibility = View.GONE
                }
            }
            // The sign button and the banner follow the centre whether or not the feed is empty.
            run {
                if (userCenter.sign_status != 1) {
                    mTvSign?.text = "签到送领号币"
                    mTvSign?.setBackgroundResource(R.drawable.shape_big_radius_ff9e0f_ff4b13)
                } else {
                    mTvSign?.text = "已签到"
                    mTvSign?.setBackgroundResource(R.drawable.shape_c5c5c5_big_radius)
                }

                // Entries with an empty pic are skipped; the clicks index this same filtered list.
                val signCenterBanner = userCenter.sign_center_banner?.filter { !TextUtils.isEmpty(it.pic) }
                // The URL list is built in the same order as the filtered list. For example,
                // entries [A with an empty pic, B, C] filter to [B, C], and a tap at banner
                // position 1 opens C.
                if (signCenterBanner != null && signCenterBanner.size > 0) {
                    mBanner?.visibility = View.VISIBLE
                    //签到页banner
                    val imageUrls = ArrayList<String>()
                    for (item: UserCenter.SignCenterBanner in signCenterBanner) {
                        imageUrls.add(item.pic!!)
                    }
                    (mBanner!! as Banner<String, BannerImageAdapter<String>>).run {
                        // The banner is bound to this activity's lifecycle, and the cast relies on
                        // the activity context being a LifecycleOwner.
                        addBannerLifecycleObserver(mContext as LifecycleOwner)
                        setIndicator(CircleIndicator(mContext))
                        setAdapter(object : BannerImageAdapter<String>(imageUrls) {
                            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                                // 图片加载自己实现
                                GlideUtils.loadCirleImg(data, holder.imageView, DpUtils.dip2px(mContext, 8f))
                            }
                        })

                        setOnBannerListener(object : OnBannerListener<String?> {
                            override fun OnBannerClick(o: String?, position: Int) {
                                // The tapped entry is serialised to JSON and handed to
                                // AppJumpAction, which decides where to go.
                                AppJumpAction(mContext as Activity)
                                    .jumpAction(Gson().toJson(signCenterBanner[position]))
                            }
                        })
                    }

                } else {
                    // The banner is hidden when no entry has a pic.
                    mBanner?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The text is the title, then the body trimmed with trimIndent only when it is non-empty, then
     * the trimmed URL, joined with no separator. The result is sent as a plain-text ACTION_SEND
     * intent, so the user picks the app to share with.
     */
    private fun shareToAndroidSystem(
        mTitle: String,
        mText: String,
        mTargeUrl: String
    ) {
        var text = mTitle
        if (!TextUtils.isEmpty(mText)) {
            text = text + mText.trimIndent()
        }
        text = text + mTargeUrl.trimIndent()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        mContext.startActivity(intent)
    }

}
