/*
 * Runs a game search screen where each edit of the text field asks the presenter for a matching
 * game list. Tapping a game saves its name to search history and requests that game's goods; the
 * same RecyclerView then swaps adapters to show them. Tapping a goods item opens a details screen.
 * Both presenter replies arrive through one observer and are told apart by `data.num`. Search
 * history lives in MMKV as a JSON list and is drawn as tappable chips; `initHistory` rebuilds both
 * `history` and the chips from storage after every add or clear.
 */
package com.garrario.onegametrade.home.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity2
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.bean.GameGoodsBean
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.home.bean.HisBean
import com.garrario.onegametrade.home.presenter.SearchPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.bean.UserInfoUtil
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.FlowLayout
import com.garrario.onegametrade.view.RecyclerView
import com.garrario.onegametrade.view.dlg.CleanHisDIalog
import com.garrario.onegametrade.view.round.RoundTextView
import com.lxj.xpopup.XPopup

/**
 * Acts as its own `View.OnTouchListener`, so the field, the content area and both empty views
 * share one `onTouch`. The `Parcelable` part writes and reads four fields in a fixed order.
 */
class SearchActivity : BaseActivity2<SearchPresenter?>, View.OnTouchListener, Parcelable {
    private var etSearch: EditText? = null
    private var tv_finish: TextView? = null
    private var cancel: TextView? = null
    private var history: MutableList<HisBean>? = null
    private var historyLaytout: FlowLayout? = null
    private var linHisEmpty: LinearLayout? = null
    private var ivHisClean: ImageView? = null
    private var searchRecyclerView: RecyclerView? = null
    private var result1Adapter: SearchResult1Adapter? = null
    private var result2Adapter: SearchResult2Adapter? = null
    /**
     * Reset to 1 each time a game is tapped, just before the goods request; nothing else in this
     * class changes it.
     */
    private var page = 1
    /**
     * This and `client_type` are set here only by the parcel constructor and are read only by
     * `writeToParcel`.
     */
    private var mgenre_id: String? = ""
    private var client_type: String? = ""
    /**
     * Holds the id of the last tapped game, which is passed to `getGameGoods`.
     */
    private var gameid: String? = null

    constructor() : super() {}

    /**
     * A non-empty field is cleared instead of leaving; the watcher then hides the list, and a
     * second back press leaves the screen. `onBackPressed` follows the same rule.
     */
    override fun onBack(view: View) {
        if (etSearch!!.text.length > 0) {
            etSearch!!.setText("")
        } else {
            super.onBack(view)
        }
    }

