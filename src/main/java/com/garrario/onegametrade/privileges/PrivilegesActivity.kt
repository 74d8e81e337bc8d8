/*
 * Shows two lists that share one screen and one RecyclerView: gift codes and privilege accounts. A
 * tab switch points the view at that tab's adapter, gives it a header, resets paging and asks the
 * presenter for page 1. Several presenter observers each act only on results whose num matches
 * their own (1 to 5), and each either fills a list or opens a popup. Item clicks store cardid,
 * itemCid or tq_fl, which later result handlers read. Popups built through asCustom report back to
 * this activity, which reloads the open tab from page 1 as they close.
 */
package com.garrario.onegametrade.privileges

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrario.library.utils.ILog
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.game.bean.CardgetBean
import com.garrario.onegametrade.game.pop.CardPop1
import com.garrario.onegametrade.game.pop.NewUserNumgetPop1
import com.garrario.onegametrade.game.pop.NewUserNumgetPop2
import com.garrario.onegametrade.game.pop.ReceiveAccountTenMinutesPop
import com.garrario.onegametrade.game.pop.UserNumgetErrPop
import com.garrario.onegametrade.home.bean.AccountBean1
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.activity.BindPhoneActivity
import com.garrario.onegametrade.me.activity.CertificationActivity
import com.garrario.onegametrade.me.activity.MyUserNumActivity
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.me.pop.BindPhonePop
import com.garrario.onegametrade.me.pop.CertificationTipPop
import com.garrario.onegametrade.privileges.adapter.GiftCodeAdapter
import com.garrario.onegametrade.privileges.adapter.PrivilegesAccountAdapter
import com.garrario.onegametrade.privileges.bean.PrivileagesAccountBean
import com.garrario.onegametrade.privileges.bean.PrivileagesGiftCodeBean
import com.garrario.onegametrade.privileges.presenter.PrivilegesPresenter
import com.garrario.onegametrade.task.activity.NewTaskActivity
import com.garrario.onegametrade.task.pop.SelecteAccountPop
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Acts as the XPopup callback only for popups whose builder is stored in asCustom and given this
 * activity as callback. Other popups opened here do not trigger the reload on dismiss.
 */
class PrivilegesActivity : BaseActivity<PrivilegesPresenter>(), XPopupCallback {

    /**
     * Holds the builder of the popup that is open and should reload the list as it closes.
     * onDismiss sets it back to null.
     */
    var asCustom: XPopup.Builder? = null

    /**
     * Both adapters live for the whole activity and take turns as the adapter of
     * privileges_recycleView.
     */
    var privilegesAccountAdapter: PrivilegesAccountAdapter? = null
    var giftCodeAdapter: GiftCodeAdapter? = null

    /**
     * Set from the layout in initView; the tab methods use these views with !! and must only run
     * after initView has found them.
     */
    var privileges_recycleView: RecyclerView? = null
    var tv_certificate: TextView? = null
    var tv_privileges: TextView? = null
    var layou_item_top: LinearLayout? = null

    /**
     * Set by each tab switch. It is cleared only by the first page-1 result that puts rows into
     * the list, which then scrolls to the top.
     */
    var isToTop = false

    /**
     * Stays 0 until the first tab is chosen. beforeDismiss uses it to pick which list to reload.
     */
    var type = 0 //1礼包码  2  特权账号
    /**
     * Read from the intent in initView. Any value other than "tq_lsb_list" opens the privilege
     * account tab.
     */
    var page_type = "tq_lsb_list"  //从哪个页面跳转过来的
    /**
     * One counter serves both tabs. Each tab switch and each reload resets it to 1, and load more
     * raises it by one.
     */
    var page = 1
    /**
     * Set by a gift code click and read when the account popup's exchange fires. getCard then
     * clears it.
     */
    var cardid = ""
    /**
     * Set together with cardid, only on the gift code path where the item has an account.
     */
    var itemCid = ""
    /**
     * Copied from the clicked privilege account and passed on to NewUserNumgetPop2 in the num 3
     * handler.
     */
    var tq_fl = ""

