/*
 * Shows the details page for a game listing and routes each server answer from
 * GameDetailsPresenter to the matching view update or popup. initData reads the intent extras
 * unid, cid, scid and type, and loadData asks the presenter for the details and then the news
 * list. Every LiveObserver registered in initView acts only on results whose num matches its own
 * tags. The num 1 result builds NewGameDetailsHelp, which renders the page and returns the
 * lifecycle listener that onPause, onDestroy and onBackPressed forward to; until then help is
 * null, and the handlers and buttons that check it do nothing. Button and popup callbacks call
 * back into the presenter, and fields such as selectedCardid, selecteCouponId and the buffered
 * news list carry state from a request to its answer.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.coupon.CouponEveryDayShowActivity
import com.garrario.onegametrade.download.DownHelp
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.game.bean.AccountBean
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.game.bean.GameTitleList
import com.garrario.onegametrade.game.bean.PlatCouponBean
import com.garrario.onegametrade.game.help.NewGameDetailsHelp
import com.garrario.onegametrade.game.pop.AllCard2Pop
import com.garrario.onegametrade.game.pop.AllCardPop
import com.garrario.onegametrade.game.pop.CardInfoPop
import com.garrario.onegametrade.game.pop.CardTipPop
import com.garrario.onegametrade.game.pop.ConfirmUsernumgetPop
import com.garrario.onegametrade.game.pop.GameCouponPop
import com.garrario.onegametrade.game.pop.NewUserNumgetPop1
import com.garrario.onegametrade.game.pop.NoAccountPop
import com.garrario.onegametrade.game.pop.ReceiveAccountTenMinutesPop
import com.garrario.onegametrade.game.pop.ReceiveGameAccountSuccessPop
import com.garrario.onegametrade.game.pop.UserNumgetErrPop
import com.garrario.onegametrade.game.presenter.GameDetailsPresenter
import com.garrario.onegametrade.home.bean.AccountBean1
import com.garrario.onegametrade.home.bean.CouponBean
import com.garrario.onegametrade.home.coupon.CouponSelecteAccount2Pop
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.me.activity.CertificationActivity
import com.garrario.onegametrade.me.activity.MyCardActivity
import com.garrario.onegametrade.me.bean.GameNewsListBean
import com.garrario.onegametrade.me.bean.MyUsernumBean
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.me.pop.CertificationTipPop
import com.garrario.onegametrade.privileges.pop.PrlivilegesUserNumgetPop
import com.garrario.onegametrade.task.activity.NewTaskActivity
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.utils.TimeUtils
import com.lxj.xpopup.XPopup

/**
 * 小号详情
 */
