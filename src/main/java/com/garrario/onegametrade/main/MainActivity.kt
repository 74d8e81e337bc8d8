/*
 * Hosts the app's main screen: four bottom radio tabs that swap fragments inside one content
 * frame, plus the startup popups driven by the presenter and the event bus. Tab clicks go through
 * onClick to initFragment, which creates each fragment once, keeps it in its field and lets
 * changeTabFragment hide the current one and show the target. Presenter results reach observers
 * that each act only on their own num tag (1 version, 2 coupon card accounts, 3 coupon card
 * result, 4 recommended accounts). LiveDataBus channels switch tabs from other screens, refresh
 * the user center after login and open the coupon popups. Login and coupon state is read from
 * MMkvUtils and AppConfig.
 */
package com.garrario.onegametrade.main

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ResCompat
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.AppConfig
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.coupon.CouponEveryDayShowActivity
import com.garrario.onegametrade.coupon.MarketFragment
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.event.MainTabEvent
import com.garrario.onegametrade.game.GameFragment2
import com.garrario.onegametrade.game.GameListFragment
import com.garrario.onegametrade.game.activity.GameFlListActivity
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.home.NewHomeFragment
import com.garrario.onegametrade.home.coupon.CouponMainPop1
import com.garrario.onegametrade.home.coupon.CouponMainPop2
import com.garrario.onegametrade.home.coupon.CouponSelecteAccount2Pop
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.main.presenter.MainPresenter
import com.garrario.onegametrade.me.NewMineFragment
import com.garrario.onegametrade.me.bean.CouponBean
import com.garrario.onegametrade.me.bean.MyUsernumBean
import com.garrario.onegametrade.task.pop.SelecteNoAccountPop
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.utils.TimeUtils
import com.garrario.onegametrade.utils.down.dialog.OnVersionListener
import com.garrario.onegametrade.utils.down.dialog.VersionDialogHelper
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo
import com.garrario.onegametrade.wan.WanFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import java.lang.reflect.Type

/**
 * Only the four buttons tab_main_page_1 to tab_main_page_4 drive navigation. Each fragment field
 * starts null and is filled the first time its tab is opened.
 */
class MainActivity : BaseActivity<MainPresenter>(), View.OnClickListener {

    private var mFrlContent: FrameLayout? = null

    /**
     * Buttons 3 and 4 are swapped against their fragments: button 3 opens the mine page (index 3)
     * and button 4 opens the market (index 2).
     */
    private var mTabMainPage1: RadioButton? = null
    private var mTabMainPage2: RadioButton? = null
    private var mTabMainPage3: RadioButton? = null
    private var mTabMainPage4: RadioButton? = null

    private var mRadiogroup: RadioGroup? = null

    /**
     * Each field holds one instance for the activity's lifetime, so a tab keeps its state while
     * hidden. gameFragment is the one field that can be replaced, by the main_change_tab observer.
     */
    private var homeFragmeng: Fragment? = null          //首页
    private var gameFragment: Fragment? = null          //游戏中心
    private var taskFragment: Fragment? = null          //市场
    private var meFragment: Fragment? = null            //我的
    private var appFragment: Fragment? = null           //app

