/*
 * Runs a search screen with three flows driven by one presenter: typing in the search box requests
 * matching games, tapping a game requests its goods, and a tabbed pager lists entries per genre,
 * loaded page by page. Presenter results arrive through the LiveObserver callbacks registered in
 * initView, and each acts only on its own num codes: 2 and 3 for search, 12 for genres and 14 for
 * the paged list. The search RecyclerView swaps between two adapters, while search history is
 * stored as JSON through MMkvUtils and drawn as chips in a FlowLayout. The fields page, mgenre_id,
 * sort, client_type and wealAdapter are shared by the tab listener, the load-more listener and the
 * num 14 observer, so a tab switch resets page before it requests.
 */
package com.garrario.onegametrade.home.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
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
import com.garrario.onegametrade.home.bean.SelecthotBean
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
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.ScrollIndicatorView
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements View.OnTouchListener so that the search box, the content root and both empty views
 * can share one onTouch method for cursor and keyboard handling.
 */
class SearchActivity1 : BaseActivity<SearchPresenter>() ,View.OnTouchListener{
    private var etSearch: EditText?=null
    private var historyLaytout: FlowLayout?=null
    private var linHisEmpty: LinearLayout?=null
    private var ivHisClean: ImageView?=null
    private var hotRecyclerView: RecyclerView?=null
    private var hotGameAdapter: SearchHotGameAdapter?=null
    private var searchRecyclerView: RecyclerView?=null
    private var result1Adapter: SearchResult1Adapter?=null
    private var result2Adapter: SearchResult2Adapter?=null
    /**
     * In-memory copy of the stored history, newest first. addHis changes it and saves it;
     * initHistory replaces it with what MMkvUtils returns.
     */
    private var history: MutableList<HisBean>?=null
    /**
     * Id of the game last picked from the result1 list, sent with goodsPage to getGameGoods.
     */
    private var gameid: String?=null
    private var goodsPage = 1