class NewGameDetailsActivity : BaseTitleActivity<GameDetailsPresenter>() {
    internal var scrollView: NestedScrollView? = null
    /**
     * Intent extras. Each launcher sets only some of them and the rest stay null. All three go to
     * gameinfo, and cid and unid also feed usernumget, collection and gameCardList.
     */
    private var unid: String? = null
    private var cid: String? = null
    private var scid: String? = null
    private var mTvCollection: TextView? = null
    private var mTvPay: TextView? = null
    private var tv_label_pay: TextView? = null
    private var tv_kefu: TextView? = null
    private var help: NewGameDetailsHelp? = null
    /**
     * The value "coupon" switches the page into prop mode: the pay button reads "我的道具", the title
     * becomes the game name, and userNumget opens MyCardActivity instead of claiming.
     */
    private var type: String? = null
    /**
     * Holds a news list that arrived before help existed. The num 1 handler hands it to help and
     * then clears it, so it is applied only once.
     */
    private var mlist: List<GameNewsListBean>? = null
    /**
     * Returned by help.setView and null until the first successful num 1 result, so the lifecycle
     * forwards below are skipped until then.
     */
    private var onLifecycleListener: NewGameDetailsHelp.OnLifecycleListener? = null
    private var linContent: LinearLayout? = null
    /**
     * Card id chosen in a card popup or in the help view, kept while the request it starts is
     * running.
     */
    private var selectedCardid: String? = null
    private var cardTime: String? = null
    /**
     * Coupon id picked in GameCouponPop. It is held here until the user chooses an account in
     * CouponSelecteAccount2Pop, whose confirm callback sends both to getPlatCoupon.
     */
    var selecteCouponId: String? = null
    /**
     * Same bean that help holds after num 1. The num 5 and num 10 popups read the game name, cid,
     * plat_id and coupon_total from here rather than from help.
     */
    private var gameData: GameDetailsBean? = null
    /**
     * Kept so that a later num 5 result updates the open popup instead of stacking a second one on
     * top.
     */
    private var mGameCouponPop: GameCouponPop? = null
    /**
     * Set from lsb_card_id on the num 1 result; orEmpty stores an empty value when that field is
     * null.
     */
    private var lsbCardId: String = ""
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_details2_new
    }

    override fun getPersenter(): GameDetailsPresenter? {
        return GameDetailsPresenter(mActivity)
    }

    /**
     * Looks up the fixed views and registers several observers. Each observer first filters on
     * data.num, so a result whose num no observer lists is ignored by all of them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        linContent = findViewById(R.id.lin_content)
        scrollView = findViewById(R.id.scrollView)
        mTvCollection = findViewById(R.id.tv_collection)
        tv_kefu = findViewById(R.id.tv_kefu)
        mTvPay = findViewById(R.id.tv_pay)
        tv_label_pay = findViewById(R.id.tv_label_pay)
        mPersenter!!.observe(object : LiveObserver<GameDetailsBean?>() {
            public override fun onSuccess(data: BaseResult<GameDetailsBean?>?) {
                // num 1 carries the details. On failure only loadFailure runs and nothing else is
                // set, so help stays null and the buttons stay inert.
                if (data != null && data.num == 1) {
                    if (data.isOk()) {
                        loadSuccess()
                        // The help object is created here, so every handler that checks
                        // help!!.data stays silent until this point.
                        gameData = data.data
                        lsbCardId = data.data!!.lsb_card_id.orEmpty()
                        help = NewGameDetailsHelp()
                        // setView renders the details into linContent and wires onClickListener,
                        // whose callbacks come back to this activity. cid and unid are passed as
                        // "" when they are absent.
                        onLifecycleListener = help!!
                            .setView(
                                linContent,
                                mActivity,
                                data.data,
                                onClickListener,
                                cid ?: "",
                                unid ?: "",
                                type
                            )
                        // The card list is copied into a new ArrayList, and a null cardlist
                        // becomes an empty list.
                        help!!.setGamePropsList(ArrayList(data.data!!.cardlist.orEmpty()))
                        if (mlist != null) {
                            help!!.setNewslist(mlist!!)
                            mlist = null
                        }
                        // Pay label by listing type: 2 buys and 3 claims free. Type 4 claims free
                        // when free is 1 or need_integral is empty; otherwise it shows
                        // need_integral plus "积分" in tv_label_pay next to a buy label. Any other
                        // type claims free. For example, type 4 with free 0 and need_integral "50"
                        // shows "50积分" and "立即购买".
                        if (data.data?.type == 2) {
                            mTvPay?.text = "立即购买"
                        } else if (data.data?.type == 3) {
                            mTvPay?.text = "免费领号"
                        } else if (data.data?.type == 4) {
                            if (data.data != null && data.data?.free == 1) {
                                mTvPay?.text = "免费领号"
                            } else {
                                if (!TextUtils.isEmpty(data.data?.need_integral)) {
                                    if (tv_label_pay != null) {
                                        tv_label_pay!!.text =
                                            data.data?.need_integral + "积分"
                                    }
                                    tv_label_pay?.visibility =
                                        View.VISIBLE
                                    mTvPay?.text = "立即购买"
                                } else {
                                    mTvPay?.text = "免费领号"
                                }
                            }
                        } else {
                            mTvPay?.text = "免费领号"
                        }
                        // Coupon mode overrides the label chosen above and sets the page title to
                        // the game name, or to "" when the name is missing.
                        if (type == "coupon") {
                            mTvPay?.text = "我的道具"
                            setTvTitle(data.data?.gameinfo?.gamename ?: "")
                        }
                        // is_collection 0 shows the uncollected style. Any other value, including
                        // null, shows the collected style.
                        if (data.data?.is_collection == 0) {
                            mTvCollection?.text = "收藏"
                            mTvCollection?.setTextColor(Color.parseColor("#999999"))
                            mTvCollection?.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                resources.getDrawable(R.mipmap.ic_game_collection_unselect), null, null
                            )
                        } else {
                            mTvCollection?.text = "已收藏"
                            mTvCollection?.setTextColor(Color.parseColor("#FFBE00"))
                            mTvCollection?.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                resources.getDrawable(R.mipmap.ic_game_collection_selected), null, null
                            )
                        }
                        // The button's enabled state is set only when unkzinfo is present. Status
                        // "3" disables it and hides the points label; any other status re-enables
                        // it. Without unkzinfo the button keeps its layout defaults.
                        if (data.data != null && data.data?.unkzinfo != null) {
                            if ("3" == data.data?.unkzinfo?.status) {
                                mTvPay?.text = "已被领取"
                                mTvPay?.isEnabled = false
                                tv_label_pay?.visibility =
                                    View.GONE
                                mTvPay?.setBackgroundResource(R.drawable.shape_c5c5c5_big_radius)
                            } else {
                                mTvPay?.isEnabled = true
                                mTvPay?.setBackgroundResource(R.drawable.shape_big_radius_ff341d_ff761a)
                            }
                        }
                        // This runs after the status check, so for a type 4 listing with a future
                        // cangettime the label becomes the on-shelf time even when status "3" has
                        // disabled the button.
                        if (data.data != null && data.data?.type != null && data.data?.type == 4
                            && data.data?.unkzinfo != null && !TextUtils.isEmpty(data.data?.unkzinfo?.cangettime)
                        ) {
                            // cangettime is compared in seconds against currentTimeMillis / 1000
                            // and must parse as a Long, because toLong throws otherwise. If it is
                            // 100 seconds ahead of now, the label shows the formatted time
                            // followed by "上架". A time equal to now or in the past leaves the
                            // label unchanged.
                            val time = data.data?.unkzinfo!!.cangettime!!.toLong()
                            if (time > System.currentTimeMillis() / 1000) {
                                val mTime: String =
                                    TimeUtils.getDateToString(time, "MM月dd日 HH:mm")
                                mTvPay?.text = "${mTime}上架"
                            }
                        }
                    } else {
                        loadFailure()
                    }
                }
            }
        })
        // num 2 only shows the server message, and only once help has data, so it stays silent
        // before the details load.
        mPersenter!!.observe(object : LiveObserver<GameDetailsBean?>() {
            public override fun onSuccess(data: BaseResult<GameDetailsBean?>?) {
                if (data != null && data.num == 2) {
                    if (help != null && help!!.data != null) {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })
        // num 3 answers a claim. On success, servername falls back to "全区全服" when unkzinfo or
        // gameinfo is missing, and to "" when unkzinfo has no servername.
        mPersenter!!.observe(object : LiveObserver<AccountBean?>() {
            public override fun onSuccess(data: BaseResult<AccountBean?>?) {
                if (data != null && data.num == 3) {
                    if (data.isOk()) {
                        if (help != null && help!!.data != null) {
                            val servername: String =
                                if (help!!.data?.unkzinfo !=
                                    null && help!!.data?.gameinfo != null
                                ) help!!.data?.unkzinfo?.servername ?: "" else "全区全服"
                            // Types 3 and 5 take the else branch. Of the remaining types only 4
                            // shows the success popup, so a type such as 2 shows nothing. gameinfo
                            // must be present, because gamename is read with !!.
                            if (help!!.data?.type != 3 && help!!.data?.type != 5) {
                                if (help!!.data
                                        ?.type != null && help!!.data?.type == 4
                                ) {
                                    XPopup.Builder(mContext)
                                        .asCustom(
                                            ReceiveGameAccountSuccessPop(
                                                mContext,
                                                data.data,
                                                help!!.data?.gameinfo!!.gamename,
                                                servername,
                                                help!!.data?.gameinfo?.platname,
                                                help!!.data?.gameinfo?.genre
                                            )
                                        )
                                        .show()
                                }
                            } else {
                                XPopup.Builder(mContext)
                                    .asCustom(
                                        ReceiveGameAccountSuccessPop(
                                            mContext,
                                            data.data,
                                            help!!.data?.gameinfo!!.gamename,
                                            servername,
                                            help!!.data?.gameinfo?.platname,
                                            help!!.data?.gameinfo?.genre
                                        )
                                    )
                                    .show()
                            }
                        }
                    } else {
                        // A failed claim is routed by state. "ok1" shows the claim popup in mode
                        // 2, "ok2" shows the ten-minute notice, "err1" sends the user to the task
                        // screen to earn points, and "ok3" asks for identity certification.
                        // Anything else shows the server message.
                        if ("ok1" == data.state) {
                            // help.gamename goes through orEmpty, so a missing name is passed as
                            // "".
                            XPopup.Builder(mContext)
                                .asCustom(PrlivilegesUserNumgetPop(mContext, 2, help!!.gamename.orEmpty(), "", "", false, false, null))
                                .show()
                        } else if ("ok2" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(ReceiveAccountTenMinutesPop(mContext)).show()
                        } else if ("err1" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(
                                    UserNumgetErrPop(mContext, object : UserNumgetErrPop.OnConfirmListener {
                                        public override fun onConfirm() {
                                            NewTaskActivity.toActivity(mContext)
                                        }
                                    })
                                )
                                .show()
                        } else if ("ok3" == data.state) {
                            // The certification prompt closes on an outside tap but not on a back
                            // press.
                            XPopup.Builder(mContext)
                                .isViewMode(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(
                                    CertificationTipPop(mContext,
                                        object : CertificationTipPop.OnConfirmListener {
                                            public override fun onConfirm() {
                                                CertificationActivity.toActivity(mActivity!!)
                                            }
                                        })
                                )
                                .show()
                        } else {
                            ToastUtils.show(data.msg)
                        }
                    }
                }
            }
        })
        // On success, num 4 posts a LoginEvent on the "login" LiveDataBus channel, then opens
        // CouponEveryDayShowActivity with data.data cast to a list of CouponBean.ListDTO.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                if (data != null && data.num == 4) {
                    if (data.isOk()) {
                        LiveDataBus.get()
                            .with("login")
                            .setValue(LoginEvent(LoginEvent.LOGIN, false))
                        CouponEveryDayShowActivity.ToActivity(
                            mContext,
                            data.data as List<CouponBean.ListDTO?>?
                        )
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })
        // num 5 returns the platform coupons. A failed num 5 shows nothing.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                if (data != null && data.num == 5) {
                    if (data.isOk()) {
                        // The old popup is reused only while its dialog is showing. A dismissed
                        // popup is replaced by a new one built from the new list.
                        if (mGameCouponPop != null && mGameCouponPop!!.dialog != null && mGameCouponPop!!.dialog!!
                                .isShowing
                        ) {
                            mGameCouponPop!!.updata(data.data!! as MutableList<PlatCouponBean>)
                        } else {
                            mGameCouponPop =
                                GameCouponPop(mContext, data.data!! as MutableList<PlatCouponBean>, gameData?.coupon_total ?: "", gameData?.gameinfo?.gamename.orEmpty(), object : GameCouponPop.OnSelecteAccountListener {
                                        // Picking a coupon stores its id, then requests the user's
                                        // accounts with myUsernum.
                                        override fun showSelecteAccount(couponId: String) {
                                            selecteCouponId = couponId
                                            mPersenter!!.myUsernum()
                                        }
                                    }
                                )
                            XPopup.Builder(mContext).asCustom(mGameCouponPop).show()
                        }
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // num 6 branches on msg, not on state. "ok" lists the accounts to pick from. "ok1"
                // shows NoAccountPop with the listing type as text, for example "4", or "null"
                // when help has no data. Anything else shows a data error toast, and a failed num
                // 6 shows nothing.
                if (data != null && data.num == 6) {
                    if (data.isOk()) {
                        if ("ok" == data.msg) {
                            XPopup.Builder(mContext)
                                .asCustom(CouponSelecteAccount2Pop(mContext, data.data as List<MyUsernumBean>?, object : CouponSelecteAccount2Pop.OnConfirmListener {
                                        public override fun onConfirm(bean: MyUsernumBean?) {
                                            // Claims the coupon picked in GameCouponPop for this account.
                                            mPersenter!!.getPlatCoupon(selecteCouponId, bean?.unid)
                                        }
                                    }))
                                .show()
                        } else if ("ok1" == data.msg) {
                            XPopup.Builder(mContext)
                                .asCustom(NoAccountPop(mContext, help!!.data?.type.toString() + ""))
                                .show()
                        } else {
                            ToastUtils.show("数据错误")
                        }
                    }
                } else if (data != null && data.num == 7) {
                    // On success, num 7 requests the coupon list again using flinfo.cid, which
                    // must be present. The success toast shows even when help has no data.
                    if (data.isOk()) {
                        if (help != null && help!!.data != null) {
                            mPersenter!!.getPlatCouponList(help!!.data?.flinfo!!.cid)
                        }
                        ToastUtils.show("领取成功")
                    } else {
                        ToastUtils.show(data.msg)
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // num 8 passes the platform title list to help. The list is dropped if the details
                // have not loaded yet.
                if (data != null && data.num == 8) {
                    if (data.isOk()) {
                        loadSuccess()
                        if (help != null && help!!.data != null) {
                            help!!.setPlattitlelist(data.data as MutableList<GameTitleList.DataDTO?>?)
                        }
                    } else {
                        loadFailure()
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // num 9 and num 12 share this observer. num 12 is handled only once help exists.
                if (data != null && data.num == 9) {
                    if (data.isOk()) {
                        ToastUtils.show("领取成功")
                    } else {
                        ToastUtils.show(data.msg)
                    }
                } else if (data != null && data.num == 12 && help != null) {
                    // num 12 flips the local is_collection flag from its current value instead of
                    // reading a value from the result. 0 becomes 1 with the collected style, and
                    // any other value becomes 0 with the uncollected style.
                    if (!data.isOk()) {
                        ToastUtils.show(data.msg)
                    } else if (help!!.data != null && help!!.data?.is_collection == 0) {
                        help!!.data?.is_collection = 1
                        ToastUtils.show("收藏成功")
                        mTvCollection?.text = "已收藏"
                        mTvCollection?.setTextColor(Color.parseColor("#FFBE00"))
                        mTvCollection?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            resources.getDrawable(R.mipmap.ic_game_collection_selected), null, null
                        )
                    } else {
                        help!!.data?.is_collection = 0
                        ToastUtils.show("取消收藏成功")
                        mTvCollection?.text = "收藏"
                        mTvCollection?.setTextColor(Color.parseColor("#999999"))
                        mTvCollection?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            resources.getDrawable(R.mipmap.ic_game_collection_unselect), null, null
                        )
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // num 10 lists the cards in AllCard2Pop. Confirming stores the chosen card and
                // time. plat_id "3" then goes through myUsernum3; other platforms call getCard
                // directly with an empty second argument.
                if (data != null && data.num == 10) {
                    if (data.isOk()) {
                        loadSuccess()
                        XPopup.Builder(mContext)
                            .asCustom(
                                AllCard2Pop(mContext, data.data as MutableList<GameDetailsBean.Card>?, gameData?.gameinfo?.gamename.orEmpty(), object : AllCard2Pop.OnCOnfirmListener {
                                        public override fun onConfirm(accountNum: String?,time: String?) {
                                            selectedCardid = accountNum
                                            cardTime = time
                                            if (gameData?.gameinfo?.plat_id == "3") {
                                                mPersenter!!.myUsernum3(selectedCardid, gameData?.gameinfo?.cid)
                                            } else {
                                                // Both selectedCardid and gameinfo.cid must be
                                                // non-null here, because they are read with !!.
                                                mPersenter!!.getCard(selectedCardid!!, "", gameData?.gameinfo?.cid!!)
                                            }
                                        }
                                    }
                                )
                            ).show()

                    } else {
                        loadFailure()
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<AccountBean1?>() {
            public override fun onSuccess(data: BaseResult<AccountBean1?>?) {
                // Result num 11 answers myUsernum3. A null lsb_card shows nothing.
                if (data != null && data.num == 11) {
                    if (data.isOk()) {
                        // A successful result whose lsb_card is null shows nothing; otherwise
                        // NewUserNumgetPop1 receives the whole bean.
                        if (data.data!!.lsb_card == null) {
                        } else {
                            XPopup.Builder(mContext)
                                .asCustom(NewUserNumgetPop1(mContext, data.data!!))
                                .show()
                        }
                    } else {
                        // "ok1" is left without any action here. As in num 3, "err1" sends the
                        // user to the task screen.
                        if ("ok1" == data.state) {
                        } else if ("ok2" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(ReceiveAccountTenMinutesPop(mContext)).show()
                        } else if ("err1" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(
                                    UserNumgetErrPop(mContext, object : UserNumgetErrPop.OnConfirmListener {
                                        public override fun onConfirm() {
                                            NewTaskActivity.toActivity(mContext)
                                        }
                                    })
                                )
                                .show()
                        } else if ("ok3" == data.state) {
                            XPopup.Builder(mContext)
                                .isViewMode(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(
                                    CertificationTipPop(mContext,
                                        object : CertificationTipPop.OnConfirmListener {
                                            public override fun onConfirm() {
                                                CertificationActivity.toActivity(mActivity!!)
                                            }
                                        })
                                )
                                .show()
                        } else {
                            ToastUtils.show(data.msg)
                        }
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // num 13 lists the cards in AllCardPop, and an empty list shows the no-gift toast
                // instead. On success data must be non-null, because it is cast with !!.
                if (data != null && data.num == 13) {
                    if (data.isOk()) {
                        loadSuccess()
                        if (!(data.data!! as Collection<*>).isEmpty()) {
                            XPopup.Builder(mContext)
                                .asCustom(
                                    AllCardPop(mContext, data.data!! as MutableList<GameDetailsBean.Card>, gameData?.gameinfo?.gamename.orEmpty(), object : AllCardPop.OnClickListener {
                                            // Same flow as onClickListener.getCard. A logged-out
                                            // user is sent to LoginActivity, and nothing is
                                            // requested while help has no data. Unlike num 10,
                                            // plat_id is read from help here rather than from
                                            // gameData.
                                            public override fun getCard(time: String?, cardId: String?) {
                                                if (!MMkvUtils.isLogin()) {
                                                    startActivity(LoginActivity::class.java)
                                                    return
                                                }
                                                cardTime = time
                                                selectedCardid = cardId
                                                if (help!!.data != null) {
                                                    if (help!!.data?.gameinfo?.plat_id == "3") {
                                                        mPersenter!!.myUsernum3(cardId, help!!.data?.gameinfo?.cid)
                                                    } else {
                                                        mPersenter!!.getCard(cardId, "", help!!
                                                            .data?.gameinfo!!.cid)
                                                    }
                                                }
                                            }
                                        }
                                    )
                                )
                                .show()
                        } else {
                            ToastUtils.show("抱歉,该游戏没有礼包")
                        }
                    } else {
                        loadFailure()
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                // A failed num 14 or an empty news list changes nothing, so a list buffered
                // earlier is kept.
                if (data != null && data.num == 14) {
                    if (data.isOk() && data.data != null && !(data.data!! as Collection<*>).isEmpty()) {
                        // Keep the news list until the details view exists
                        if (help != null) {
                            help!!.setNewslist(data.data!! as List<GameNewsListBean>)
                        } else {
                            mlist = data.data!! as List<GameNewsListBean>
                        }
                    }
                } else if (data != null && data.num == 15) {
                    if (data.isOk()) {
                        if ((data.data!! as AccountBean1).lsb_card == null) {
                        } else {
                            XPopup.Builder(mContext)
                                .asCustom(NewUserNumgetPop1(mContext, data.data!! as AccountBean1))
                                .show()
                        }
                    } else {
                        if ("ok1" == data.state) {
                        } else if ("ok2" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(ReceiveAccountTenMinutesPop(mContext)).show()
                        } else if ("err1" == data.state) {
                            XPopup.Builder(mContext)
                                .asCustom(UserNumgetErrPop(mContext, object : UserNumgetErrPop.OnConfirmListener {
                                            public override fun onConfirm() {
                                                NewTaskActivity.toActivity(mContext)
                                            }
                                        }
                                    ))
                                .show()
                        } else if ("ok3" == data.state) {
                            XPopup.Builder(mContext)
                                .isViewMode(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(CertificationTipPop(mContext, object : CertificationTipPop.OnConfirmListener {
                                            public override fun onConfirm() {
                                                CertificationActivity.toActivity(mActivity!!)
                                            }
                                        }))
                                .show()
                        } else {
                            ToastUtils.show(data.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads all four extras, so those the launcher did not set stay null. A null intent leaves
     * every field null.
     */
    override fun initData() {
        if (intent != null) {
            unid = intent.getStringExtra("unid")
            cid = intent.getStringExtra("cid")
            scid = intent.getStringExtra("scid")
            type = intent.getStringExtra("type")
        }
    }

    /**
     * Calls statLoad and registers the download helper, which onDestroy unregisters. It then
     * requests the details and the news list without waiting between them, so the news can arrive
     * first; that case is covered by buffering in mlist.
     */
    override fun loadData() {
        statLoad()
        DownHelp.registerAria(mContext)
        mPersenter!!.gameinfo(unid, cid, scid)
        mPersenter!!.gameNewsList(cid)
    }

    /**
     * Forwarded to the helper after the base pause handling. Before the details load there is no
     * listener to call.
     */
    override fun onPause() {
        super.onPause()
        if (onLifecycleListener != null) {
            onLifecycleListener!!.onPause()
        }
    }

    /**
     * The helper is told after super.onDestroy, and then the download registration made in
     * loadData is undone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (onLifecycleListener != null) {
            onLifecycleListener!!.onDestroy()
        }
        DownHelp.unRegister(mContext)
    }

    /**
     * The helper sees the back press before super handles it, so it can react before the activity
     * may finish.
     */
    override fun onBackPressed() {
        if (onLifecycleListener != null) {
            onLifecycleListener!!.onBackPressed()
        }
        super.onBackPressed()
    }

    /**
     * Callbacks handed to NewGameDetailsHelp.setView. They can only fire after num 1 has created
     * help, which is why help!! is used directly.
     */
    private val onClickListener: NewGameDetailsHelp.OnClickListener =
        object : NewGameDetailsHelp.OnClickListener {
            // Login is checked first: a logged-out tap opens LoginActivity and requests nothing.
            // plat_id "3" goes through myUsernum3 with the card id and the game cid; other
            // platforms call getCard, which needs gameinfo to be non-null.
            public override fun getCard(time: String?, cardid: String?) {
                if (!MMkvUtils.isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                cardTime = time
                selectedCardid = cardid
                if (help!!.data != null) {
                    if (help!!.data?.gameinfo?.plat_id == "3") {
                        mPersenter!!.myUsernum3(cardid, help!!.data?.gameinfo?.cid)
                    } else {
                        mPersenter!!.getCard(cardid, "", help!!.data?.gameinfo!!.cid)
                    }
                }
            }

            public override fun allCard() {
                // Requests the full card list by the intent cid, which is null when the page was
                // opened by unid or scid.
                mPersenter!!.gameCardList(cid)
            }

            public override fun showCardTip() {
                XPopup.Builder(mContext).asCustom(CardTipPop(mContext)).show()
            }

            public override fun showCardInfo(content: String?) {
                XPopup.Builder(mContext)
                    .asCustom(
                        if (content != null) CardInfoPop(mContext, content) else null
                    )
                    .show()
            }

            // Asks for the platform coupons by flinfo.cid. Nothing happens before the details
            // load.
            public override fun platCouponList() {
                if (help != null && help!!.data != null) {
                    mPersenter!!.getPlatCouponList(help!!.data?.flinfo!!.cid)
                }
            }
        }

    fun tokefu(view: View?) {
        UserInfoUtil.toOnLineKeFu(mContext)
    }

    /**
     * Pay button action. It does nothing until the details load, then checks in order: login,
     * buying (type 2), coupon mode, a type 4 listing not yet on sale, and finally the claim.
     * Because type 2 is checked before coupon mode, a type 2 listing opens BuyOrderActivity even
     * in coupon mode.
     */
    fun userNumget(view: View?) {
        if (help != null && help!!.data != null) {
            if (!MMkvUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return
            }
            if (help!!.data?.type != null && help!!.data?.type == 2) {
                BuyOrderActivity.toActivity(mContext, help!!.data)
                return
            }
            if ("coupon" == type) {
                MyCardActivity.toActivity(mContext)
                return
            }
            if (help!!.data?.type != null && help!!.data?.type == 4) {
                // An empty or "0" cangettime skips the wait. While now is earlier than that time,
                // the toast repeats the pay label, which the num 1 handler set to the on-shelf
                // time, and no claim is sent.
                if (help!!.data?.unkzinfo != null && !TextUtils.isEmpty(help!!.data?.unkzinfo?.cangettime)
                    && "0" != help!!.data?.unkzinfo?.cangettime
                ) {
                    val time = help!!.data?.unkzinfo!!.cangettime!!.toLong()
                    if (System.currentTimeMillis() / 1000 < time) {
                        ToastUtils.show(mTvPay!!.text.toString())
                        return
                    }
                }
            }
            if (help != null
                && help!!.data?.type != null && help!!.data?.type == 4
            ) {
                // A free type 4 listing is claimed at once. Otherwise ConfirmUsernumgetPop shows
                // the points cost, with "0" when need_integral is null, and claims only on
                // confirm.
                if (help!!.data != null && help!!.data?.free == 1) {
                    mPersenter!!.usernumget(unid, cid)
                } else {
                    XPopup.Builder(mContext)
                        .asCustom(ConfirmUsernumgetPop(mContext, help!!
                                    .data?.need_integral ?: "0",
                                object : ConfirmUsernumgetPop.OnConfirmListener {
                                    public override fun onConfirm() {
                                        mPersenter!!.usernumget(unid, cid)
                                    }
                                }))
                        .show()
                }
            } else {
                // Every type other than 2 and 4 is claimed directly, with no confirmation step.
                mPersenter!!.usernumget(unid, cid)
            }
        }
    }

    /**
     * Both right-side title controls are hidden but still wired to online customer service, so
     * making either one visible is enough to use it. In coupon mode the num 1 handler replaces
     * this title with the game name.
     */
    override fun getTitleName(): String {
        ivRight!!.visibility = View.GONE
        ivRight!!.setImageResource(R.mipmap.icon_game_details_service)
        ivRight!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                UserInfoUtil.toOnLineKeFu(mContext)
            }
        })
        tvRightService!!.visibility = View.GONE
        tvRightService!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                UserInfoUtil.toOnLineKeFu(mContext)
            }
        })
        return "商品详情"
    }

    /**
     * Needs loaded details and a logged-in user. type must be non-null, because it is passed with
     * !!.
     */
    fun collection(view: View?) {
        if (help != null) {
            if (help!!.data != null) {
                if (!MMkvUtils.isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                mPersenter!!.collection(help!!.data?.type!!, cid, unid)
            }
        }
    }

    companion object {
        /**
         * Each launcher puts only its own extras. initData reads all four, so the others arrive as
         * null.
         */
        fun toActivityForUid(context: Context, unid: String?) {
            val it = Intent(context, NewGameDetailsActivity::class.java)
            it.putExtra("unid", unid)
            context.startActivity(it)
        }

        fun toActivityForCid(context: Context, cid: String?) {
            val it = Intent(context, NewGameDetailsActivity::class.java)
            it.putExtra("cid", cid)
            context.startActivity(it)
        }

        /**
         * Passing type "coupon" opens the page in coupon mode.
         */
        fun toActivityForCid(context: Context, cid: String?, type: String?) {
            val it = Intent(context, NewGameDetailsActivity::class.java)
            it.putExtra("cid", cid)
            it.putExtra("type", type)
            context.startActivity(it)
        }

        fun toActivityForScid(context: Context, scid: String?) {
            val it = Intent(context, NewGameDetailsActivity::class.java)
            it.putExtra("scid", scid)
            context.startActivity(it)
        }
    }
}
