/*
 * Runs a game search box and a genre-tabbed game list on one screen, both driven by a single
 * SearchPresenter whose results reach three observers that each filter on the result's num. Typing
 * requests matching games into a shared search list; tapping one saves it to history and swaps
 * that list to its goods. A genre result builds one tab and one RecyclerView with its own
 * WealAdapter per genre. Tab changes repoint wealAdapter, mgenre_id and page, so getList results
 * and load-more land in the visible tab. Touches on the box, the background and the empty views
 * only toggle the cursor and keyboard.
 */
package com.garrario.onegametrade.game

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.adapter.WealAdapter
import com.garrario.onegametrade.game.bean.GameFlListBean1
import com.garrario.onegametrade.game.bean.GameGoodsBean
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.home.adapter.RecyclerViewNoBugLinearLayoutManager
import com.garrario.onegametrade.home.adapter.SearchHotGameAdapter
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.home.bean.HisBean
import com.garrario.onegametrade.home.bean.NewSelecthotBean
import com.garrario.onegametrade.home.presenter.SearchPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.FlowLayout
import com.garrario.onegametrade.view.RecyclerView
import com.shizhefei.view.indicator.Indicator
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.ScrollIndicatorView

/**
 * Implements View.OnTouchListener itself, so every touch listener set in initView forwards to the
 * single onTouch below, which acts by view id.
 */
class GameListFragment : BaseFragment<SearchPresenter>(), View.OnTouchListener {
    /**
     * Holds the history list last read in addHis; it is reloaded from storage on each call rather
     * than kept in step with it.
     */
    private var history: MutableList<HisBean>? = null
    private var historyLaytout: FlowLayout? = null
    private var linHisEmpty: LinearLayout? = null
    private var ivHisClean: ImageView? = null
    private var hotRecyclerView: RecyclerView? = null
    private var searchRecyclerView: RecyclerView? = null
    private var hotGameAdapter: SearchHotGameAdapter? = null
    private var result1Adapter: SearchResult1Adapter? = null
    private var result2Adapter: SearchResult2Adapter? = null
    private var etSearch: EditText? = null
    /**
     * The genre list's page (getList); the goods search (getGameGoods) asks only its first page.
     */
    var page = 1
    /**
     * Id of the game last tapped in the search results, set just before its goods are requested.
     */
    private var gameid: String? = null

    override fun setContentView(): Int {
        return com.garrario.onegametrade.R.layout.yhjy_fragment_game_list
    }

    override fun getPersenter(): SearchPresenter {
        return SearchPresenter(mActivity)
    }