    companion object {
        /**
         * Opens this screen on the tab chosen by page_type, as initView reads it.
         */
        fun toActivity(context: Context, page_type: String) {
            val intent = Intent(context, PrivilegesActivity::class.java)
            intent.putExtra("page_type", page_type)
            context.startActivity(intent)
        }

        /**
         * Opens this screen on the gift code tab.
         */
        fun toActivity(context: Context) {
            val intent = Intent(context, PrivilegesActivity::class.java)
            intent.putExtra("page_type", "tq_lsb_list")
            context.startActivity(intent)
        }
    }


    override fun getContentView(): Int {
        return R.layout.yhjy_activity_privileages
    }

    /**
     * Finds the views and builds both adapters, then registers the five result observers and the
     * click and load-more listeners. Only then does it open the first tab, because that tab's
     * request needs the observers already in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StateBarUtils.setImmersive(mActivity, true)

        privileges_recycleView = findViewById(R.id.privileges_recycleView)
        tv_certificate = findViewById(R.id.tv_certificate)
        tv_privileges = findViewById(R.id.tv_privileges)
        layou_item_top = findViewById(R.id.layou_item_top)
        //定义recycleview布局
        val llManager = LinearLayoutManager(mContext)
        llManager.orientation = LinearLayoutManager.VERTICAL
        privileges_recycleView?.layoutManager = llManager

        giftCodeAdapter = GiftCodeAdapter(R.layout.yhjy_item_privileges)
        privilegesAccountAdapter = PrivilegesAccountAdapter(R.layout.yhjy_item_privileges_acc)




        // Keeps the list from taking focus, so it does not scroll itself to a focused child.
        privileges_recycleView?.setFocusableInTouchMode(false)
        privileges_recycleView?.setFocusable(false)
        privileges_recycleView?.setHasFixedSize(true)
        // Turns on automatic load more, which the code sets only on the gift code adapter.
        giftCodeAdapter!!.loadMoreModule.isAutoLoadMore = true




        // Gift code results are tagged num 1. Page 1 replaces the rows, and later pages are
        // appended, end the list or fail.
        mPersenter.observe(object : LiveObserver<List<PrivileagesGiftCodeBean>>() {

            override fun onSuccess(data: BaseResult<List<PrivileagesGiftCodeBean>>?) {

                if (data != null && data.num == 1) {
                    loadSuccess()
                    // Ends the loading state before the page is checked, so a later loadMoreFail
                    // or loadMoreEnd can still set the final state.
                    giftCodeAdapter!!.loadMoreModule.loadMoreComplete()
                    // 解析数据
                    if (page == 1) {
                        // A null or empty page 1 leaves the earlier rows in place and keeps
                        // isToTop set for the next result.
                        if (!data.data.isNullOrEmpty()) {
                            giftCodeAdapter!!.setList(data.data!!)
                            if (giftCodeAdapter != null && giftCodeAdapter!!.data.size > 0) {
                                // Scrolls up once after a tab switch. A later page-1 reload, such
                                // as one after a popup closes, keeps the scroll position.
                                if (isToTop) {
                                    privileges_recycleView?.smoothScrollToPosition(0)
                                    isToTop = false
                                }
                            }
                        }
                    } else {
                        // An ok later page that is null or empty marks the end, and load more stops
                        // asking for pages.
                        if (!data.isOk) {
                            // Takes back the increment from the load-more listener so a retry asks
                            // for the same page, for example page 3 fails, page goes back to 2,
                            // and the next load more asks for 3 again.
                            page--
                            giftCodeAdapter!!.loadMoreModule.loadMoreFail()
                        } else if (data.data != null && data.data!!.size != 0) {
                            giftCodeAdapter!!.addData(data.data!!)
                        } else {
                            giftCodeAdapter!!.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
        })

        // Mirrors the gift code handler for privilege account results, which are tagged num 2 and
        // use their own adapter.
        mPersenter.observe(object : LiveObserver<List<PrivileagesAccountBean>>() {

            override fun onSuccess(data: BaseResult<List<PrivileagesAccountBean>>?) {

                if (data != null && data.num == 2) {
                    loadSuccess()
                    privilegesAccountAdapter!!.loadMoreModule.loadMoreComplete()
                    // 解析数据
                    if (page == 1) {
                        if (!data.data.isNullOrEmpty()) {
                            privilegesAccountAdapter!!.setList(data.data!!)
                            if (privilegesAccountAdapter != null && privilegesAccountAdapter!!.data.size > 0) {
                                if (isToTop) {
                                    privileges_recycleView?.smoothScrollToPosition(0)
                                    isToTop = false
                                }
                            }
                        }
                    } else {
                        // The same rules hold as for gift codes. A failed later page rolls page
                        // back, and an empty successful one ends load more.
                        if (!data.isOk) {
                            page--
                            privilegesAccountAdapter!!.loadMoreModule.loadMoreFail()
                        } else if (data.data != null && data.data!!.size != 0) {
                            privilegesAccountAdapter!!.addData(data.data!!)
                        } else {
                            privilegesAccountAdapter!!.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
        })


        // Handles num 3, the answer to getAccount. On success it opens a claim popup, and on
        // failure it picks a popup from data.state.
        mPersenter.observe(object : LiveObserver<AccountBean1>() {

            override fun onSuccess(data: BaseResult<AccountBean1>?) {

                if (data != null && data.num == 3) {
                    if (data.isOk) {


                        // An account that has lsb_card gets NewUserNumgetPop1. Without it, the
                        // account gets NewUserNumgetPop2 with the tq_fl saved from the last
                        // privilege account click.
                        if (data.data!!.lsb_card != null) {
                            asCustom = XPopup.Builder(mContext)
                            asCustom!!.setPopupCallback(this@PrivilegesActivity)
                            asCustom!!.asCustom(NewUserNumgetPop1(mContext, data.data!!)).show()
                        } else {
                            asCustom = XPopup.Builder(mContext)
                            asCustom!!.setPopupCallback(this@PrivilegesActivity)
                            asCustom!!.asCustom(NewUserNumgetPop2(mContext, data.data!!, tq_fl)).show()
                        }


                    } else {
                        // A failed result with state "ok1" shows nothing. "ok2", "err1" and "ok3"
                        // each open their own popup, and any other state shows data.msg as a
                        // toast.
                        if (data.state != "ok1") {
                            if ((data.state == "ok2")) {
                                XPopup.Builder(mContext)
                                    .asCustom(ReceiveAccountTenMinutesPop(mContext))
                                    .show()
                            } else if ((data.state == "err1")) {
                                // Confirming this error popup leads to NewTaskActivity.
                                XPopup.Builder(mContext)
                                    .asCustom(
                                        UserNumgetErrPop(
                                            mContext,
                                            object : UserNumgetErrPop.OnConfirmListener {
                                                override fun onConfirm() {
                                                    NewTaskActivity.toActivity(mContext)
                                                }
                                            })
                                    )
                                    .show()
                            } else if (("ok3" == data.state)) {
                                // This tip cannot be closed with back, only by tapping outside,
                                // and confirming it leads to CertificationActivity.
                                XPopup.Builder(mContext)
                                    .isViewMode(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(
                                        CertificationTipPop(mContext,
                                            object : CertificationTipPop.OnConfirmListener {
                                                override fun onConfirm() {
                                                    CertificationActivity.toActivity(mActivity)
                                                }
                                            })
                                    ).show()
                            } else {
                                ToastUtils.show(data.msg)
                            }
                        }
                    }
                }
            }
        })

        // Handles num 4. It shows the account picker only when isOk holds and msg equals "ok", and
        // any other result is ignored without a message.
        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                if (data != null && data.num == 4) {
                    if (data.isOk && "ok" == data.msg) {
                        XPopup.Builder(mContext)
                            .asCustom(
                                SelecteAccountPop(mContext, data.data as MutableList<Any?>?,
                                    object : SelecteAccountPop.OnExchangeListener {
                                        override fun onExchange(account: String, extra: String?) {
                                            // Claims with the account picked in the popup, plus
                                            // the cardid and itemCid saved by the gift code click.
                                            // Both are cleared right after, so a later pick can't
                                            // reuse them.
                                            mPersenter.getCard(cardid, account, itemCid)
                                            cardid = ""
                                            itemCid = ""
                                        }
                                    })
                            )
                            .show()
                    }
                }
            }
        })

        // Handles num 5, the result of getCard. Success shows the card in CardPop1, which reloads
        // the list when it closes.
        mPersenter.observe(object : LiveObserver<CardgetBean>() {
            override fun onSuccess(data: BaseResult<CardgetBean>?) {
                if (data != null && data.num == 5) {
                    if (data.isOk) {
                        asCustom = XPopup.Builder(mContext)
                        asCustom!!.setPopupCallback(this@PrivilegesActivity)
                        asCustom!!.asCustom(CardPop1(mContext, data.data?.card!!)).show()
                    } else {
                        // The "no_bind_mobile" state asks for a phone binding. That popup can't be
                        // closed by back or by a tap outside, only by its confirm, which opens
                        // BindPhoneActivity.
                        if (data.state == "no_bind_mobile") {
                            XPopup.Builder(mContext)
                                .isViewMode(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(
                                    BindPhonePop(mContext, object : BindPhonePop.OnConfirmListener {
                                        override fun onConfirm() {
                                            BindPhoneActivity.toActivity(mContext)
                                        }
                                    })
                                ).show()

                        } else {
                            ToastUtils.show(data.msg)
                        }

                    }
                }
            }
        })


        //recycleView上拉刷新
        giftCodeAdapter!!.loadMoreModule.setOnLoadMoreListener { // 上拉加载更多
            // Raises the shared page first, so the request asks for the next page. A failure
            // lowers it again in the num 1 handler.
            page++
            mPersenter.getGiftCodeList(page)
        }


        privilegesAccountAdapter!!.loadMoreModule.setOnLoadMoreListener { // 上拉加载更多
            page++
            mPersenter.getPrivilegesAccountList(page)
        }



        // The button on a gift code row needs a login, and rows whose has_get is anything but "no"
        // only show a toast. Rows with has_account "yes" go through the account picker
        // (myUsernum), and the others ask getAccount directly.
        giftCodeAdapter!!.setOnItemChildClickListener { adapter, view, position -> //查看
            if (view.id == R.id.tv_do) {
                if (!MMkvUtils.isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return@setOnItemChildClickListener
                }
                val item = adapter.getItem(position) as PrivileagesGiftCodeBean
                if (item.has_get != "no") {
                    ToastUtils.show("已领过啦,在我的订单查看")
                    return@setOnItemChildClickListener
                }
                if (item.has_account=="yes"){
                    itemCid= item.cid!!
                    cardid=item.cardid!!
                    mPersenter.myUsernum()
                }else{
                    // Copies the row's cardid; an empty one stays empty, and a null one throws
                    // through !!.
                    this.cardid = if (item.cardid!!.isEmpty()) "" else item.cardid.toString()
                    mPersenter.getAccount("", item.cid, this.cardid)
                }
            }
        }


        // tv_do on a privilege account row opens customer service if hs_get is "yes". Otherwise it
        // claims through getAccount with an empty cardid, so the num 3 handler's tq_fl belongs to
        // this row. tv_do1 opens the user's account list.
        privilegesAccountAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            //领取特权
            if (view.id == R.id.tv_do) {
                if (!MMkvUtils.isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return@setOnItemChildClickListener
                }
                val item = adapter.getItem(position) as PrivileagesAccountBean
                if (item.hs_get == "yes") {
                    UserInfoUtil.toOnLineKeFu(mContext)
                } else {
                    cardid = ""
                    tq_fl = item.tq_fl!!
                    mPersenter.getAccount("", item.cid, this.cardid)
                }
            }else if (view.id==R.id.tv_do1){
                //跳转我的账号
                MyUserNumActivity.toActivity(mActivity)
            }


        }





        //tv_certificate领取礼包码
        tv_certificate?.setOnClickListener { clickCertificate() }





        //tv_privileges 我的特权账号
        tv_privileges?.setOnClickListener { clickPrivileges() }


        //返回键
        findViewById<ImageView>(R.id.iv_back1).setOnClickListener { finish() }

        //客服
        findViewById<ImageView>(R.id.iv_kefu).setOnClickListener {   //进入客服页面
            UserInfoUtil.toOnLineKeFu(mContext)
        }
        // The intent is read after every listener is set, because the tab opened next sends the
        // first request at once.
        if (intent != null) {
            page_type = intent.getStringExtra("page_type")!!
        }
        if (page_type == "tq_lsb_list") {
            clickCertificate()
        } else {
            clickPrivileges()
        }
    }


    /**
     * Styles the gift code tab as active and attaches its adapter. It gives the adapter a new
     * header, resets page to 1 and asks for the first page.
     */
    private fun clickCertificate() {
        isToTop = true

        tv_certificate!!.setBackgroundResource(R.drawable.shape_privileages_item_on)
        tv_certificate!!.setTextColor(Color.parseColor("#D600FF"))
        tv_privileges!!.setBackgroundResource(R.drawable.shape_privileages_item_off)
        tv_privileges!!.setTextColor(Color.parseColor("#7A4184"))
        layou_item_top!!.background = null
        layou_item_top!!.setBackgroundResource(R.mipmap.ic_privileages_item_bt)
        privileges_recycleView!!.adapter = giftCodeAdapter

        // A new header view is made on each switch. removeAllHeaderView runs first, so the list
        // shows only one header.
        val top_view = ImageView(mContext)
        top_view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        top_view.setImageResource(R.mipmap.ic_privileages_gif_header)
        top_view.scaleType = ImageView.ScaleType.FIT_XY
        top_view.adjustViewBounds = true
        giftCodeAdapter!!.removeAllHeaderView()
        giftCodeAdapter!!.addHeaderView(top_view, -1)
        // Resets the page shared with the other tab, so switching tabs always starts from page 1.
        page = 1
        type = 1
        mPersenter.getGiftCodeList(page)
    }


