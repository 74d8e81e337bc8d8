/*
 * Shows a coupon market made of a banner, a two-column coupon grid with three sort tabs and paged
 * load-more, and a game search box that reuses the same grid for matching game names. initView
 * binds the views and registers click handlers, a text watcher, a keyboard listener and several
 * presenter observers, and loadData then sends the first requests. Every presenter reply reaches
 * all the observers, and each one acts only on the getNum() value it checks. The page and order
 * fields link the tabs, the search box and load-more: tab clicks and an emptied search box set
 * page back to 1, load-more raises it, and a failed later page lowers it again.
 */
package com.garrario.onegametrade.coupon

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.coupon.adapter.NewCouponCenterGameCouponAdapter
import com.garrario.onegametrade.coupon.adapter.SearchGameAdapter
import com.garrario.onegametrade.coupon.bean.CouponHallBean
import com.garrario.onegametrade.coupon.bean.CouponPlatBean
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.event.LoginEvent
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.bean.GameListForGenerBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.kefu.H5Activity
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.task.pop.CouponExchangeSuccessPop
import com.garrario.onegametrade.task.pop.SelecteAccountPop
import com.garrario.onegametrade.task.pop.SelecteNoAccountPop
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.KeyBoardListener
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

class MarketFragment : BaseFragment<CouponCenterPresenter>() {

    /**
     * Holds the account chosen in the account-selection popup, so the success popup shown after a
     * later reply can display it.
     */
    private var couponAccount: String? = null
    private var couponId: String? = null
    private var mEtSearch: EditText? = null
    private var mIvDelete: ImageView? = null
    private var mRecyclerViewSearch: RecyclerView? = null
    private var mTvEmptyView: TextView? = null
    private var layout_tip1: LinearLayout? = null
    private var layout_tip2: LinearLayout? = null
    private var layout_tip3: LinearLayout? = null
    private var tv_search_tip1: TextView? = null
    private var tv_search_tip2: TextView? = null
    private var tv_search_tip3: TextView? = null
    private var tip1: View? = null
    private var tip2: View? = null
    private var tip3: View? = null
    private var tv_want_sell: TextView? = null
    private var scrollview: NestedScrollView? = null
    private var mLlCoupon: LinearLayout? = null
    /**
     * Declared with wildcard types; the banner observer casts it to a String image banner before
     * setting the adapter.
     */
    var mBanner: Banner<*, *>? = null
    private var searchGameAdapter: SearchGameAdapter? = null

    override fun getPersenter(): CouponCenterPresenter {
        return CouponCenterPresenter(mActivity)
    }

    private var gameCouponAdapter: NewCouponCenterGameCouponAdapter? =null

    override fun setContentView(): Int {
        return R.layout.yhjy_fragment_market
    }