    private var mContent: Fragment? = null              //记录当前选中的  方便更改原选中的 隐藏

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_main
    }

    override fun getPersenter(): MainPresenter {
        // Built from mActivity, so that must already be set when the base class asks for the
        // presenter.
        return MainPresenter(mActivity!!)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Done before the views are looked up so the layout is drawn under a translucent status
        // bar.
        StateBarUtils.setTranslucentStatus(mActivity!!)

        mFrlContent = findViewById(R.id.frl_content)
        mTabMainPage1 = findViewById(R.id.tab_main_page_1)
        mTabMainPage2 = findViewById(R.id.tab_main_page_2)
        mTabMainPage3 = findViewById(R.id.tab_main_page_3)
        mTabMainPage4 = findViewById(R.id.tab_main_page_4)
        mRadiogroup = findViewById(R.id.radiogroup)

        // Each button forwards to the activity's own onClick, so all four tabs share one switch.
        mTabMainPage1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MainActivity.onClick(v)
            }
        })
        mTabMainPage2?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MainActivity.onClick(v)
            }
        })
        mTabMainPage3?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MainActivity.onClick(v)
            }
        })
        mTabMainPage4?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MainActivity.onClick(v)
            }
        })

        // After recreation the FragmentManager puts the old fragments back into frl_content, but
        // the fields here are null again and initFragment would add new copies on top of them.
        // Removing them first with commitNow makes sure the frame is empty before the first tab is
        // added.
        if (savedInstanceState != null) {
            val restoreTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments
                .filter { it.id == R.id.frl_content }
                .forEach { restoreTransaction.remove(it) }
            restoreTransaction.commitNowAllowingStateLoss()
        }

        // The tab icons and colours must be set before the first tab is selected.
        initBottomTab()
        // Opens the home tab, which fills homeFragmeng and mContent. The initTc guard at the end
        // of this method depends on that.
        onClick(mTabMainPage1!!)
        mRadiogroup?.check(R.id.tab_main_page_1)

        /**
         * 监听版本更新
         */
        mPersenter!!.observe(object : LiveObserver<VersionVo>() {

            // Only results tagged num 1 are version checks. The other observers below skip them
            // the same way.
            override fun onSuccess(data: BaseResult<VersionVo>?) {
                if (data != null && data.num == 1) {//检查更新
                    if (data.isOk) {
                        VersionDialogHelper(mActivity as FragmentActivity,
                            object : OnVersionListener {
                                override fun onCancel() {
                                    // The dialog's cancel ends the process only when the server
                                    // marks the update as forced (isforce 1). With any other
                                    // value, or no data, the user just goes on.
                                    if (data.data != null && data.data.isforce == 1) {
                                        //强制更新,取消,退出App
                                        AppExit()
                                    }
                                }
                            }).showVersion(data.data)
                    }
                }
            }
        })


        //首页优惠卡
        mPersenter!!.observe(object : LiveObserver<Any>() {
            // For num 2 the msg picks the action: "ok" lets the user choose an account for the
            // card, and "ok1" opens the limited-time benefits web page instead.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data != null && data.num == 2) {
                    if (data.isOk) {
                        if ("ok" == data.msg) {
                            XPopup.Builder(mContext)
                                .asCustom(CouponSelecteAccount2Pop(
                                    mContext,
                                    data.data as List<MyUsernumBean>?,
                                    object : CouponSelecteAccount2Pop.OnConfirmListener {
                                        override fun onConfirm(bean: MyUsernumBean?) {
                                            // The chosen account is kept in myUsernumBean before
                                            // the card is requested for its unid.
                                            myUsernumBean = bean
                                            mPersenter!!.getPlatCouponCard(bean!!.unid)
                                        }
                                    }))
                                .show()
                        } else if ("ok1" == data.msg) {
                            //更多限时福利
                            H5Activity.ToActivity(
                                mContext,
                                "https://home.example/index.php/appnq",
                                "限时福利"
                            )
                        }
                    }
                }
            }
        })

        mPersenter!!.observe(object : LiveObserver<Any>() {
            // Handles num 3, the result of claiming the platform coupon card.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data != null && data.num == 3) {
                    if (data.isOk) {
                        // A LOGIN event posted here reaches the "login" observer below, which
                        // calls userCenter(). The cached user center, and with it cardfuli, is
                        // refreshed after a claim.
                        LiveDataBus.get().with("login").value = LoginEvent(LoginEvent.LOGIN, false)

                        // Stores the coupons as JSON under the user's uid. The main_coupon_show
                        // observer reads this value back to show them again without a request.
                        if (MMkvUtils.isLogin()) {
                            val userInfo = MMkvUtils.getUserInfo()
                            MMkvUtils.saveTodayCoup(
                                userInfo.uid,
                                Gson().toJson(data.data)
                            )
                        }
                        // The same list is shown right away. It is shown even when the user is
                        // logged out and nothing was saved.
                        CouponEveryDayShowActivity.ToActivity(
                            mContext,
                            data.data as List<out CouponBean>
                        )
                    } else {
                        // On failure only the server's message is shown.
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })


        //监听  资深账号
        mPersenter!!.observe(object : LiveObserver<Any>() {
            // Handles num 4, the recommended accounts. The popup opens only when the list is
            // non-null and holds at least one entry, so an empty list shows nothing.
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data != null && data.num == 4) {
                    if (data.isOk) {
                        if (data.data != null) {
                            val size = (data.data as List<out Any>).size
                            if (size > 0) {
                                XPopup.Builder(mContext)
                                    .asCustom(SelecteNoAccountPop(
                                        mContext,
                                        data.data as MutableList<MyUsernumBean>,
                                        object : SelecteNoAccountPop.OnClickListener {
                                            // Each entry leads to its game's detail page by cid.
                                            // "More" opens the game list screen.
                                            override fun onToGameDetails(cid: String) {
                                                NewGameDetailsActivity.toActivityForCid(
                                                    mContext,
                                                    cid
                                                )
                                            }

                                            override fun onMoreAccount() {
                                                GameFlListActivity.toActivity(mContext)
                                            }
                                        })
                                    )!!.show()
                            }
                        }
                    }
                }
            }
        })




        //登录完成后刷新个人中心
        LiveDataBus.get().with("login", LoginEvent::class.java)
            .observe(this, object : Observer<LoginEvent> {
                // Reacts only to the LOGIN state. Any other state is ignored and the user center
                // is not refetched.
                override fun onChanged(t: LoginEvent?) {
                    if (LoginEvent.LOGIN == t!!.state) {
                        mPersenter!!.userCenter()
                    }
                }
            })

        // Any value on this channel switches to button 4, which is the market fragment
        // (initFragment(2)). The payload is not read.
        LiveDataBus.get().with("h5_to_zhuan_jf", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    onClick(mTabMainPage4!!)
                    mRadiogroup?.check(R.id.tab_main_page_4)
                }
            })

        // Only position 1 is handled. Events for any other position are ignored.
        LiveDataBus.get().with("main_change_tab", MainTabEvent::class.java)
            .observe(this, object : Observer<MainTabEvent> {
                override fun onChanged(t: MainTabEvent?) {
                    // A GameFragment2 created here stays in gameFragment. initFragment(1) then
                    // sees a non-null field and reuses it instead of creating a GameListFragment.
                    // A GameListFragment already in the slot gives way to it.
                    if (t!!.position == 1) {
                        if (gameFragment !is GameFragment2) {
                            gameFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
                            // Clearing mContent when it pointed at the removed fragment stops
                            // changeTabFragment from returning early or hiding a fragment that is
                            // no longer attached.
                            if (mContent === gameFragment) mContent = null
                            gameFragment = GameFragment2()
                        }
                        (gameFragment!! as GameFragment2).setSelecteTab(t.id)
                        onClick(mTabMainPage2!!)
                        mRadiogroup?.check(R.id.tab_main_page_2)
                    }
                }
            })


        //监听卡券弹窗
        LiveDataBus.get().with("main_coupon_show", String::class.java)
            .observe(this, object : Observer<String> {
                // The popup is chosen by state: logged out, or a user center with cardfuli 0,
                // shows the claim popup. A logged-in user with coupons saved from num 3 sees them
                // listed. With no user center cached, the check falls through to the saved
                // coupons.
                override fun onChanged(t: String?) {
                    if (MMkvUtils.isLogin()) {
                        if (MMkvUtils.getUserCenter() != null) {
                            val userCenter = MMkvUtils.getUserCenter()!!
                            //未领取
                            if (userCenter.cardfuli == 0) {
                                XPopup.Builder(mContext)
                                    .asCustom(CouponMainPop1(mContext, onReceiveListener))!!
                                    .toggle()
                                return
                            }
                        }

                        //已领取过
                        val userInfo = MMkvUtils.getUserInfo()
                        // Read under the same uid key the num 3 handler writes.
                        val todayCoup = MMkvUtils.getTodayCoup(userInfo.uid)

                        //如果当前用户没有领取新人卡券
                        if (TextUtils.isEmpty(todayCoup)) {
                            // Nothing saved for this user means no coupons to list, so the claim
                            // popup is offered again.
                            XPopup.Builder(mContext)
                                .asCustom(CouponMainPop1(mContext, onReceiveListener))!!
                                .toggle()
                            return
                        }


                        //如果卡券是不为空得 则直接跳到新人卡券显示页面
                        val type: Type = object : TypeToken<List<CouponBean?>?>() {
                        }.type
                        // Turns the JSON saved by the num 3 handler back into a list through the
                        // TypeToken, which keeps the element type.
                        val couponBeanList: List<CouponBean>? = Gson().fromJson(todayCoup, type)
                        CouponEveryDayShowActivity.ToActivity(mContext, couponBeanList)
                    } else {//未登录,跳到领取新人卡券
                        // A logged-out user gets the same claim popup. Its listener then sends
                        // them to LoginActivity.
                        XPopup.Builder(mContext)
                            .asCustom(CouponMainPop1(mContext, onReceiveListener))!!
                            .toggle()
                    }
                }
            })


        //首页提出
        if (homeFragmeng != null) {
            // homeFragmeng is already set by the first tab click above, so this runs on every
            // start of initView.
            initTc();
        }


    }


    /**
     * The new intent replaces the stored one, so onResume reads its "position" extra and can
     * switch to the market tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        getIntent().putExtras(intent)
    }

    /**
     * Used when a forced update is cancelled. It ends the whole process and does not just finish
     * the activity.
     */
    fun AppExit() {
        try {
            System.exit(0)
            Process.killProcess(Process.myPid())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Tells the base class that loading succeeded. The network requests are made in loadData.
     */
    override fun initData() {
        loadSuccess()
    }

    /**
     * The version check; then the home coupon card: a logged-in user who has not claimed it
     * (cardfuli 1 = claimed, as initTc reads it) picks the account it goes to (num 2), a
     * logged-out user is shown recommended accounts (num 4).
     */
    override fun loadData() {
        mPersenter!!.getVersion()
        if (MMkvUtils.isLogin()) {
            // A missing user center gives null, and null != 1 is true, so myUsernum() is still
            // requested in that case.
            if (MMkvUtils.getUserCenter()?.cardfuli != 1) {
                mPersenter!!.myUsernum()
            }
        } else {
            mPersenter!!.indexMore2()
        }
    }

    /**
     * Identity check: opening the tab that is already current does nothing, so no transaction is
     * built.
     */
    private fun changeTabFragment(tagFragment: Fragment) {
        if (mContent === tagFragment) {
            return
        }
        val localFragmentTransaction = supportFragmentManager.beginTransaction()
        // The first visit adds the fragment to the frame and later visits only show it. Either way
        // the previous fragment is hidden, not removed, so its views and state survive.
        if (!tagFragment.isAdded) {
            if (mContent != null) {
                localFragmentTransaction.hide(mContent!!)
            }
            localFragmentTransaction.add(R.id.frl_content, tagFragment).commitAllowingStateLoss()
            // Running pending transactions at once makes isAdded correct for the next switch, even
            // if it comes right after this one.
            supportFragmentManager.executePendingTransactions()
        } else {
            if (mContent != null) {
                localFragmentTransaction.hide(mContent!!)
            }
            localFragmentTransaction.show(tagFragment).commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
        // Records the visible fragment for the next switch and for onResume's tab check.
        mContent = tagFragment
    }

    /**
     * Index to fragment: 0 home, 1 game, 2 market, 3 mine, 4 WanFragment. None of the four tab
     * buttons leads to index 4.
     */
    fun initFragment(index: Int) {
        when (index) {
            0 -> {
                if (homeFragmeng == null) {
                    homeFragmeng = NewHomeFragment()
                }
                changeTabFragment(homeFragmeng!!)
            }
            1 -> {
                // A GameFragment2 placed here by main_change_tab is non-null, so it is reused and
                // no GameListFragment is made.
                if (gameFragment == null) {
                    gameFragment = GameListFragment()
                }
                changeTabFragment(gameFragment!!)
            }
            2 -> {
                if (taskFragment == null) {
                    taskFragment = MarketFragment()
                }
                changeTabFragment(taskFragment!!)
            }
            3 -> {
                if (meFragment == null) {
                    meFragment = NewMineFragment()
                }
                changeTabFragment(meFragment!!)
            }
            4 -> {
                if (appFragment == null) {
                    appFragment = WanFragment()
                }
                changeTabFragment(appFragment!!)
            }
        }
    }

    /**
     * Each button gets a normal and a selected icon plus text colour, so the checked state of the
     * RadioGroup shows which tab is active.
     */
    private fun initBottomTab() {
        val normalColor = getC(R.color.yhjy_bottom_normal_color)
        val selectorColor = getC(R.color.yhjy_bottom_select_color)
        val help = BottomTabHelp()
        help.setDefaultBottomTabSelector(this, mTabMainPage1!!, R.mipmap.yhjy_ic_main_1_normal, R.mipmap.yhjy_ic_main_1_select)
        help.setDefaultBottomTabSelector(this, mTabMainPage2!!, R.mipmap.yhjy_ic_main_2_normal, R.mipmap.yhjy_ic_main_2_select)
        help.setDefaultBottomTabSelector(this, mTabMainPage4!!, R.mipmap.yhjy_ic_main_4_normal, R.mipmap.yhjy_ic_main_4_select)
        help.setDefaultBottomTabSelector(this, mTabMainPage3!!, R.mipmap.yhjy_ic_main_3_normal, R.mipmap.yhjy_ic_main_3_select)
        help.setBottomTabColor(mTabMainPage1!!, normalColor, selectorColor)
        help.setBottomTabColor(mTabMainPage2!!, normalColor, selectorColor)
        help.setBottomTabColor(mTabMainPage4!!, normalColor, selectorColor)
        help.setBottomTabColor(mTabMainPage3!!, normalColor, selectorColor)
    }

    /**
     * Tab ids map to indexes here: page 3 opens index 3 (mine) and page 4 opens index 2 (market).
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.tab_main_page_1 -> {
                initFragment(0)
            }
            v.id == R.id.tab_main_page_2 -> {
                initFragment(1)
            }
            v.id == R.id.tab_main_page_3 -> {
                initFragment(3)
            }
            v.id == R.id.tab_main_page_4 -> {
                initFragment(2)
            }
        }
    }

    /**
     * exitTime holds the last back press that showed the hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private var exitTime: Long = 0
    private val BACK_OFF_INTERVAL_TIME = 2000

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked case: a press at time t shows the toast. A second press at t+1500 ms is
            // within 2000, so the activity finishes. One at t+2500 ms shows the toast again and
            // restarts the window.
            if (System.currentTimeMillis() - exitTime > BACK_OFF_INTERVAL_TIME) {
                ToastUtils.show("再按一次退出" + ResCompat.getString(R.string.app_name))
                exitTime = System.currentTimeMillis()
            } else {
                finishAfterTransition()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Results are passed only to the mine fragment, and only if it has been created.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        meFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Filled from the intent's "position" extra on each resume.
     */
    private var position: String? = null
    override fun onResume() {
        super.onResume()
        // A non-empty "position" switches to the market tab. It does so only when button 4 is not
        // already checked.
        position = intent.getStringExtra("position")
        if (!TextUtils.isEmpty(position)) {
            if (!mTabMainPage4!!.isChecked) {
                mTabMainPage4!!.isChecked = true
                initFragment(2)
                position = ""
                // Overwrites the extra with an empty string so later resumes with the same intent
                // do not switch tabs again.
                val mIntent = Intent()
                mIntent.putExtra("position", "")
                getIntent().putExtras(mIntent)
            }
        }

        // Puts the radio check back on the tab whose fragment is showing, so a tab switched from
        // code still matches the bottom bar. For appFragment no button is checked.
        if (mContent === homeFragmeng) {
            ILog.d("homeFragmeng")
            mTabMainPage1!!.isChecked = true
        } else if (mContent === gameFragment) {
            mTabMainPage2!!.isChecked = true
            ILog.d("gameFragment")
        } else if (mContent === taskFragment) {
            ILog.d("taskFragment")
            mTabMainPage4!!.isChecked = true
        } else if (mContent === meFragment) {
            mTabMainPage3!!.isChecked = true
            ILog.d("meFragment")
        } else if (mContent === appFragment) {
            ILog.d("appFragment")
        }
    }

    /**
     * The account chosen in the num 2 popup.
     */
    var myUsernumBean: MyUsernumBean? = null
    /**
     * Listener for CouponMainPop2, shown by initTc. isLogin true opens the login screen. Otherwise
     * AppConfig.home_tc, when set, is turned into JSON and handled by AppJumpAction.
     */
    private val onReceiveListener2 = object : CouponMainPop2.OnReceiveListener {
        override fun onReceive(isLogin: Boolean) {
            if (isLogin) {
                startActivity(LoginActivity::class.java)
            } else {
                if (AppConfig.home_tc != null) {
                    AppJumpAction(mActivity!!).jumpAction(
                        Gson().toJson(
                            AppConfig.home_tc
                        )
                    )
                }
            }
        }
    }

    /**
     * Same handling for CouponMainPop1, the popup opened from main_coupon_show.
     */
    private val onReceiveListener = object : CouponMainPop1.OnReceiveListener {
        override fun onReceive(isLogin: Boolean) {
            if (isLogin) {
                startActivity(LoginActivity::class.java)
            } else {
                if (AppConfig.home_tc != null) {
                    AppJumpAction(mActivity!!).jumpAction(
                        Gson().toJson(
                            AppConfig.home_tc
                        )
                    )
                }
            }
        }
    }

    private val isShowPop = true

    /**
     * Shows the home promotion popup once per calendar day. It requires the dakaitanchuang1 switch
     * to be 1 and home_tc to be set, and it skips a logged-in user whose cached user center has
     * cardfuli 1.
     */
    private fun initTc() {
        if (AppConfig.dakaitanchuang1 != 1) return
        if (AppConfig.home_tc == null) {
            return
        }
        // With no cached user center the claimed check cannot be made, so the popup may still
        // show.
        if (MMkvUtils.isLogin() && MMkvUtils.getUserCenter() != null){
            val userCenter = MMkvUtils.getUserCenter()!!
            if (userCenter.cardfuli == 1) {
                return
            }
        }
        // Holds a date string compared below against today's date as yyyy-MM-dd. It is read from
        // storage; this class does not write it.
        val showCoup = MMkvUtils.getShowCoup()
        if (AppConfig.home_tc.pic != null) {

            if (TextUtils.isEmpty(showCoup)) {
                XPopup.Builder(mContext)
                    .asCustom(CouponMainPop2(mContext, onReceiveListener2, "https://cdn.example/assets/jiaoyi/icon_coupon_bg1.png"))!!
                    .toggle()
            } else {
                // An empty value, or a date other than today's formatted string, opens the popup.
                // A value equal to today's string keeps it closed. Both pic branches apply the
                // same rule.
                if (showCoup != TimeUtils.getDateToString(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd"
                    )) {
                    XPopup.Builder(mContext)
                        .asCustom(CouponMainPop2(mContext, onReceiveListener2, "https://cdn.example/assets/jiaoyi/icon_coupon_bg1.png"))!!
                        .toggle()
                }
            }
        } else {
            if (TextUtils.isEmpty(showCoup)) {
                XPopup.Builder(mContext)
                    .asCustom(CouponMainPop2(mContext, onReceiveListener2, "https://cdn.example/assets/jiaoyi/icon_coupon_bg1.png"))!!
                    .toggle()
            } else {
                if (showCoup != TimeUtils.getDateToString(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd"
                    )) {
                    XPopup.Builder(mContext)
                        .asCustom(CouponMainPop2(mContext, onReceiveListener2, "https://cdn.example/assets/jiaoyi/icon_coupon_bg1.png"))!!
                        .toggle()
                }
            }
        }

    }

    /**
     * Calling initTc again on dismiss would reopen the promotion popup if its conditions still
     * hold. The other callbacks are no-ops, and onBackPressed returns false.
     */
    private val xPopupCallback: XPopupCallback = object : XPopupCallback {
        override fun onShow(popupView: BasePopupView) {
        }

        override fun onDismiss(popupView: BasePopupView) {
            initTc()
        }

        override fun beforeShow(popupView: BasePopupView) {
        }

        override fun beforeDismiss(popupView: BasePopupView) {
        }

        override fun onDrag(
            popupView: BasePopupView, value: Int, percent: Float,
            upOrLeft: Boolean
        ) {
        }

        override fun onBackPressed(popupView: BasePopupView): Boolean {
            return false
        }

        override fun onCreated(popupView: BasePopupView) {}
        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
    }


}