    override fun initView() {
        etSearch = findViewById<EditText>(com.garrario.onegametrade.R.id.et_search)
        historyLaytout = findViewById<FlowLayout>(com.garrario.onegametrade.R.id.history)
        linHisEmpty = findViewById<LinearLayout>(com.garrario.onegametrade.R.id.lin_his_empty)
        ivHisClean = findViewById<ImageView>(com.garrario.onegametrade.R.id.iv_his_clean)
        hotRecyclerView = findViewById<RecyclerView>(com.garrario.onegametrade.R.id.hot_recyclerView)
        searchRecyclerView = findViewById<RecyclerView>(com.garrario.onegametrade.R.id.search_recyclerView)
        // onTouch returns false, so the EditText still handles the touch and focusing and typing
        // work as usual.
        etSearch?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                return this@GameListFragment.onTouch(view, motionEvent)
            }
        })
        findViewById<View>(com.garrario.onegametrade.R.id.rl_content)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    return this@GameListFragment.onTouch(view, motionEvent)
                }
            })
        hotGameAdapter = SearchHotGameAdapter(com.garrario.onegametrade.R.layout.yhjy_item_search_hot_game)
        // Hot games are laid out four per row.
        hotRecyclerView?.setLayoutManager(GridLayoutManager(mContext, 4))
        hotRecyclerView?.setAdapter(hotGameAdapter)
        // A View can have only one parent, so the goods adapter gets its own inflated copy of this
        // empty layout further down.
        val inflate: View = LayoutInflater.from(mContext)
            .inflate(com.garrario.onegametrade.R.layout.yhjy_layout_empty_search, null as ViewGroup?)
        val textView = inflate.findViewById<TextView>(com.garrario.onegametrade.R.id.ep_msg)
        // Both empty views carry the id lin_empty, so a touch on either one hides the keyboard
        // through onTouch.
        inflate.findViewById<View>(com.garrario.onegametrade.R.id.lin_empty)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    return this@GameListFragment.onTouch(view, motionEvent)
                }
            })
        textView.setText("暂无内容")
        // This one RecyclerView shows either game matches (result1Adapter) or goods
        // (result2Adapter); the first observer swaps adapters by result type.
        searchRecyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        result1Adapter =
            SearchResult1Adapter(com.garrario.onegametrade.R.layout.yhjy_item_search_result1)
        searchRecyclerView?.setAdapter(result1Adapter)
        result1Adapter!!.setEmptyView(inflate)
        result2Adapter =
            SearchResult2Adapter(com.garrario.onegametrade.R.layout.yhjy_item_game_account)
        val inflate2: View = LayoutInflater.from(mContext)
            .inflate(com.garrario.onegametrade.R.layout.yhjy_layout_empty_search, null as ViewGroup?)
        inflate2.findViewById<View>(com.garrario.onegametrade.R.id.lin_empty)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    return this@GameListFragment.onTouch(view, motionEvent)
                }
            })
        inflate2.findViewById<TextView>(com.garrario.onegametrade.R.id.ep_msg).setText("暂无内容")
        result2Adapter!!.setEmptyView(inflate2)
        // The search box takes focus as soon as the views are built.
        etSearch?.setFocusable(true)
        etSearch?.setFocusableInTouchMode(true)
        etSearch?.requestFocus()
        mTabIndicator = findViewById<ScrollIndicatorView>(R.id.tab_indicator)
        mViewpager = findViewById<ViewPager>(R.id.viewpager)
        // Receives any getList result that arrives before the genre tabs exist; it is not attached
        // to a view here, and the genre setup later points wealAdapter at each tab's own adapter.
        wealAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // page is raised before the request, and a failed later page lowers it again in
                // the third observer.
                page++
                mPersenter!!.getList(page, mgenre_id, sort, client_type)
            }
        })
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // An empty box hides the list and sends nothing; any other text sends one
                // getGamelist request for each change.
                if (TextUtils.isEmpty(editable)) {
                    searchRecyclerView?.setVisibility(View.GONE)
                } else {
                    searchRecyclerView?.setVisibility(View.VISIBLE)
                    mPersenter!!.getGamelist(editable.toString())
                }
            }
        })
        hotGameAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NewGameDetailsActivity.toActivityForCid(
                    mContext,
                    (baseQuickAdapter.getItem(position) as NewSelecthotBean.HotBean).cid
                )
            }
        })
        result1Adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val gameBean = baseQuickAdapter.getItem(position) as GameListBean.GameBean
                // History stores the game's name, not the text typed in the box.
                addHis(HisBean(gameBean.gamename))
                // Choosing a game shows the first page of its goods and remembers its gameid.
                gameid = gameBean.gameid
                mPersenter!!.getGameGoods(gameid, 1)
            }
        })
        result2Adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = baseQuickAdapter.getItem(position) as GameGoodsBean
                // Goods whose c_type is "3" or "5" open by cid; otherwise a u_type of "3" opens by
                // account_id, and a tap on any other goods item does nothing.
                if ("3" == bean.c_type || "5" == bean.c_type) {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else if ("3" == bean.u_type) {
                    NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
                }
            }
        })
        // Each observer registered on the presenter receives every result. This one handles num 1
        // hot games, num 2 game matches and num 3 goods, and ignores failed results.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(baseResult: BaseResult<Any?>) {
                if (baseResult.num == 1) {
                    if (baseResult.isOk) {
                        hotGameAdapter!!.setList((baseResult.data as NewSelecthotBean).fl_list)
                    }
                } else if (baseResult.num == 2) {
                    if (baseResult.isOk) {
                        val list: List<GameListBean.GameBean?>? =
                            (baseResult.data as GameListBean).list
                        // Goods may be showing, so the matches adapter is put back before its list
                        // is set.
                        if (searchRecyclerView?.getAdapter() is SearchResult1Adapter) {
                            result1Adapter!!.setList(list)
                        } else {
                            searchRecyclerView?.setAdapter(result1Adapter)
                            result1Adapter!!.setList(list)
                        }
                    }
                } else if (baseResult.num == 3) {
                    if (baseResult.isOk) {
                        val list2: List<GameGoodsBean> =
                            baseResult.data as List<GameGoodsBean>
                        // Swaps to the goods adapter only while matches are showing, then hides
                        // the cursor and keyboard because the search step is finished.
                        if (searchRecyclerView?.getAdapter() is SearchResult1Adapter) {
                            searchRecyclerView?.setAdapter(result2Adapter)
                        }
                        etSearch?.setCursorVisible(false)
                        AppUtils.hideSoftKeyboard(mContext, etSearch!!)
                        result2Adapter!!.setList(list2)
                    }
                }
            }
        })
        // Builds the genre tabs from a num 12 result; each delivery appends to mTabInfoVoList and
        // viewList without clearing them.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(baseResult: BaseResult<Any?>?) {
                if (baseResult == null || baseResult.num != 12) {
                    return
                }
                // An empty genre list returns before any tab, page or pager adapter is built, so
                // the posted block that reads viewList[0] is never scheduled. A failed result or
                // a null data value returns the same way.
                if (!baseResult.isOk || baseResult.data == null || (baseResult.data as Collection<*>).isEmpty()) {
                    return
                }
                generBeanList = baseResult.data as List<GenerBean>?
                if (generBeanList != null) {
                    // Each genre adds one TabInfoVo and one page together, so mTabInfoVoList[i]
                    // and viewList[i] describe the same tab. Each page has its own WealAdapter, so
                    // every tab keeps its own list.
                    for (bean in generBeanList!!) {
                        val infoVo = TabInfoVo()
                        infoVo.title = bean.genre_name
                        infoVo.genre_id = bean.genre_id
                        mTabInfoVoList.add(infoVo)
                        val recycler = RecyclerView(mContext)
                        val adapter = WealAdapter(R.layout.yhjy_item_weal_list)
                        recycler.setAdapter(adapter)
                        recycler.setLayoutParams(
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        recycler.setLayoutManager(RecyclerViewNoBugLinearLayoutManager(mContext))
                        // viewList's size also becomes the pager's offscreen limit, so with 5
                        // genres all 5 pages stay alive instead of being rebuilt.
                        viewList.add(recycler)
                    }
                }
                //绑定vps
                indicatorViewPager =
                    IndicatorViewPager(mTabIndicator as Indicator?, mViewpager)
                //indicatorViewPager预加载界面，默认为1
                mViewpager?.setOffscreenPageLimit(viewList.size)
                // The adapter reads the two lists built above, so tab i shows
                // mTabInfoVoList[i].title over viewList[i].
                mTabAdapter = TabAdapter(
                    mTabInfoVoList,
                    viewList,
                    mContext
                )
                //切换界面回调
                indicatorViewPager?.setOnIndicatorPageChangeListener(object :
                    IndicatorViewPager.OnIndicatorPageChangeListener {
                    // Restyles the tabs, points wealAdapter at the new page's own adapter and
                    // records its genre, so later getList results and load-more go to the visible
                    // tab.
                    override fun onIndicatorPageChange(preItem: Int, currentItem: Int) {
                        selectTabPager(mTabAdapter, currentItem)
                        val view: View = viewList.get(currentItem)
                        val recyclerView = view as RecyclerView
                        wealAdapter = recyclerView.getAdapter() as WealAdapter?
                        mgenre_id = mTabInfoVoList.get(currentItem).genre_id.toString()
                        // 新分类从第一页开始加载
                        page = 1
                        // A switch reloads page 1, which replaces whatever that tab's list held.
                        mPersenter!!.getList(page, mgenre_id, sort, client_type)
                    }
                })
                indicatorViewPager?.setAdapter(mTabAdapter)
                // Runs on a later pass of the UI thread, after the adapter has been set, to select
                // and style tab 0 and load its list.
                mTabIndicator?.post(object : Runnable {
                    override fun run() {
                        indicatorViewPager?.setCurrentItem(0, false)
                        selectTabPager(mTabAdapter, 0)
                        val view = viewList[0] as RecyclerView
                        wealAdapter = view.adapter as WealAdapter?
                        mgenre_id = mTabInfoVoList[0].genre_id.toString()
                        // Sends the current page value instead of resetting it, so it loads page 1
                        // only while no load-more has raised page.
                        mPersenter!!.getList(page, mgenre_id, sort, client_type)
                    }
                })
            }
        })
        // Fills the current wealAdapter from num 14 results.
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(baseResult: BaseResult<Any?>?) {
                // A failed later page undoes its increment: if a request for page 3 fails, page
                // goes back to 2, so the next load-more asks for 3 again.
                if (baseResult != null && !baseResult.isOk && baseResult.num == 14 && page > 1) {
                    page--
                    wealAdapter!!.loadMoreModule.loadMoreFail()
                }
                if (baseResult != null && baseResult.isOk) {
                    if (baseResult.num == 14) {
                        // Ends the loading state started in loadData.
                        loadSuccess()
                        wealAdapter!!.loadMoreModule.loadMoreComplete()
                        // Page 1 replaces the list and rewires the adapter's listeners; later
                        // pages are appended, and an empty or null later page marks the end
                        // instead.
                        if (page == 1) {
                            initWealAadpter()
                            wealAdapter!!.setList(baseResult.data as Collection<GameFlListBean1>?)
                            wealAdapter!!.notifyDataSetChanged()
                        } else {
                            val list = baseResult.data as List<*>?
                            if (list == null || list.size == 0) {
                                wealAdapter!!.loadMoreModule.loadMoreEnd()
                            } else {
                                wealAdapter!!.addData(baseResult.data!! as Collection<GameFlListBean1>)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets tap-to-open by cid and load-more on whichever adapter wealAdapter points to. It runs on
     * each page-1 result, and each call replaces the listeners set before.
     */
    fun initWealAadpter() {
        // With auto load-more off, reaching the list end does not by itself request the next page;
        // the load-more view triggers it instead.
        wealAdapter!!.loadMoreModule.isAutoLoadMore = false
        wealAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as GameFlListBean1
                NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            }
        })
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page++
                mPersenter!!.getList(page, mgenre_id, sort, client_type)
            }
        })
    }

    var generBeanList: List<GenerBean>? = null

    /**
     * Requests hot games, genres and an unfiltered first page together. Results can arrive in any
     * order, so that first page lands on the initial wealAdapter or on a tab's adapter, depending
     * on whether the posted tab setup has run.
     */
    override fun loadData() {
        super.loadData()
        loadStart()
        mPersenter!!.selecthot()
        mPersenter!!.genre()
        mPersenter!!.getList(page, "", sort, "")
    }

    /**
     * Keeps the newest search first: the stored history is read, a repeated text is moved to the
     * front, and a new one is inserted at index 0. The whole list is then saved as JSON. A null
     * hisBean or blank text only shows a toast, and a null text throws.
     */
    private fun addHis(hisBean: HisBean?) {
        if (hisBean != null) {
            val text: String = hisBean.text!!
            // Trimming every char up to ' ' strips spaces and control characters, so
            // whitespace-only text counts as empty.
            if ("" != text.trim { it <= ' ' }) {
                var flag = true
                history = MMkvUtils.getSearchHistory()
                if (history == null) {
                    history = ArrayList<HisBean>()
                }
                // Example: with stored [A, B, C], tapping B gives [B, A, C] and tapping D gives
                // [D, A, B, C]. flag turns false only when the loop finds no match.
                if (history!!.size != 0) {
                    var i1 = 0
                    while (true) {
                        if (i1 >= history!!.size) {
                            flag = false
                            break
                        }
                        if (hisBean.text == history!![i1].text) {
                            history!!.removeAt(i1)
                            history!!.add(0, hisBean)
                            break
                        }
                        i1++
                    }
                    if (!flag) {
                        history!!.add(0, hisBean)
                    }
                } else {
                    history!!.add(hisBean)
                }
                MMkvUtils.saveSearchHistoey(Gson().toJson(history))
                return
            }
        }
        ToastUtils.show("请输入搜索内容")
    }


    /**
     * Never consumes the event, so the touched view still handles it after the cursor or keyboard
     * change.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.getId() == com.garrario.onegametrade.R.id.rl_content) {
            etSearch!!.setCursorVisible(false)
            AppUtils.hideSoftKeyboard(mContext, etSearch!!)
        } else if (view.getId() == com.garrario.onegametrade.R.id.et_search) {
            etSearch!!.setCursorVisible(true)
        } else if (view.getId() == com.garrario.onegametrade.R.id.lin_empty) {
            AppUtils.hideSoftKeyboard(mActivity)
        }
        return false
    }

    var indicatorViewPager: IndicatorViewPager? = null
    private var mTabIndicator: ScrollIndicatorView? = null
    var mViewpager: ViewPager? = null
    private var mTabAdapter: TabAdapter? = null
    var wealAdapter: WealAdapter? = null
    /**
     * Genre sent with getList; it stays empty until a tab is chosen, matching the unfiltered
     * request in loadData.
     */
    var mgenre_id: String = ""
    var client_type: String = ""
    /**
     * Sent with every getList call and not changed in this class.
     */
    var sort: String = "new"
    var mTabInfoVoList: MutableList<TabInfoVo> = ArrayList()
    var viewList: MutableList<View> = ArrayList()

    /**
     * tab显示
     */
    fun selectTabPager(tabAdapter: TabAdapter?, currentItem: Int) {
        // Returns early until TabAdapter.getViewForTab has cached some tab views.
        val tabViewMap = tabAdapter?.tabViewMap
        if (tabViewMap == null || tabViewMap.isEmpty()) {
            return
        }
        for (key in tabAdapter?.tabViewMap!!.keys) {
            val tabView = tabAdapter.tabViewMap[key]
            val lineView = tabView!!.findViewById<View>(R.id.view_tab_line)
            // INVISIBLE rather than GONE keeps the underline's space, so tabs keep their height
            // when the selection moves.
            lineView?.visibility = if (key == currentItem) View.VISIBLE else View.INVISIBLE
            val tab = tabView.findViewById<TextView>(R.id.tv_bar)
            if (tab != null) {
                tab.setTypeface(null, if (key == currentItem) Typeface.BOLD else Typeface.NORMAL)
                // The textSize setter takes sp: 18 for the selected tab, 14 for the rest.
                tab.textSize = if (key == currentItem) 18f else 14f
                tab.setTextColor(Color.parseColor(if (key == currentItem) "#232323" else "#818181"))
            }
        }
    }


    //分类tab与页面的适配器
    class TabAdapter(
        private val mTabInfoVos: List<TabInfoVo>?,
        private val mViewList: List<View>,
        private val _mActivity: Context
    ) : IndicatorViewPager.IndicatorViewPagerAdapter() {
        /**
         * Maps each tab position to its latest tab view. getViewForTab overwrites the entry when
         * asked again for a position, and selectTabPager walks this map to restyle every tab.
         */
        val tabViewMap = HashMap<Int, View>()

        override fun getCount(): Int {
            // A null tab list gives zero tabs.
            return mTabInfoVos?.size ?: 0
        }

        override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View? {
            var convertView = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(_mActivity)
                    .inflate(R.layout.yhjy_layout_ts_game_detail_tab, null)
            }
            val tab = convertView?.findViewById<TextView>(R.id.tv_bar)
            val tabInfoVo = mTabInfoVos!![position]
            tab?.setText(tabInfoVo.title)

            tabViewMap.put(position, convertView!!)
            return convertView
        }

        override fun getViewForPage(position: Int, convertView: View?, container: ViewGroup): View {
            // Pages are the views built per genre; a recycled convertView is returned unchanged.
            return if (null == convertView) mViewList[position] else convertView
        }
    }

    /**
     * Tabs read title through the getter below, which turns null into an empty string; genre_id is
     * inherited from GenerBean and set when the tabs are built.
     */
    inner class TabInfoVo : GenerBean() {
        var subTitle: String? = null
        var tabCount = 0
        var title: String? = null
            get() = if (field == null) "" else field
    }
}