    /**
     * Does the same as clickCertificate for the privilege account tab, with an inflated layout as
     * its header.
     */
    private fun clickPrivileges() {
        isToTop = true

        tv_certificate!!.setBackgroundResource(R.drawable.shape_privileages_item_off)
        tv_certificate!!.setTextColor(Color.parseColor("#7A4184"))
        tv_privileges!!.setBackgroundResource(R.drawable.shape_privileages_item_on)
        tv_privileges!!.setTextColor(Color.parseColor("#D600FF"))
        layou_item_top!!.background = null
        layou_item_top!!.setBackgroundResource(R.mipmap.ic_privileages_item_bt1)
        privileges_recycleView!!.adapter = privilegesAccountAdapter

        privilegesAccountAdapter!!.removeAllHeaderView()
        privilegesAccountAdapter!!.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.yhjy_activity_privileages_acc_header, null, false), -1)
        // Clears any padding on the header container, so the inflated header sits flush.
        privilegesAccountAdapter!!.headerLayout!!.setPadding(0,0,0,0)
        page = 1
        type = 2
        mPersenter.getPrivilegesAccountList(page)
    }

    /**
     * Builds the presenter on this activity; the observers registered in initView are attached to
     * it.
     */
    override fun getPersenter(): PrivilegesPresenter {
        return PrivilegesPresenter(mActivity)
    }

    override fun loadData() {}


    override fun initData() {


    }

    /**
     * Only logs; the reload and cleanup happen in beforeDismiss and onDismiss.
     */
    override fun onCreated(popupView: BasePopupView?) {
        ILog.d("CPJ", "onCreated")
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onShow(popupView: BasePopupView?) {
    }

    /**
     * Runs after beforeDismiss, so the reload request has already gone out. It unhooks this
     * activity from the stored builder and drops it.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        ILog.d("CPJ", "onDismiss")
        asCustom!!.setPopupCallback(null)
        asCustom = null
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
        ILog.d("CPJ", "beforeDismiss")
        // Reloads the open tab from page 1, which replaces the list (a later page would be appended
        // to it). type stays 0 until a tab is chosen, and then nothing reloads.
        page = 1
        // Reloads only the tab that is open, found from type.
        if (type == 1) {
            mPersenter.getGiftCodeList(page)
        } else if (type == 2) {
            mPersenter.getPrivilegesAccountList(page)
        }
    }

    /**
     * Returning false leaves back-key handling to the popup's own settings, such as
     * dismissOnBackPressed.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false;
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }





}