    /**
     * Sort key sent with every paged coupon request: "new", "hot" or "total", set by the three
     * tabs. page is 1-based and is shared by the tabs, the search box, the delete button and
     * load-more.
     */
    private var order = "new"
    private var page = 1
    override fun initView() {
        mBanner= findViewById(R.id.banner)
        scrollview = findViewById(R.id.scrollview)
        mLlCoupon = findViewById(R.id.ll_coupon)
        mRecyclerViewSearch = findViewById(R.id.recyclerView_search)
        mEtSearch = findViewById(R.id.et_search)
        mIvDelete = findViewById(R.id.iv_delete)
        mTvEmptyView = findViewById(R.id.tv_empty_view)
        tv_want_sell = findViewById(R.id.tv_want_sell)
        layout_tip1 = findViewById(R.id.layout_tip1)
        layout_tip2 = findViewById(R.id.layout_tip2)
        layout_tip3 = findViewById(R.id.layout_tip3)
        tv_search_tip1 = findViewById(R.id.tv_search_tip1)
        tv_search_tip2 = findViewById(R.id.tv_search_tip2)
        tv_search_tip3 = findViewById(R.id.tv_search_tip3)
        tip1 = findViewById(R.id.tip1)
        tip2 = findViewById(R.id.tip2)
        tip3 = findViewById(R.id.tip3)
        //我要卖
        tv_want_sell!!.setOnClickListener {
            WantSellActivity.toActivity(mContext)
        }
        //最新
        layout_tip1!!.setOnClickListener {
            // Each of the three tab handlers restyles all three labels, making its own bold, dark
            // and 18 sp and the others normal, grey and 14 sp, and shows only its own underline;
            // any change to the look must be copied into all three blocks.
            tv_search_tip1!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_search_tip2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip1!!.setTextColor(Color.parseColor("#232323"))
            tv_search_tip2!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip3!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip1!!.textSize = 18f
            tv_search_tip2!!.textSize = 14f
            tv_search_tip3!!.textSize = 14f
            tip1!!.visibility = View.VISIBLE
            tip2!!.visibility = View.INVISIBLE
            tip3!!.visibility = View.INVISIBLE
            // page must go back to 1 before the request, because the result observer replaces the
            // list only when page is 1 and otherwise appends to it.
            order = "new"
            page = 1
            mPersenter.selectCouponPlat(
                "", "",
                page, order
            )
        }
        //最热
        layout_tip2!!.setOnClickListener {
            tv_search_tip2!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_search_tip1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip2!!.setTextColor(Color.parseColor("#232323"))
            tv_search_tip1!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip3!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip2!!.textSize = 18f
            tv_search_tip1!!.textSize = 14f
            tv_search_tip3!!.textSize = 14f
            tip2!!.visibility = View.VISIBLE
            tip1!!.visibility = View.INVISIBLE
            tip3!!.visibility = View.INVISIBLE
            order = "hot"
            page = 1
            mPersenter.selectCouponPlat(
                "", "",
                page, order
            )
        }
        //累计销量
        layout_tip3!!.setOnClickListener {
            tv_search_tip3!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_search_tip2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_search_tip3!!.setTextColor(Color.parseColor("#232323"))
            tv_search_tip2!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip1!!.setTextColor(Color.parseColor("#818181"))
            tv_search_tip3!!.textSize = 18f
            tv_search_tip2!!.textSize = 14f
            tv_search_tip1!!.textSize = 14f
            tip3!!.visibility = View.VISIBLE
            tip2!!.visibility = View.INVISIBLE
            tip1!!.visibility = View.INVISIBLE
            order = "total"
            page = 1
            mPersenter.selectCouponPlat(
                "", "",
                page, order
            )
        }

        //监听搜索框输入内容变化
        mEtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text starts a game-name search only while the cursor is visible. The
            // game-pick handler hides the cursor before writing the game name into the box, so
            // that write does not start another search. Empty text turns the cursor back on and
            // reloads page 1 of the full list in the current order.
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString()
                if (!TextUtils.isEmpty(search)) {
                    if (this@MarketFragment.mEtSearch!!.isCursorVisible()) {
                        mPersenter.couponGamelist(search)
                        mRecyclerViewSearch?.setVisibility(View.VISIBLE)
                        mIvDelete?.setVisibility(View.VISIBLE)
                        mTvEmptyView?.setVisibility(View.GONE)
                    }
                } else {
                    if (!this@MarketFragment.mEtSearch!!.isCursorVisible()) {
                        this@MarketFragment.mEtSearch!!.setCursorVisible(true)
                    }
                    page = 1
                    mPersenter.selectCouponPlat(
                        "", "",
                        page, order
                    )
                    mIvDelete?.setVisibility(View.GONE)
                    mTvEmptyView?.setVisibility(View.GONE)
                }
            }

        })
        // A reused two-slot buffer for getLocationOnScreen; slot 1 is the search box's y position
        // on screen in pixels.
        val location = IntArray(2)
        KeyBoardListener.setListener(
            activity as Activity?,
            object : KeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // When the keyboard opens, the scroll view scrolls to the box's screen y minus
                    // 20 dp passed through dip2px. For example, y = 600 px and a margin of 60 px
                    // give a target of 540. A y of 0 or less skips the scroll.
                    mEtSearch?.getLocationOnScreen(location)
                    if (location[1] > 0) {
                         scrollview?.smoothScrollTo(0, location[1] - DpUtils.dip2px(mContext,  20f))
                    }
                }

                override fun keyBoardHide(height: Int) {

                }
            })
        //删除
        mIvDelete?.setOnClickListener {
            // If the box held text, clearing it runs the watcher's empty branch, which already
            // sets page to 1 and reloads. The request below then uses whatever page and order hold
            // at that point.
            mEtSearch?.setText("")
            mPersenter.selectCouponPlat(
                "", "",
                page, order
            )
        }

        //优惠券列表
        mRecyclerViewSearch?.setLayoutManager(GridLayoutManager(mContext, 2))
        // Auto load-more is off, and load-more is also off when the list does not fill the screen.
        gameCouponAdapter = NewCouponCenterGameCouponAdapter(R.layout.yhjy_item_market)
        gameCouponAdapter!!.loadMoreModule.isAutoLoadMore = false
        // Each adapter gets its own inflated empty view, because one view cannot belong to two
        // parents.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty1, null)
        val epMsg = emptyView.findViewById<TextView>(R.id.ep_msg)
        epMsg.text = "暂无内容"
        gameCouponAdapter!!.setEmptyView(emptyView)
        gameCouponAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        //搜索游戏
        searchGameAdapter = SearchGameAdapter(R.layout.yhjy_item_coupon_search1)
        val emptyView1 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty1, null)
        val epMsg1 = emptyView1.findViewById<TextView>(R.id.ep_msg)
        epMsg1.text = "暂无内容"
        searchGameAdapter?.setEmptyView(emptyView1)

        // Both adapters share this one RecyclerView. It starts with the coupon adapter; the tag-7
        // observer swaps in the search adapter, and the tag-4 and tag-8 observers swap the coupon
        // adapter back.
        mRecyclerViewSearch?.setAdapter(gameCouponAdapter)
        gameCouponAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CouponPlatBean
            NewGameDetailsActivity.toActivityForCid(
                mActivity,
                item.getCid()
            )
        }
        gameCouponAdapter!!.loadMoreModule
            .setOnLoadMoreListener(OnLoadMoreListener {
                // page is raised before the request; if the reply is not ok, the tag-4 observer
                // lowers it again so the next load-more asks for the same page.
                page++
                mPersenter.selectCouponPlat(
                    "", "",
                    page, order
                )
            })
        // Picking a game hides the cursor, writes the game name into the box and requests that
        // game's coupons through the two-argument selectCouponPlat, which takes no page.
        searchGameAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GameListForGenerBean
            mEtSearch!!.setCursorVisible(false)
            mEtSearch!!.setText(item.gamename)
            mPersenter.selectCouponPlat(
                item.gameid,
                order
            )
        }

        // Acts only on replies tagged 0. A successful reply ends the loading state and fills the
        // banner, and a failed one shows the load-failure state. A missing or empty banner list
        // hides the banner.
        mPersenter.observe(object : LiveObserver<CouponHallBean?>() {
            override fun onSuccess(data: BaseResult<CouponHallBean?>?) {
                if (data?.getNum() == 0) {
                    if (data.isOk()) {
                        loadSuccess()
                        if (data.getData()?.getTop_banner() != null) {
                            val top_banner = data.getData()?.getTop_banner()
                            val bannerSize: Int = top_banner?.size ?: 0
                            if (bannerSize > 0) {
                                // Banner entries with an empty picture are dropped. For example,
                                // three banners where one has an empty picture give two images.
                                val imagelist: MutableList<String> = ArrayList()
                                data.getData()
                                    ?.getTop_banner()
                                    ?.filter { !TextUtils.isEmpty(it.getPic()) }
                                    ?.forEach { imagelist.add(it.getPic()!!) }
                                (mBanner!! as Banner<String, BannerImageAdapter<String>>).apply {
                                    // Casting mContext to LifecycleOwner throws ClassCastException
                                    // if the host context is not one; the observer lets the banner
                                    // follow that lifecycle.
                                    addBannerLifecycleObserver(mContext as LifecycleOwner)
                                    setIndicator(CircleIndicator(mContext))
                                    setAdapter(object : BannerImageAdapter<String>(imagelist) {
                                        override fun onBindView(
                                            holder: BannerImageHolder,
                                            data: String,
                                            position: Int,
                                            size: Int
                                        ) {
                                            // Each image is loaded with corners of 8 dp converted
                                            // by dip2px.
                                            GlideUtils.loadCirleImg(
                                                data,
                                                holder.imageView,
                                                DpUtils.dip2px(mContext, 8f)
                                            )
                                        }
                                    })
                                }
                            } else {
                                mBanner?.visibility = View.GONE
                            }
                        } else {
                            mBanner?.visibility = View.GONE
                        }
                    } else {
                        loadFailure()
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {

            }
        })

        // Tag 5 with message "ok" opens an account picker from the reply's list. The chosen
        // account is stored and sent, with couponId, to getCouponByintegral. Message "ok1" calls
        // indexMore2 instead.
        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                if (data?.getNum() == 5) {
                    if (data.isOk()) {
                        if ("ok" == data.getMsg()) {
                            XPopup.Builder(mContext)
                                .asCustom(SelecteAccountPop(
                                    mContext,
                                    data.getData() as List<Any?>?,
                                    object : SelecteAccountPop.OnExchangeListener {
                                        override fun onExchange(userId: String, account: String) {
                                            couponAccount = account
                                            mPersenter.getCouponByintegral(
                                                userId,
                                                couponId
                                            )
                                        }
                                    })).show()
                        } else if ("ok1" == data.getMsg()) {
                            mPersenter.indexMore2()
                        }
                    }
                } else if (data?.getNum() == 6) {
                    // Tag 6 is the exchange reply. On success it posts a LOGIN event with false on
                    // the "login" bus channel and shows the success popup with the stored account.
                    // On failure it shows the server message as a toast.
                    if (data.isOk()) {
                        LiveDataBus.get().with("login")
                            .setValue(LoginEvent(LoginEvent.LOGIN, false))
                        XPopup.Builder(mContext).asCustom(
                            CouponExchangeSuccessPop(
                                mContext,
                                couponAccount
                            )
                        ).show()
                    } else {
                        ToastUtils.show(data.getMsg())
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // Tag 7 carries game-name matches. The grid is switched to the search adapter, and
                // a null list becomes an empty one so the empty view shows.
                if (data?.getNum() == 7 && data.isOk()) {
                    mRecyclerViewSearch?.setAdapter(searchGameAdapter)
                    if (data.getData() as List<Any?>? != null) {
                        searchGameAdapter?.setList(data.getData() as Collection<GameListForGenerBean>)
                    } else {
                        searchGameAdapter?.setList(mutableListOf<GameListForGenerBean>())
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // Tag 9 opens the popup only when the list is present and has at least one entry.
                // Its two callbacks open a web page titled by the given text, or a game's details
                // page tagged "coupon".
                if (data?.getNum() == 9 && data.isOk() && data.getData() != null) {
                    val size = (data.getData() as List<Any?>?)!!.size
                    if (size > 0) {
                        XPopup.Builder(mContext)
                            .asCustom(SelecteNoAccountPop(
                                mContext,
                                data.getData() as List<Any?>?,
                                object : SelecteNoAccountPop.OnClickListener {
                                    override fun onMoreAccount() {
                                        H5Activity.ToActivity(mContext, "https://home.example/index.php/appnq", "限时福利")
                                    }

                                    override fun onToGameDetails(cid: String) {
                                        NewGameDetailsActivity.toActivityForCid(
                                            mContext,
                                            cid,
                                            "coupon"
                                        )
                                    }
                                })).show()
                    }
                }
            }
        })

        mPersenter.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // Tag 4 is a page of the full coupon list. Before checking ok, it ends the loading
                // state, puts the coupon adapter back with a new two-column manager, and resets
                // the load-more footer.
                if (data?.getNum() == 4) {
                    loadSuccess()
                    mRecyclerViewSearch?.setLayoutManager(GridLayoutManager(mContext, 2))
                    mRecyclerViewSearch?.setAdapter(gameCouponAdapter)
                    gameCouponAdapter!!.loadMoreModule.loadMoreComplete()
                    if (data.isOk()) {
                        // Page 1 replaces the list and turns load-more back on, since the
                        // single-game result switches it off. For a later page, a reply without
                        // data marks the end, and a reply with data is appended.
                        if (page == 1) {
                            gameCouponAdapter!!.loadMoreModule.isEnableLoadMore = true
                            gameCouponAdapter!!.setList(data.getData()!! as ArrayList<CouponPlatBean>)
                        } else {
                            if (!data.hasData()) {
                                gameCouponAdapter!!.loadMoreModule.loadMoreEnd()
                            } else {
                                gameCouponAdapter!!.addData(data.getData()!! as ArrayList<CouponPlatBean>)
                            }
                        }

                    } else if (page > 1) {
                        // Rolls back the page that load-more raised. For example, a failed page 3
                        // returns page to 2, and the next load-more asks for page 3 again.
                        page--
                    }
                } else if (data?.getNum() == 8 && data.isOk()) {
                    mRecyclerViewSearch?.setLayoutManager(GridLayoutManager(mContext, 2))
                    mRecyclerViewSearch?.setAdapter(gameCouponAdapter)
                    // A null list becomes an empty one so the adapter's empty view shows.
                    if (data.getData() as List<Any?>? != null) {
                        gameCouponAdapter?.setList(data.getData() as Collection<CouponPlatBean>)
                    } else {
                        gameCouponAdapter?.setList(mutableListOf<CouponPlatBean>())
                    }
                    // One game's coupons come whole (no page), so load-more is off until page 1
                    // of the full list returns; it would append the unfiltered list's next page.
                    gameCouponAdapter!!.loadMoreModule.isEnableLoadMore = false
                }
            }
        })
    }

    /**
     * Shows the loading state, then requests the hall data that fills the banner and the current
     * page of coupons. The sort is always "new" here, whatever the order field holds. loadSuccess
     * is called by whichever of the tag-0 and tag-4 replies succeeds.
     */
    override fun loadData() {
        loadStart()
        mPersenter?.couponHall()
        mPersenter.selectCouponPlat(
            "", "",
            page, "new"
        )
    }

}