    override fun initData() {}
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_search
    }

    override fun getPersenter(): SearchPresenter {
        return SearchPresenter(mActivity)
    }

    override fun initTheme() {
        setTheme(R.style.Theme_AppCompat_Translucent)
    }

    /**
     * Views are found first and history is drawn last, because `initHistory` dereferences
     * `historyLaytout`, `linHisEmpty` and `ivHisClean` with `!!`.
     */
    override fun initView(savedInstanceState: Bundle?) {
        etSearch = findViewById<EditText>(R.id.et_search)
        historyLaytout = findViewById(R.id.history)
        linHisEmpty = findViewById(R.id.lin_his_empty)
        ivHisClean = findViewById(R.id.iv_his_clean)
        searchRecyclerView = findViewById(R.id.search_recyclerView)
        tv_finish = findViewById(R.id.tv_finish)
        cancel = findViewById(R.id.cancel)
        if (tv_finish != null) {
            tv_finish!!.setOnClickListener {
                finish()
            }
        }
        if (cancel != null) {
            cancel!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clearing the text makes the watcher hide the list; `cancel` becomes visible
                    // again on the next non-empty edit.
                    if (etSearch != null) etSearch!!.setText("")
                    if (cancel != null) cancel!!.setVisibility(View.INVISIBLE)
                }
            })
        }
        if (etSearch != null) {
            etSearch!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return this@SearchActivity.onTouch(v, event)
                }
            })
        }
        // Unlike the other views, `rl_content` has no null check, so the layout must contain it.
        findViewById<View>(R.id.rl_content).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this@SearchActivity.onTouch(v, event)
            }
        })
        // Each adapter gets its own inflated empty view. Touching its `lin_empty` area routes to
        // `onTouch`, which hides the keyboard.
        val emptyView1 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        val epMsg1 = emptyView1.findViewById<TextView>(R.id.ep_msg)
        emptyView1.findViewById<View>(R.id.lin_empty).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this@SearchActivity.onTouch(v, event)
            }
        })
        epMsg1.text = "暂无内容"
        if (searchRecyclerView != null) searchRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext))
        result1Adapter = SearchResult1Adapter(R.layout.yhjy_item_search_result1)
        if (searchRecyclerView != null) searchRecyclerView!!.setAdapter(result1Adapter)
        // `result1Adapter` is attached first, so the game list is the starting content of the
        // RecyclerView.
        result1Adapter!!.setEmptyView(emptyView1)
        result2Adapter = SearchResult2Adapter(R.layout.yhjy_item_game_account)
        val emptyView2 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        emptyView2.findViewById<View>(R.id.lin_empty).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this@SearchActivity.onTouch(v, event)
            }
        })
        val epMsg2 = emptyView2.findViewById<TextView>(R.id.ep_msg)
        epMsg2.text = "暂无内容"
        result2Adapter!!.setEmptyView(emptyView2)
        if (etSearch != null) etSearch!!.setFocusable(true)
        if (etSearch != null) etSearch!!.setFocusableInTouchMode(true)
        if (etSearch != null) etSearch!!.requestFocus()
        // Shows the keyboard on entry, together with the focus request above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        if (etSearch != null) etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit sends the whole current text, so typing "ab" sends "a" and then "ab".
            // Empty text only hides the list and sends no request.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    if (searchRecyclerView != null) searchRecyclerView!!.setVisibility(View.GONE)
                } else {
                    if (cancel != null) cancel!!.setVisibility(View.VISIBLE)
                    if (searchRecyclerView != null) searchRecyclerView!!.setVisibility(View.VISIBLE)
                    mPersenter!!.getGamelist(s.toString())
                }
            }
        })
        // The reply to the goods request arrives in the observer with `num` 3.
        result1Adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean: GameListBean.GameBean = adapter
                    .getItem(position) as GameListBean.GameBean
                addHis(HisBean(bean.gamename))
                page = 1
                gameid = bean.gameid
                mPersenter!!.getGameGoods(gameid, page)
            }
        })
        result2Adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as GameGoodsBean
                // Goods with `c_type` "3" or "5" open by `cid`. Otherwise goods with `u_type` "3"
                // open by `account_id`, and any other goods do nothing.
                if ("3" == bean.c_type || "5" == bean.c_type) {
                    NewGameDetailsActivity.toActivityForCid(mContext!!, bean.cid)
                } else if ("3" == bean.u_type) {
                    NewGameDetailsActivity.toActivityForUid(mContext!!, bean.account_id)
                }
            }
        })
        // `num` 2 carries a `GameListBean` and `num` 3 carries a goods list. Replies with `isOk`
        // false, or with any other `num`, are ignored.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>) {
                if (data.num == 2) {
                    if (data.isOk) {
                        val bean = data.data as GameListBean
                        // If the goods adapter is showing, the game adapter is put back first, so
                        // typing after a game pick returns to game results.
                        if (searchRecyclerView?.adapter is SearchResult1Adapter) {
                            result1Adapter!!.setList(bean.list)
                        } else {
                            if (searchRecyclerView != null) searchRecyclerView!!.setAdapter(result1Adapter)
                            result1Adapter!!.setList(bean.list)
                        }
                    }
                } else if (data.num == 3) {
                    if (data.isOk) {
                        val list: MutableList<GameGoodsBean> = data.data as MutableList<GameGoodsBean>
                        // The view switches to the goods adapter only when the game adapter is
                        // attached. The cursor and keyboard are then hidden before the list is
                        // set.
                        if (searchRecyclerView?.adapter is SearchResult1Adapter) {
                            if (searchRecyclerView != null) searchRecyclerView!!.setAdapter(result2Adapter)
                        }
                        if (etSearch != null) etSearch!!.setCursorVisible(false)
                        AppUtils.hideSoftKeyboard(mContext, etSearch!!)
                        result2Adapter!!.setList(list)
                    }
                }
            }
        })
        initHistory()
    }

    override fun loadData() {
        loadSuccess()
    }

    /**
     * Blank or null text is rejected with a toast. A repeated entry moves to the front and a new
     * one is inserted at the front. For example, ["b","a"] plus "a" gives ["a","b"], and plus "c"
     * gives ["c","b","a"]. This code sets no size limit.
     */
    private fun addHis(bean: HisBean?) {
        if (bean == null || "" == bean.text!!
                .trim { it <= ' ' }) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        if (history == null) {
            history = ArrayList()
        }
        if (history!!.size != 0) {  // list不为空的时候
            // Records whether a matching entry was moved, so a new entry is not also inserted.
            var isTF: Boolean? = false
            for (i in history!!.indices) {
                if (bean.text == history!![i].text) {  // 判断 是否包含 要添加的内容
                    history!!.removeAt(i)
                    history!!.add(0, bean)
                    isTF = true
                    break
                }
            }
            if (!isTF!!) {
                history!!.add(0, bean)
            }
        } else {
            history!!.add(bean)
        }
        // The whole list is written as JSON on every add, replacing what was stored, and the
        // chips are rebuilt from it.
        MMkvUtils.saveSearchHistoey(Gson().toJson(history))
        initHistory()
    }

    @SuppressLint("WrongConstant")
    private fun initHistory() {
        // The in-memory list is replaced by what storage returns. After this call, `history`
        // reflects only the saved data.
        if (history == null) {
            history = ArrayList()
        }
        history!!.clear() //先清空
        historyLaytout!!.removeAllViews()
        history = MMkvUtils.getSearchHistory()
        // With nothing stored, the chip area and the clean icon are hidden and the empty-history
        // layout is shown.
        if (history == null || history!!.size == 0) {
            //暂无记录
            historyLaytout!!.removeAllViews()
            historyLaytout!!.setVisibility(View.GONE)
            linHisEmpty!!.setVisibility(View.VISIBLE)
            ivHisClean!!.setVisibility(View.GONE)
        } else {
            historyLaytout!!.setVisibility(View.VISIBLE)
            linHisEmpty!!.setVisibility(View.GONE)
            ivHisClean!!.setVisibility(View.VISIBLE)

            //遍历并且 加载返回数据到 flowlayout布局中
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Gives chips 6dp vertical and 12dp horizontal padding. The 10 margins are raw pixels
            // and are not converted from dp.
            val vrtical = DpUtils.dip2px(mContext!!, 6f)
            params.setMargins(10, 10, 10, 10)
            for (bean in history!!) {
                val view = RoundTextView(this)
                view.text = bean.text
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                view.setPadding(vrtical * 2, vrtical, vrtical * 2, vrtical)
                view.setCornerRadius(DpUtils.dip2px(mContext!!, 90f))
                view.setBackgroungColor(Color.parseColor("#F8F8F8"))
                view.setTextColor(Color.parseColor("#777777"))
                // Setting the text triggers the watcher, so tapping a chip also runs a game search
                // for that text.
                view.setOnClickListener {
                    etSearch!!.setText(bean.text)
                    AppUtils.hideSoftKeyboard(mActivity)
                }
                historyLaytout!!.addView(view, params)
            }
        }
    }

    /**
     * Saves the typed text to history without sending a request, since results come from the text
     * watcher. After a blank-text toast the method still hides the cursor and keyboard, because
     * `addHis` only returns early itself.
     */
    fun onSearch(view: View?) {
        val bean = HisBean()
        bean.text = etSearch!!.getText().toString()
        addHis(bean)
        etSearch!!.setCursorVisible(false)
        AppUtils.hideSoftKeyboard(mContext, etSearch!!)
    }

    /**
     * Asks for confirmation in an XPopup dialog, and history is erased only in the dialog
     * callback.
     */
    fun onHisClean(view: View?) { //清除记录
        XPopup.Builder(mContext).asCustom(CleanHisDIalog(mContext, object : CleanHisDIalog.OnClick {
            override fun onClick() {
                // Stores an empty string as the cleared history and empties the chips and the
                // list the next entry is added to.
                MMkvUtils.saveSearchHistoey("")
                initHistory()
            }
        })).show()
    }

    /**
     * Returns false so each touch still reaches the view's own handling, such as the EditText
     * gaining focus. `rl_content` hides the cursor and keyboard, `et_search` shows the cursor, and
     * `lin_empty` hides the keyboard.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.rl_content) {
            etSearch!!.setCursorVisible(false)
            AppUtils.hideSoftKeyboard(mContext, etSearch!!)
        } else if (v.id == R.id.et_search) {
            etSearch!!.setCursorVisible(true)
        } else if (v.id == R.id.lin_empty) {
            AppUtils.hideSoftKeyboard(mActivity)
        }
        return false
    }

    /**
     * Hands the context to `UserInfoUtil` to open online support.
     */
    fun toKefu(view: View?) {
        UserInfoUtil.toOnLineKeFu(mContext)
    }

    /**
     * The field order here must match the reads in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeString(gameid)
        parcel.writeString(mgenre_id)
        parcel.writeString(client_type)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the parcel constructor; `newArray` returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<SearchActivity> {
        override fun createFromParcel(parcel: Parcel): SearchActivity {
            return SearchActivity(parcel)
        }

        override fun newArray(size: Int): Array<SearchActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun onBackPressed() {
        if (etSearch!!.text.length > 0) {
            etSearch!!.setText("")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the no-arg constructor first so the field initializers run, then reads `page`,
     * `gameid`, `mgenre_id` and `client_type` in write order.
     */
    constructor(parcel: Parcel) : this() {
        page = parcel.readInt()
        gameid = parcel.readString()
        mgenre_id = parcel.readString().toString()
        client_type = parcel.readString().toString()
    }
}