    /**
     * The first back tap only clears the query, which through the TextWatcher hides the result
     * list; a second tap with empty text leaves the screen. onBackPressed repeats this for the
     * hardware key.
     */
    override fun onBack(view: View) {
        if (etSearch!!.text.length>0){
            etSearch!!.setText("")
        }else{
            super.onBack(view)
        }
    }
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_search
    }

    override fun getPersenter(): SearchPresenter {
        return SearchPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        etSearch=findViewById(R.id.et_search)
        historyLaytout=findViewById(R.id.history)
        linHisEmpty=findViewById(R.id.lin_his_empty)
        ivHisClean=findViewById(R.id.iv_his_clean)
        hotRecyclerView=findViewById(R.id.hot_recyclerView)
        searchRecyclerView=findViewById(R.id.search_recyclerView)
        // Runs after the history views are looked up, because initHistory dereferences
        // historyLaytout, linHisEmpty and ivHisClean with !!.
        initHistory()

        etSearch?.setOnTouchListener{v,event->onTouch(v,event) }
        findViewById<View>(R.id.rl_content).setOnTouchListener { v, event -> onTouch(v,event) }
        hotGameAdapter= SearchHotGameAdapter(R.layout.yhjy_item_search_hot_game)
        // Four columns of hot-game cells.
        hotRecyclerView?.layoutManager= GridLayoutManager(mContext,4)
        hotRecyclerView?.adapter=hotGameAdapter

        // Inflated with no parent and used by one adapter only; each adapter gets its own empty
        // view because a View can have only one parent.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        val epMsg = emptyView.findViewById<TextView>(R.id.ep_msg)
        emptyView.findViewById<View>(R.id.lin_empty).setOnTouchListener { v, event -> onTouch(v,event) }
        epMsg.text="暂无内容"
        searchRecyclerView?.layoutManager= LinearLayoutManager(mContext)
        result1Adapter= SearchResult1Adapter(R.layout.yhjy_item_search_result1)
        searchRecyclerView?.adapter=result1Adapter
        // The adapter shows this view in place of rows whenever its list is empty.
        result1Adapter!!.setEmptyView(emptyView)

        // Shows a game's goods. It replaces result1Adapter on searchRecyclerView when a num 3
        // result arrives.
        result2Adapter= SearchResult2Adapter(R.layout.yhjy_item_game_account)
        val emptyView2 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        emptyView2.findViewById<View>(R.id.lin_empty).setOnTouchListener { v, event -> onTouch(v,event) }
        val epMsg2 = emptyView2.findViewById<TextView>(R.id.ep_msg)
        epMsg2.text="暂无内容"
        result2Adapter!!.setEmptyView(emptyView2)

        etSearch?.isFocusable = true
        etSearch?.isFocusableInTouchMode = true
        etSearch?.requestFocus()
        // Opens the keyboard on entry so the user can type at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        mTabIndicator = findViewById(R.id.tab_indicator) as ScrollIndicatorView
        mViewpager = findViewById(R.id.viewpager) as ViewPager
        // The first wealAdapter belongs to no tab. The num 12 observer later points wealAdapter at
        // the adapter of the selected tab page.
        wealAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
        // Load-more asks for the next page of the current genre; a failed request is rolled back
        // by the num 14 observer.
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener{
            page++
            (mPersenter as SearchPresenter).getList(page,mgenre_id,sort,client_type)
        })
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every text change, including the setText calls made by chip taps, hot-game taps and
            // back, runs here. Empty text hides the results; any other text starts a new game
            // search.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)){
                    searchRecyclerView?.visibility=View.GONE
                }else{
                    searchRecyclerView?.visibility=View.VISIBLE
                    (mPersenter as SearchPresenter).getGamelist(s.toString())
                }
            }
        })

        // Setting the text fires the TextWatcher, so a tap both fills the box and starts the
        // search before the name is saved to history.
        hotGameAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SelecthotBean?
            etSearch?.setText(bean!!.gamename)
            addHis(HisBean(bean!!.gamename))
            AppUtils.hideSoftKeyboard(mActivity)
        }
        // Saves the name, resets goods paging to the first page and asks for that game's goods.
        // The reply is a num 3 result.
        result1Adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameListBean.GameBean?
            addHis(HisBean(bean!!.gamename))
            goodsPage=1
            gameid=bean.gameid
            (mPersenter as SearchPresenter).getGameGoods(gameid,goodsPage)

        }
        // Opens details by cid when c_type is "3" or "5", otherwise by account_id when u_type is
        // "3". Any other combination does nothing.
        result2Adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameGoodsBean?
            if ("3"==bean!!.c_type||"5"==bean.c_type){
                NewGameDetailsActivity.toActivityForCid(mContext,bean.cid)
            }else if ("3"==bean.u_type){
                NewGameDetailsActivity.toActivityForUid(mContext,bean.account_id)
            }
        }
        // First observer: handles num 1 to 3. Results with other codes pass through to the
        // observers registered below.
        mPersenter.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>) {
                if (data.num== 1){
                    if (data.isOk()){
                    }
                }else if (data.num== 2){
                    if (data.isOk()){
                        val bean = data.data as GameListBean?
                        if (searchRecyclerView?.adapter is SearchResult1Adapter) {
                            result1Adapter!!.setList(bean!!.list)
                        }else{
                            searchRecyclerView?.adapter=result1Adapter
                            result1Adapter!!.setList(bean!!.list)
                        }
                    }
                }else if (data.num== 3) {
                    if (data.isOk()) {
                        // Unchecked cast: the num 3 payload is assumed to be a list of
                        // GameGoodsBean.
                        val list = data.data as List<GameGoodsBean>
                        // Puts the goods adapter in place of the game list, hides the keyboard,
                        // then shows the goods.
                        if (searchRecyclerView?.adapter is SearchResult1Adapter){
                            searchRecyclerView?.adapter=result2Adapter
                        }
                        etSearch?.isCursorVisible = false//不设置Focus
                        AppUtils.hideSoftKeyboard(mContext, etSearch!!)
                        result2Adapter!!.setList(list)
                    }
                }
            }
        })
        // Builds the genre tabs from a num 12 result. It does nothing for a null, empty or non-12
        // result.
        mPersenter.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data!=null){
                    if (data.num == 12) {
                        if (!(data.data as Collection<*>?).isNullOrEmpty()) {
                            generBeanList = data.data as List<GenerBean>?
                            if (generBeanList != null) {
                                // One tab and one page per genre. Each page is a RecyclerView with
                                // its own WealAdapter, so each genre keeps its own rows.
                                for (generBean in generBeanList!!) {
                                    val vo = TabInfoVo()
                                    vo.title = generBean.genre_name
                                    vo.genre_id=generBean.genre_id
                                    mTabInfoVoList.add(vo)
                                    val view = RecyclerView(mContext)
                                    view.adapter= WealAdapter(R.layout.yhjy_item_weal_list)
                                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                    view.layoutManager = RecyclerViewNoBugLinearLayoutManager(mContext)
                                    viewList.add(view)
                                }
                            }
                            indicatorViewPager = IndicatorViewPager(mTabIndicator, mViewpager)
                            if (mViewpager != null) {
                                // Keeps every page alive, so a page's RecyclerView and adapter are
                                // never destroyed while the user swipes between genres.
                                mViewpager!!.offscreenPageLimit=viewList.size
                            }
                            mTabAdapter = TabAdapter(mTabInfoVoList, viewList, mContext!!)
                            indicatorViewPager?.setOnIndicatorPageChangeListener(object : IndicatorViewPager.OnIndicatorPageChangeListener {
                                // On each tab change the styling is redrawn, wealAdapter and
                                // mgenre_id point at the new page, and page resets to 1 so the num
                                // 14 reply replaces that page's rows.
                                override fun onIndicatorPageChange(preItem: Int, currentItem: Int) {
                                    selectTabPager(mTabAdapter, currentItem)
                                    val recyclerView = viewList[currentItem] as RecyclerView?
                                    wealAdapter = recyclerView!!.adapter as WealAdapter?
                                    mgenre_id = mTabInfoVoList[currentItem].genre_id.toString()
                                    page = 1
                                    (mPersenter as SearchPresenter).getList(page,mgenre_id,sort,client_type)
                                }
                            })
                            indicatorViewPager?.adapter = mTabAdapter
                            // Posted so it runs after the adapter assignment above has been
                            // handled by the indicator; selectTabPager returns early while
                            // tabViewMap is still empty. It selects and loads the first genre
                            // without an animation.
                            mTabIndicator?.post {
                                indicatorViewPager?.setCurrentItem(0, false)
                                selectTabPager(mTabAdapter, 0)
                                val recyclerView = viewList[0] as RecyclerView?
                                wealAdapter = recyclerView!!.adapter as WealAdapter?
                                mgenre_id = mTabInfoVoList[0].genre_id.toString()
                                (mPersenter as SearchPresenter).getList(page,mgenre_id,sort,client_type)
                            }
                        }
                    }
                }
            }
        })
        // Paged-list observer for num 14. Rows go into whichever adapter wealAdapter points at
        // when the reply arrives.
        mPersenter.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>?) {
                if (data != null) {
                    // A failed load-more rolls page back so the next scroll asks for the same page
                    // again. For example, page 3 fails, page becomes 2, and the next load-more
                    // raises it back to 3.
                    if (!data.isOk() && data.num == 14 && page > 1) {
                        page--
                        wealAdapter!!.loadMoreModule.loadMoreFail()
                    }
                    if (data.isOk() && data.num== 14) {
                        loadSuccess()
                        wealAdapter!!.loadMoreModule.loadMoreComplete()
                        // Page 1 means a first load or a tab switch, so the list is replaced and
                        // the adapter's listeners are set again; higher pages are appended.
                        if (page == 1) {//新数据
                            initWealAadpter()
                            // setList is only called with a non-empty result.
                            if (!(data.data!! as Collection<*>).isEmpty()) {
                                wealAdapter!!.setList(data.data!! as Collection<GameFlListBean1>)
                            }
                            wealAdapter!!.notifyDataSetChanged()
                        } else {//加载更多
                            // An empty or null later page ends paging through loadMoreEnd instead
                            // of adding rows.
                            if (data.data != null && (data.data as List<*>).size != 0) {
                                wealAdapter!!.addData(data.data!! as Collection<GameFlListBean1>)
                            } else {
                                wealAdapter!!.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts the hot-game, genre and list requests at once. The list request sends page and sort
     * with an empty genre id and client type, before any tab exists.
     */
    override fun loadData() {
        loadSuccess()
        (mPersenter as SearchPresenter).selecthot()
        (mPersenter as SearchPresenter).genre()
        (mPersenter as SearchPresenter).getList(page,"",sort,"")
    }

    /**
     * Current page of the paged list, shared by every genre tab; each tab switch resets it to 1.
     */
    var page = 1
    var sort ="new"
    /**
     * Runs on every page-1 result for the current wealAdapter. It turns off automatic load-more
     * and sets the item click (details by cid) and the load-more handler that raises page and
     * requests the current genre.
     */
    fun initWealAadpter(){
        wealAdapter!!.loadMoreModule.isAutoLoadMore = false
        wealAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameFlListBean1?
            NewGameDetailsActivity.toActivityForCid(mContext,bean!!.cid)
        }
        wealAdapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            (mPersenter as SearchPresenter).getList(page,mgenre_id,sort,client_type)
        }
    }
    override fun initData() {
    }
    var mTabIndicator: ScrollIndicatorView? = null
    var mViewpager: ViewPager? = null
    var indicatorViewPager: IndicatorViewPager? = null
    var generBeanList: List<GenerBean>? = null
    //设置左右滑动
    var mTabInfoVoList: MutableList<TabInfoVo> = ArrayList()
    var wealAdapter:WealAdapter?=null
    var viewList: MutableList<View> = ArrayList()
    /**
     * Genre id of the selected tab, sent with every list request after the first.
     */
    var mgenre_id = ""
    var client_type = ""
    var mTabAdapter: TabAdapter? = null

    /**
     * Tab model with a title that is never null when read: the getter stores "" the first time it
     * finds no value.
     */
    inner class TabInfoVo : GenerBean() {
        var subTitle: String? = null
        private var titleValue: String? = null
        var title: String?
            get() {
                if (titleValue == null) {
                    titleValue = ""
                }
                return titleValue
            }
            set(titleValue) {
                this.titleValue = titleValue
            }
        var tabCount = 0
    }
    /**
     * Supplies the tab views and page views to the IndicatorViewPager. Page views are the prebuilt
     * RecyclerViews from viewList and are never inflated here.
     */
    class TabAdapter(private val mTabInfoVos: List<TabInfoVo>?, private val mViewList: List<View>, private val _mActivity: Context) : IndicatorViewPager.IndicatorViewPagerAdapter() {
        /**
         * Latest tab view for each position, filled by getViewForTab. selectTabPager reads it to
         * restyle the tabs.
         */
        val tabViewMap = HashMap<Int, View>()
        override fun getCount(): Int {
            // A null tab list counts as zero tabs.
            return mTabInfoVos?.size ?: 0
        }

        override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
            var tabView = convertView
            if (tabView == null) {
                // A tab is inflated only when no view is offered for reuse; either way the view is
                // stored in tabViewMap under its position, replacing any earlier one.
                tabView = LayoutInflater.from(_mActivity).inflate(R.layout.yhjy_layout_ts_game_detail_tab, null)
            }
            val tvTabCount = tabView!!.findViewById<TextView>(R.id.tv_bar)
            val tabInfoVo = mTabInfoVos!![position]
            tvTabCount?.text = tabInfoVo.title
            tabViewMap[position] = tabView
            return tabView
        }

        override fun getViewForPage(position: Int, convertView: View?, container: ViewGroup): View {
            // Returns the view offered for reuse if there is one, otherwise the prebuilt page at
            // that index, so pages are never recreated.
            return convertView ?: mViewList[position]
        }
    }
    //设置缩放大小
    fun selectTabPager(mTabAdapter: TabAdapter?, currentItem: Int) {
        val mTabViewMap: Map<Int, View>? = mTabAdapter?.tabViewMap
        if (mTabViewMap == null || mTabViewMap.isEmpty()) {
            return
        }
        val entries = mTabViewMap.keys
        for (key in entries) {
            val view = mTabViewMap[key]
            val xianview = view!!.findViewById<View>(R.id.view_tab_line)
            xianview?.visibility = if (key.toInt() == currentItem) View.VISIBLE else View.INVISIBLE
            val textView = view.findViewById<TextView>(R.id.tv_bar)
            textView.setTypeface(null, if (key.toInt() == currentItem) Typeface.BOLD else Typeface.NORMAL)
            textView.textSize = if (key.toInt() == currentItem) 18F else 14F
            textView.setTextColor(Color.parseColor(if (key.toInt() == currentItem) "#232323" else "#818181"))
        }
    }
    /**
     * Moves a repeated query to the front instead of adding it twice, then saves the whole list as
     * JSON. For example, [a, b, c] plus b gives [b, a, c], and [a] plus d gives [d, a]. The chips
     * are not redrawn here.
     */
    private fun addHis(bean: HisBean?){
        if (bean!=null){
            // Text that is empty after trimming all characters up to ' ' is refused with a toast
            // and is not saved.
            if ("" == bean.text!!.trim { it <= ' ' }){
                ToastUtils.show("请输入搜索内容")
            }else{
                if (history==null){
                    history= ArrayList<HisBean>()
                }
                if (history!!.size==0){
                    history!!.add(bean)
                }else{
                    var has=false
                    // At most one match is moved: texts already in history are unique, so the loop
                    // stops at the first one.
                    for (i in  0 until history!!.size){
                        if (bean.text==history!![i].text){
                            history!!.removeAt(i)
                            history!!.add(0,bean)
                            has=true
                            break
                        }
                    }
                    if (!has)
                        history!!.add(0,bean)
                }
                MMkvUtils.saveSearchHistoey(Gson().toJson(history))
            }
        }else{
            ToastUtils.show("请输入搜索内容")
        }
    }
    /**
     * Rebuilds the history chips from storage. It shows the chips and the clean icon when the
     * stored list is non-empty, and the empty-state view otherwise.
     */
    private fun initHistory(){
        if (history==null){
            history= ArrayList<HisBean>()
        }
        history!!.clear()
        historyLaytout!!.removeAllViews()
        // The stored list replaces the cleared in-memory one, which may be null or empty after
        // onHisClean has saved an empty string.
        history=MMkvUtils.getSearchHistory()
        if (history!=null&&history!!.size!=0){
            historyLaytout!!.visibility=View.VISIBLE
            linHisEmpty!!.visibility=View.GONE
            ivHisClean!!.visibility=View.VISIBLE
            // One layout-params object with 10px margins is shared by every chip.
            val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            val roundMargin = DpUtils.dip2px(mContext, 6f)
            params.setMargins(10, 10, 10, 10)
            for (bean in history!!){
                var roundTab = RoundTextView(this@SearchActivity1)
                roundTab.setText(bean.text)
                roundTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
                // With roundMargin at 6dp, chips get 12dp horizontal and 6dp vertical padding.
                roundTab.setPadding(roundMargin * 2, roundMargin, roundMargin * 2, roundMargin)
                roundTab.setCornerRadius(DpUtils.dip2px(mContext,90f))
                roundTab.setBackgroungColor(Color.parseColor("#F8F8F8"))
                roundTab.setTextColor(Color.parseColor("#777777"))
                roundTab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Filling the box fires the TextWatcher, which runs the search.
                        etSearch!!.setText(bean.text)
                        AppUtils.hideSoftKeyboard(mActivity)
                    }
                })
                historyLaytout!!.addView(roundTab, params)
            }
        }else{
            historyLaytout!!.removeAllViews()
            historyLaytout!!.visibility=View.GONE
            linHisEmpty!!.visibility=View.VISIBLE
            ivHisClean!!.visibility=View.GONE
        }

    }
    /**
     * Saves the typed text to history and hides the cursor and keyboard. The search itself already
     * ran through the TextWatcher while typing.
     */
    fun onSearch(view: View){
        val bean = HisBean()
        bean.text=etSearch!!.text.toString()
        addHis(bean)
        etSearch!!.isCursorVisible = false//不设置Focus
        AppUtils.hideSoftKeyboard(mContext, etSearch!!)
    }
    fun onHisClean(view: View){

        // Confirming overwrites the stored history with an empty string, then history and the
        // chips are reloaded from it.
        XPopup.Builder(mContext).asCustom(CleanHisDIalog(mContext, object :CleanHisDIalog.OnClick{
            override fun onClick() {
                MMkvUtils.saveSearchHistoey("")
                initHistory()
            }

        }))
                .show()
    }

    /**
     * Touching the content root hides the cursor and keyboard, touching the box shows the cursor,
     * and touching an empty view hides the keyboard. Returning false leaves the event unconsumed,
     * so the views still handle it as usual.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.rl_content){
            etSearch!!.isCursorVisible=false
            AppUtils.hideSoftKeyboard(mContext,etSearch!!)
        }else  if (v.id == R.id.et_search){
            etSearch!!.isCursorVisible=true
        }else  if (v.id == R.id.lin_empty){
            AppUtils.hideSoftKeyboard(mActivity)
        }

        return false
    }

    fun toKefu(view: View){
        UserInfoUtil.toOnLineKeFu(mContext)
    }

    /**
     * Same two-step behaviour as onBack: first clear the query, then leave.
     */
    override fun onBackPressed() {
        if (etSearch!!.text.length>0){
            etSearch!!.setText("")
        }else{
            super.onBackPressed()
        }
    }
}
