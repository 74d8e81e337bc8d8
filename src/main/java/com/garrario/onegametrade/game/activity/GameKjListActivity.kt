/*
 * Drives a screen that lists finished game accounts. A header holding a banner, a one-discount row
 * and a search box gives way to a pinned title bar with a second search box once the page scrolls
 * past the header. Every list request goes through getGameFinishedMore, using the shared page,
 * client_type, sort1 and mgenre_id state. Presenter results come back to LiveObserver callbacks
 * that branch on each result's num code. Typing in either search box swaps the main RecyclerView
 * to suggestion rows, and tapping a suggestion loads that game's accounts. Clearing the text swaps
 * back and reloads page 1, while the sort and filter popups change the shared query state and
 * restart from page 1.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.zhouwei.library.CustomPopWindow
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.GameFinishedAdapter
import com.garrario.onegametrade.game.adapter.GenreListAdapter1
import com.garrario.onegametrade.game.adapter.OneDiscountAdapter
import com.garrario.onegametrade.game.bean.GameFinishedBean
import com.garrario.onegametrade.game.bean.GameRecyclingBean
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.home.activity.SearchActivity
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.KeybordUtil
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.youth.banner2.Banner

/**
 * Implements both View.OnClickListener and View.OnTouchListener itself. The sort labels and both
 * search boxes forward to onClick and onTouch through wrapper listeners set up in initView.
 */
class GameKjListActivity:BaseTitleActivity<GameListPresenter>(),View.OnClickListener ,View.OnTouchListener{
    var mRefreshLayout:SwipeRefreshLayout?=null
    private var recyclerView_onediscount:RecyclerView?=null
    private var recyclerView_gamefinished:RecyclerView?=null
    var oneDiscountAdapter:OneDiscountAdapter?=null
    private var gameFinishedAdapter:GameFinishedAdapter?=null
    /**
     * Suggestion adapter that replaces gameFinishedAdapter on recyclerView_gamefinished while
     * search text is shown. The text watchers and result handlers check which adapter is attached
     * to tell search mode from list mode.
     */
    private var result1Adapter:SearchResult1Adapter?=null
    private var nestedScrollView:NestedScrollView?=null
    private var tv_list_type1:TextView?=null
    private var tv_list_type1_1:TextView?=null
    private var tv_list_type2:TextView?=null
    private var tv_list_type2_1:TextView?=null
    private var tv_link_onediscount:TextView?=null
    var top_layout:LinearLayout?=null
    /**
     * Pinned bar shown once the page scrolls past the header. The scroll listener checks its
     * visibility so that each switch runs only once per crossing.
     */
    private var titleBar:LinearLayout?=null
    private var titleB:LinearLayout?=null
    private var layout_search:LinearLayout?=null
    private var layout_top:LinearLayout?=null
    var mBanner:Banner<*,*>?=null
    /**
     * Height of top_layout in pixels. It is read after the first layout pass and again on every
     * scroll event. Scroll positions are compared against it, and viewHight+10 is used as a scroll
     * target just past the header.
     */
    var viewHight=0
    /**
     * The 1-based page of the finished list most recently requested. Load-more increments it
     * before the request, and a failed later page steps it back. The result handler branches on
     * page 1 versus later pages.
     */
    private var page=1
    /**
     * Sort key sent with each list request: sort, price_asc or price_desc, set from the position
     * picked in the sort popup.
     */
    private var sort1="sort"
    /**
     * Genre beans shown in the filter popup. Their isS flags carry the selection between popup
     * openings, and tv_do reads them to build the genre id list.
     */
    private var generBeanList:List<GenerBean>?=null
    private var et_search:EditText?=null
    private var et_search1:EditText?=null
    var setBanner=false
    /**
     * Set by the first num 16 result. It is cleared when the search text is emptied while the
     * account list is showing, which then reloads page 1. While it stays true, later num 16
     * results skip the first branch of that handler.
     */
    private var reset=false
    /**
     * Set when a suggestion row is tapped and cleared by the next num 16 result. That result then
     * replaces the list and marks load-more as ended.
     */
    private var replaceOnNextSuggestionResult=false
    /**
     * Set when the user scrolls back up into the header. While it is true, touches on et_search go
     * to the default EditText handling instead of the scroll-and-focus path in onTouch.
     */
    private var resetedtext=false
    /**
     * Label of the current sort option, copied to the pinned bar's sort label each time the title
     * bar appears.
     */
    private var toptext="最新发布"
    /**
     * Last text seen by either search box's watcher, shared by both. A watcher requests
     * suggestions only when the text differs from it, so copying it into the other box on a header
     * switch does not resend the query.
     */
    private var edString=""
    /**
     * Genre ids last applied from the filter popup. Refresh, load-more, sort and text clearing
     * pass it so they keep the same filter.
     */
    private var mgenre_id=""

    companion object {
        /**
         *跳转到GameKjListActivity
         */
        fun toActivity(context: Context){
            val intent=Intent(context, GameKjListActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Configures the right-hand icon to open SearchActivity while leaving it GONE.
     */
    override fun getTitleName(): String {
        ivRight.visibility = View.GONE
        ivRight.setImageResource(R.mipmap.icon_game_search)
        ivRight.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(SearchActivity::class.java)
            }

        })
        return ("成品号")
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_list
    }

    override fun getPersenter(): GameListPresenter = GameListPresenter(mActivity)

    /**
     * Binds views, wires the two search boxes, the header switching on scroll, the adapters and
     * the popups, then registers the presenter observers. Results reach this screen only through
     * the observers registered at the end of this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout=findViewById(R.id.refreshLayout)
        recyclerView_onediscount=findViewById(R.id.recyclerView_onediscount)
        recyclerView_gamefinished=findViewById(R.id.recyclerView_gamefinished)
        result1Adapter=SearchResult1Adapter(R.layout.yhjy_item_search_result1)

        nestedScrollView=findViewById(R.id.nestedScrollView)
        titleBar=findViewById(R.id.titleBar1)
        titleB=findViewById(R.id.titleB)
        top_layout=findViewById(R.id.top_layout)
        layout_search=findViewById(R.id.layout_search)
        layout_top=findViewById(R.id.layout_top)
        et_search=findViewById(R.id.et_search)
        et_search1=findViewById(R.id.et_search1)
        mBanner=findViewById(R.id.banner)
        tv_list_type1=findViewById(R.id.tv_list_type1)
        tv_list_type1_1=findViewById(R.id.tv_list_type1_1)
        tv_list_type2=findViewById(R.id.tv_list_type2)
        tv_list_type2_1=findViewById(R.id.tv_list_type2_1)
        tv_link_onediscount=findViewById(R.id.tv_link_onediscount)
        // measuredHeight is 0 before layout, so the header height is read in a posted runnable
        // that runs after layout.
        top_layout!!.post {
            viewHight=top_layout!!.measuredHeight
            ILog.d("onResume","viewHight"+viewHight)
        }
        // Cursors stay hidden until a box gains focus; the focus listeners below toggle them.
        et_search?.isCursorVisible=false
        // Empty view for the suggestion adapter, shown while it holds no rows.
        var view = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        var ep_msg=view.findViewById<TextView>(R.id.ep_msg)
        ep_msg.text="暂无内容"
        et_search1?.isCursorVisible=false
        ep_msg.text="暂无内容"
        result1Adapter!!.setEmptyView(view)
        // Header search box watcher. Non-empty new text asks the presenter for matching games.
        // Emptied text returns to the account list, reloading page 1 either when suggestions are
        // on screen or when reset shows that num 16 results are on screen.
        et_search?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                ILog.d("et_search","beforeTextChanged"+s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ILog.d("et_search","onTextChanged"+s)
            }

            override fun afterTextChanged(s: Editable?) {

                if(!s.isNullOrEmpty()){
                    // Text copied in from the other box equals edString, so it does not request
                    // suggestions again.
                    if(edString!=s.toString()){
                        mPersenter!!.getGamelist(s.toString())
                    }
                }else{
                    // Suggestions are on screen, so clearing the text goes back to the full list
                    // from page 1. The num 11 handler puts the account adapter back.
                    if(recyclerView_gamefinished?.adapter is SearchResult1Adapter){
                        page=1
                        resetedtext=false
                        getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
                    }else {
                        // Clearing reset here lets the next num 16 result fill the list again
                        // through the first branch of its handler.
                        if (reset) {

                            reset = false
                            page = 1
                            getGameFinishedMore(page.toString(), client_type, sort1, mgenre_id)

                        }
                    }
                }
                // Recorded after the checks so that the comparison above uses the previous text.
                edString=s.toString()
            }
        })
        // Same flow as the header watcher, for the pinned bar's box, except that it leaves
        // resetedtext unchanged when going back to the list.
        et_search1?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(!s.isNullOrEmpty()){
                    if(edString!=s.toString()){
                        mPersenter!!.getGamelist(s.toString())
                    }
                }else{
                    if(recyclerView_gamefinished?.adapter is SearchResult1Adapter){
                        page=1
                        getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
                    }else {
                        if(reset){
                            page=1
                            reset=false
                            getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
                        }
                    }
                }
                edString=s.toString()
            }
        })
        // Tapping anywhere in the pinned search area focuses its box.
        layout_search!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                et_search1!!.requestFocus()
            }

        })
        // The empty listener makes the bar clickable, so taps on it are consumed by the bar
        // itself.
        titleBar!!.setOnClickListener { }
        // Shows the cursor only while the box has focus.
        et_search?.onFocusChangeListener=object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if(hasFocus){
                        et_search!!.isCursorVisible=true
                    }else{
                        et_search!!.isCursorVisible=false
                    }

            }

        }
        et_search1?.onFocusChangeListener=object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    et_search1!!.isCursorVisible=true
                }else{
                    et_search1!!.isCursorVisible=false
                }

            }

        }
        // Horizontal one-discount row above the main list.
        oneDiscountAdapter= OneDiscountAdapter(R.layout.yhjy_item_gamekj_onep)
        val manager= LinearLayoutManager(this)
        manager.orientation =LinearLayoutManager.HORIZONTAL
        recyclerView_onediscount!!.layoutManager=manager
        recyclerView_onediscount!!.adapter=oneDiscountAdapter
        // Initial list adapter. Page 1 results replace it with a new instance, so the settings
        // made here are repeated in initGameFinishedAadpter.
        gameFinishedAdapter= GameFinishedAdapter(R.layout.yhjy_item_gamekj_list)
        val manager1= LinearLayoutManager(this)
        manager1.orientation =LinearLayoutManager.VERTICAL
        recyclerView_gamefinished!!.layoutManager=manager1

        recyclerView_gamefinished!!.adapter=gameFinishedAdapter

        // Pull-to-refresh clears both boxes, whose watchers may also react to the empty text. It
        // then reloads page 1 with the current sort, client type and genre filter.
        mRefreshLayout?.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                et_search!!.setText("")
                et_search1!!.setText("")
                resetedtext=false
                page=1
                getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
            }
        })
        // View.setOnScrollChangeListener exists only from API 23, so below that version the header
        // never switches to the pinned bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // switch between the full header and the pinned title bar depending on the scroll position
            nestedScrollView!!.setOnScrollChangeListener(object :View.OnScrollChangeListener{
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Re-read on every event so that the threshold follows the header's current
                    // measured height.
                    viewHight =top_layout!!.measuredHeight
                    ILog.d("onTouc","scrollY"+scrollY)
                    ILog.d("scroll","scrollY"+scrollY)
                    ILog.d("scroll","oldScrollY"+oldScrollY)
                    // Both positions are within the header, so the full header is shown and the
                    // pinned bar hidden. Example with viewHight 400: a scroll from 300 to 380
                    // stays here, while 380 to 450 goes to the pinned branch.
                    if(scrollY<=viewHight && oldScrollY<=viewHight){
                        ILog.d("scroll","else" )
                        // The visibility check runs the switch once per crossing and keeps setText
                        // from firing on every scroll event.
                        if(titleBar!!.visibility!=View.INVISIBLE) {

                            titleBar!!.visibility = View.INVISIBLE
                            // Copying edString triggers the watcher, but the unchanged text sends
                            // no new suggestion request.
                            et_search?.setText(edString)
                            mBanner!!.visibility = View.VISIBLE
                            layout_top!!.visibility = View.VISIBLE
                            titleB!!.visibility = View.VISIBLE
                            recyclerView_onediscount!!.visibility = View.VISIBLE
                        }

                    }else{

                        // Crossing into the list pins the bar, hides the header parts, and carries
                        // the sort label and search text over to the pinned copies.
                        if(titleBar!!.visibility!=View.VISIBLE){
                            titleBar!!.visibility = View.VISIBLE
                            mBanner!!.visibility = View.INVISIBLE
                            layout_top!!.visibility = View.INVISIBLE
                            titleB!!.visibility = View.INVISIBLE
                            recyclerView_onediscount!!.visibility = View.INVISIBLE
                            tv_list_type1_1!!.text=toptext
                            et_search1?.setText(edString)
                        }
                        // In this branch oldScrollY was past the header and scrollY is back inside
                        // it. A jump of more than 100 px upward restores the header. Example with
                        // viewHight 400: 520 to 380 is 140, so the header returns. 450 to 390 is
                        // 60, so the bar stays pinned until a later event lands in the first
                        // branch.
                        if(scrollY<viewHight){

                            if(oldScrollY-scrollY>100){

                                ILog.d("onTouc","scrollY < viewHight && oldScrollY - scrollY > 500" + "-"+scrollY)
                                // Reaching the very top makes et_search focusable again instead of
                                // et_search1 and closes the keyboard. If the bar was still
                                // showing, restoring the header ends the handling here.
                                if(scrollY==0){
                                    ILog.d("onTouc","scrollY < viewHight && oldScrollY - scrollY > 500"+" "+" "+"scrollY == 0")
                                    et_search1!!.isFocusable=false
                                    et_search!!.isFocusable=true
                                    KeybordUtil.closeKeybord(this@GameKjListActivity)
                                    if(titleBar!!.visibility!=View.INVISIBLE) {

                                        titleBar!!.visibility = View.INVISIBLE
                                        et_search?.setText(edString)
                                        mBanner!!.visibility = View.VISIBLE
                                        layout_top!!.visibility = View.VISIBLE
                                        titleB!!.visibility = View.VISIBLE
                                        recyclerView_onediscount!!.visibility = View.VISIBLE
                                        return
                                    }
                                }

                                ILog.d("onTouc","scrollY < viewHight && oldScrollY - scrollY > 500"+"-----"+(oldScrollY-scrollY))
                                // Marks that the header came back by scrolling up, which makes
                                // onTouch leave et_search touches to the default handling.
                                resetedtext=true
                                if(titleBar!!.visibility!=View.INVISIBLE) {
                                    titleBar!!.visibility = View.INVISIBLE
                                    et_search?.setText(edString)
                                    mBanner!!.visibility = View.VISIBLE
                                    layout_top!!.visibility = View.VISIBLE
                                    titleB!!.visibility = View.VISIBLE
                                    recyclerView_onediscount!!.visibility = View.VISIBLE
                                }

                            }
                        }

                    }
                }

            })
        }
        // Load-more is offered only when the first page fills the screen, and it does not fire
        // automatically on reaching the end.
        gameFinishedAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        gameFinishedAdapter!!.loadMoreModule.isAutoLoadMore = false
        // Keeps the list from taking focus, so it does not compete with the search boxes inside
        // the scroll view.
        recyclerView_gamefinished?.setFocusableInTouchMode(false)
        recyclerView_gamefinished?.setFocusable(false)
        recyclerView_gamefinished?.setHasFixedSize(true)
        // Advances page before requesting. The num 11 handler steps it back if that page fails.
        gameFinishedAdapter!!.loadMoreModule.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                page+=1
                getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
            }

        })

        // Each row opens the account details by its account_id.
        oneDiscountAdapter!!.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var recyclingBean=adapter.getItem(position) as GameRecyclingBean.RecyclingBean
                NewGameDetailsActivity.toActivityForUid(mContext,recyclingBean.account_id)
            }
        })
        gameFinishedAdapter!!.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var gameFinishedBean=adapter.getItem(position) as GameFinishedBean
                NewGameDetailsActivity.toActivityForUid(mContext,gameFinishedBean.account_id)
            }

        })
        // Picking a suggestion loads that game's accounts. The flag makes the next num 16 result
        // replace the list.
        result1Adapter!!.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view1: View, position: Int) {
                replaceOnNextSuggestionResult=true
                var gameBean=adapter1.getItem(position) as GameListBean.GameBean
                mPersenter!!.getGameFinishedMoreForGameid(gameBean.gameid)
            }

        })
        tv_link_onediscount!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(OneDiscountActivity::class.java)
            }

        })

        // The sort labels in the header and in the pinned bar share onClick.
        tv_list_type1!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                this@GameKjListActivity.onClick(v)
            }

        })
        tv_list_type1_1!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                this@GameKjListActivity.onClick(v)
            }

        })
        // Both filter labels open the same filter popup.
        tv_list_type2!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showPopListView(R.layout.yhjy_pop_kjlist)
            }
        })
        tv_list_type2_1!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showPopListView(R.layout.yhjy_pop_kjlist)
            }
        })

        // banner and recommend row (num 10)
        mPersenter!!.observe(GameKjListObserver(this))
        // Num 11 results are handled by page number. Num 16 results fill the list according to
        // reset and replaceOnNextSuggestionResult.
        mPersenter!!.observe(object :LiveObserver<List<GameFinishedBean>>(){

            override fun onSuccess(data: BaseResult<List<GameFinishedBean>>?) {
                if(data!=null&&data.num==11 ){

                    // Any num 11 result ends search mode by putting the account adapter back.
                    if(recyclerView_gamefinished?.adapter !is GameFinishedAdapter){
                        recyclerView_gamefinished?.adapter=gameFinishedAdapter
                    }
                    // Stops the pull spinner and the load-more footer's loading state before the
                    // outcome is decided.
                    mRefreshLayout?.isRefreshing=false
                    gameFinishedAdapter!!.loadMoreModule.loadMoreComplete()
                    ILog.d("GameFinishedBean","----page"+page)

                    // A failed later page undoes the increment so that a retry asks for the same
                    // page. For example, if page 3 fails, page becomes 2 and the next load-more
                    // asks for 3 again.
                    if(!data.isOk&&page>1){
                        page--
                        gameFinishedAdapter!!.loadMoreModule.loadMoreFail()
                    }else if(page!=1){//只在后台加载走这里
                        // A non-empty page is appended; an empty or null page shows the
                        // end-of-list footer.
                        if(data.data!=null){
                            if(data.data?.size!! != 0){
                                gameFinishedAdapter!!.addData(data.data!!)}
                            else{
                                gameFinishedAdapter!!.loadMoreModule.loadMoreEnd(false)
                            }
                        }else{gameFinishedAdapter!!.loadMoreModule.loadMoreEnd(false) }

                    }else{//下拉刷新走这里
                        // An empty first page hides the pinned bar, and the size check below then
                        // removes it from layout with GONE.
                        if(data.data.isNullOrEmpty()){
                            titleBar!!.visibility=View.INVISIBLE
                        }
                            // Page 1, including a failed one, replaces the adapter with a new
                            // instance. Its listeners and load-more settings must be set again
                            // before the data goes in.
                            gameFinishedAdapter=GameFinishedAdapter(R.layout.yhjy_item_gamekj_list)
                            recyclerView_gamefinished!!.adapter=gameFinishedAdapter
                            initGameFinishedAadpter()

                            gameFinishedAdapter!!.setList(data.data)
                            if(gameFinishedAdapter!=null){
                            if(gameFinishedAdapter!!.data.size>0){
                                // Scrolls the list back to its first row after a new first page.
                                recyclerView_gamefinished?.smoothScrollToPosition(0)
                            }else{
                                titleBar!!.visibility=View.GONE
                            }
                            }else{
                                titleBar!!.visibility=View.GONE
                            }


                            gameFinishedAdapter!!.notifyDataSetChanged()
                    }
                }else if(data!=null&&data.num==16){
                    ILog.d("SSSSS","data?.num == 16"+"-------"+reset.toString())
                    ILog.d("SSSSS","data?.num == 16"+"-------"+replaceOnNextSuggestionResult.toString())

                    // Only the first num 16 result after reset is cleared replaces the list here.
                    // Later ones are handled below only when replaceOnNextSuggestionResult is set.
                    if(!reset){
                        reset=true
                        if(recyclerView_gamefinished?.adapter is GameFinishedAdapter){
                            gameFinishedAdapter!!.setList(data.data)
                        }else{
                            recyclerView_gamefinished?.adapter=gameFinishedAdapter
                            // A non-empty result replaces the rows, null clears them, and an empty
                            // list leaves the previous rows in place.
                            if(data.data!=null){
                                if(data.data?.size!! != 0){
                                    gameFinishedAdapter!!.setList(data.data)}
                            }else{
                                gameFinishedAdapter!!.setList(data.data)
                            }
                        }
                        gameFinishedAdapter!!.notifyDataSetChanged()
                    }
                    if(replaceOnNextSuggestionResult){
                        replaceOnNextSuggestionResult=false
                        // A null result leaves the list as it was. The flag is already cleared, so
                        // later num 16 results skip this branch.
                        if(data.data==null){
                            return
                        }
                            if(recyclerView_gamefinished?.adapter is GameFinishedAdapter){
                                gameFinishedAdapter!!.setList(data.data)
                            }else{
                                recyclerView_gamefinished?.adapter=gameFinishedAdapter
                                gameFinishedAdapter!!.setList(data.data)
                            }
                            gameFinishedAdapter!!.notifyDataSetChanged()
                            // One game's results have no further pages; the next page 1 load
                            // creates a new adapter with load-more enabled again.
                            gameFinishedAdapter!!.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }

        })
        // Num 12 carries the genre list; only a non-empty one overwrites the cached or earlier
        // value.
        mPersenter!!.observe(object :LiveObserver<List<GenerBean>>(){
            override fun onSuccess(data: BaseResult<List<GenerBean>>?) {
                if(data!=null&&data.num==12){
                    if(!data.data.isNullOrEmpty()){
                    generBeanList=data.data}
                }
            }

        })

        // Both boxes forward touches to onTouch, which picks the box to focus from the scroll
        // position.
        et_search?.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this@GameKjListActivity.onTouch(v, event)
            }

        })
        et_search1?.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this@GameKjListActivity.onTouch(v, event)
            }

        })
        // Num 15 carries suggestion rows. A successful non-empty result switches the list to the
        // suggestion adapter, while an empty one leaves the current rows.
        mPersenter!!.observe(object :LiveObserver<List<GameListBean.GameBean>>(){
            override fun onSuccess(data: BaseResult<List<GameListBean.GameBean>>) {

                if(data.num==15 && data.isOk){
                    if(data.data!!.isNotEmpty()){
                        // New suggestions clear resetedtext, so the next touch on et_search goes
                        // through onTouch's custom path again.
                        resetedtext=false
                        if(recyclerView_gamefinished?.adapter is SearchResult1Adapter){

                            result1Adapter!!.setList(data.data)

                        }else{
                            recyclerView_gamefinished?.adapter=result1Adapter
                            result1Adapter!!.setList(data.data)

                            result1Adapter!!.notifyDataSetChanged()

                        }

                    }
                }
            }

        })
    }

    /**
     * The first list page is requested without a genre filter. Genres come from MMkvUtils and are
     * fetched only when it returns null. A cached empty list therefore sends no request, and the
     * popup grid stays empty.
     */
    override fun initData() {
        mPersenter!!.getRecyclingMore()
        getGameFinishedMore(page.toString(),client_type,sort1,null)
        generBeanList=MMkvUtils.getGanerList()
        if(generBeanList==null) {
            mPersenter!!.genre()
        }


    }

    /**
     * Shows the refresh spinner until the first num 11 result stops it. Setting isRefreshing this
     * way does not call the refresh listener, so no extra request is sent.
     */
    override fun loadData() {
        loadSuccess()
        mRefreshLayout!!.isRefreshing=true
    }

    /**
     * Pins the title bar by scrolling just past the header, then shows the sort menu under the
     * tapped label. The two branches differ only in the view that was tapped.
     */
    override fun onClick(v: View) {
        if(v.id==R.id.tv_list_type1){
            nestedScrollView!!.scrollTo(0,viewHight+10)
            XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isViewMode(true)
                .isClickThrough(false)
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)

                .asAttachList(
                    arrayOf("最新发布", "价格升序", "价格降序"),
                    intArrayOf(),
                    OnSelectListener { position, text ->
                        toptext=text
                        tv_list_type1!!.text=toptext
                        tv_list_type1_1!!.text=toptext
                        // Menu position maps to the request's sort key: 0 gives sort, 1 gives
                        // price_asc and 2 gives price_desc. The list then restarts from page 1
                        // with the current filter.
                        when (position) {
                            1 -> {
                                sort1="price_asc"
                            }
                            2 ->{ sort1="price_desc"}
                            0 ->{sort1="sort"}
                        }
                        page=1
                        getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
                    },
                    0,
                    0,
                    Gravity.CENTER_HORIZONTAL
                )
                .show()
        }else if(v.id==R.id.tv_list_type1_1){
            // Same as the branch above, for the pinned bar's label.
            nestedScrollView!!.scrollTo(0,viewHight+10)

            XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isViewMode(true)
                .isClickThrough(false)
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)

                .asAttachList(
                    arrayOf("最新发布", "价格升序", "价格降序"),
                    intArrayOf(),
                    OnSelectListener { position, text ->
                        toptext=text
                        tv_list_type1!!.text=toptext
                        tv_list_type1_1!!.text=toptext
                        when (position) {
                            1 -> {
                                sort1="price_asc"
                            }
                            2 ->{ sort1="price_desc"}
                            0 ->{sort1="sort"}
                        }
                        page=1
                        getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
                    },
                    0,
                    0,
                    Gravity.CENTER_HORIZONTAL
                )
                .show()
        }
    }
/**
 * Single path for list requests. The page is sent as a string, and genre_ids may be null, as on
 * the first load.
 */
fun getGameFinishedMore(page:String?,query_client_type:String?,sort:String?,genre_ids:String?){
    mPersenter!!.getGameFinishedMore(page,query_client_type,sort,genre_ids)
}
    /**
     * Client type filter, 0 by default. It changes only when the filter popup is applied or reset,
     * not while its options are tapped.
     */
    private var client_type="0"
    /**
     * Builds and shows the bottom filter popup, with three client type options and a four-column
     * genre grid. Choices are staged in a local copy and in the genre isS flags, and they are sent
     * only when tv_do is tapped.
     */
    private fun showPopListView(resource: Int) {
        KeybordUtil.closeKeybord(this@GameKjListActivity)
        // A resource of 0 shows nothing, but the keyboard has already been closed.
        if (resource == 0) return
        /**
         * 设置contentView
         */
        val contentView = LayoutInflater.from(this@GameKjListActivity)
            .inflate(resource, null)
        /**
         * 拿到布局的Id
         */
        val layout3 = contentView.findViewById<RelativeLayout>(R.id.layout_3)
        val layout1 = contentView.findViewById<RelativeLayout>(R.id.layout_1)
        val layout2 = contentView.findViewById<RelativeLayout>(R.id.layout_2)
        val iv_layout3 = contentView.findViewById<ImageView>(R.id.iv_layout_3)
        val iv_layout1 = contentView.findViewById<ImageView>(R.id.iv_layout_1)
        val iv_layout2 = contentView.findViewById<ImageView>(R.id.iv_layout_2)
        val tv_layout3 = contentView.findViewById<TextView>(R.id.tv_layout_3)
        val tv_layout2 = contentView.findViewById<TextView>(R.id.tv_layout_2)
        val tv_layout1 = contentView.findViewById<TextView>(R.id.tv_layout_1)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView_gmtype)
        val tv_reset = contentView.findViewById<TextView>(R.id.tv_reset)
        val tv_do = contentView.findViewById<TextView>(R.id.tv_do)
        recyclerView.layoutManager=GridLayoutManager(mActivity,4)
        val genreListAdapter=GenreListAdapter1(R.layout.yhjy_item_game_genre1)
        recyclerView.adapter=genreListAdapter
        genreListAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // toggle the tapped genre; tv_do collects the selected ones
                val bean=genreListAdapter.getItem(position) as GenerBean
                bean.isS=!bean.isS
                genreListAdapter.notifyItemChanged(position)
            }

        })
        // Staged client type, starting from the committed one; the three option taps change only
        // this copy.
        var type=client_type

        // With no genres loaded, the grid is left empty.
        if(!generBeanList.isNullOrEmpty()){
        genreListAdapter?.setList(generBeanList!!)}
        // Each of the three options highlights itself and dims the other two.
        layout1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                type="1"
                layout1.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                tv_layout1.setTextColor(Color.parseColor("#FF4B13"))
                tv_layout2.setTextColor(Color.parseColor("#999999"))
                tv_layout3.setTextColor(Color.parseColor("#999999"))
                iv_layout1.visibility=View.VISIBLE
                iv_layout2.visibility=View.GONE
                iv_layout3.visibility=View.GONE
            }

        })
        layout2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               type="2"
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                tv_layout1.setTextColor(Color.parseColor("#999999"))
                tv_layout2.setTextColor(Color.parseColor("#FF4B13"))
                tv_layout3.setTextColor(Color.parseColor("#999999"))
                iv_layout1.visibility=View.GONE
                iv_layout2.visibility=View.VISIBLE
                iv_layout3.visibility=View.GONE
            }

        })
        layout3.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                type="3"
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout3.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                tv_layout1.setTextColor(Color.parseColor("#999999"))
                tv_layout2.setTextColor(Color.parseColor("#999999"))
                tv_layout3.setTextColor(Color.parseColor("#FF4B13"))
                iv_layout1.visibility=View.GONE
                iv_layout2.visibility=View.GONE
                iv_layout3.visibility=View.VISIBLE
            }

        })
        // The initial highlight mirrors the committed client type; 0 highlights none of the
        // options.
        if(type=="3") {
            layout3.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#FF4B13"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            iv_layout3.visibility=View.VISIBLE
            iv_layout1.visibility=View.GONE
            iv_layout2.visibility=View.GONE
        }else if(type=="2"){
            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#FF4B13"))
            iv_layout3.visibility=View.GONE
            iv_layout1.visibility=View.GONE
            iv_layout2.visibility=View.VISIBLE
        }else if(type=="1"){
            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#FF4B13"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            iv_layout3.visibility=View.GONE
            iv_layout1.visibility=View.VISIBLE
            iv_layout2.visibility=View.GONE
        }else if(type=="0") {

            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            iv_layout3.visibility=View.GONE
            iv_layout1.visibility=View.GONE
            iv_layout2.visibility=View.GONE
        }
        // Reset clears every genre selection and commits client type 0 at once, but sends no
        // request. The list changes only after tv_do.
        tv_reset.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                for(i in generBeanList.orEmpty()){
                    i.isS=false
                }
                genreListAdapter.setList(generBeanList)
                type="0"
                client_type=type
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                tv_layout3.setTextColor(Color.parseColor("#999999"))
                tv_layout1.setTextColor(Color.parseColor("#999999"))
                tv_layout2.setTextColor(Color.parseColor("#999999"))
                iv_layout3.visibility=View.GONE
                iv_layout1.visibility=View.GONE
                iv_layout2.visibility=View.GONE
            }

        })
        /**
         * 绘制PopWindow
         */
        val popupWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(this@GameKjListActivity)
            .setBgDarkAlpha(0.8f).enableBackgroundDark(true)
            .setView(contentView)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .create()
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        // Set after the popup is created because it dismisses that popup.
        tv_do.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Commits the staged client type and restarts from page 1.
                client_type=type
                page=1

                // comma-separated ids of the selected genres
                var genre_id:String=""
                // Example: beans with ids 3 and 7 selected give 3,7. With none selected, the empty
                // string is sent and stored as the filter.
                for(i in generBeanList.orEmpty()){
                    if(i.isS){
                        if(genre_id.isEmpty()){
                            genre_id=i.genre_id!!
                        }else{
                            genre_id+=","+i.genre_id!!
                        }
                    }

                }
                ILog.d("GameKjListActivity","genre_id"+genre_id)
                // Stored so that refresh, load-more, sorting and text clearing keep this filter.
                mgenre_id=genre_id
                getGameFinishedMore(page.toString(),client_type,sort1,genre_id)
                popupWindow.dissmiss()
            }

        })
    }

    /**
     * Handles ACTION_DOWN on either search box by scrolling to pin the title bar and focusing the
     * box that ends up visible. Returning true consumes the touch, and false leaves it to the
     * EditText.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if(v!!.id==R.id.et_search) {
            if(event!!.action==MotionEvent.ACTION_DOWN){
                ILog.d("onTouch","et_search1!!.visibility"+et_search1!!.visibility.toString())
                // After the user scrolls back into the header, the touch is left to the EditText
                // as usual.
                if(resetedtext){return false}

                // NestedScrollView limits scrollTo to its scroll range, so a short page may not
                // move at all.
                nestedScrollView!!.scrollTo(0,viewHight+10)
                // No scroll happened, so the header box stays on screen and takes focus and the
                // keyboard.
                if(nestedScrollView!!.scrollY==0){

                        ILog.d("onTouch","nestedScrollView!!.scrollY==0")
                        et_search!!.isFocusable=true
                        et_search!!.isFocusableInTouchMode=true
                        et_search!!.requestFocus()
                        et_search!!.isCursorVisible=true
                        val imm = et_search!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        imm.showSoftInput(et_search,0)


                    return true
                }

                // The page reached the pinned position, so the pinned box takes focus instead. A
                // position between 0 and viewHight+10 matches neither case, and the touch falls
                // through to false.
                if(nestedScrollView!!.scrollY>=viewHight+10){
                        ILog.d("onTouch","et_search1!!.visibility==v")
                        et_search1!!.isFocusable=true
                        et_search1!!.isFocusableInTouchMode=true
                        et_search1!!.requestFocus()
                        et_search1!!.isCursorVisible=true
                        val imm = et_search1!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(et_search1,0)
                        return true



                }
            }

        }

        // On ACTION_DOWN the pinned box always pins the bar and focuses itself.
        if(v.id==R.id.et_search1) {
            if(event!!.action==MotionEvent.ACTION_DOWN){

                nestedScrollView!!.scrollTo(0,viewHight+10)
                et_search1!!.isCursorVisible=true
                et_search1!!.isFocusable=true
                et_search1!!.isFocusableInTouchMode=true
                et_search1!!.requestFocus()
                val imm = et_search1!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et_search1,0)

                return true
            }

        }
        return false
    }
    /**
     * Gives a newly created adapter the load-more settings and listeners that initView gave the
     * first one. The page 1 handler calls it after each replacement.
     */
    fun initGameFinishedAadpter(){
        gameFinishedAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        gameFinishedAdapter!!.loadMoreModule.isAutoLoadMore = false
        gameFinishedAdapter!!.loadMoreModule.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                page+=1
                getGameFinishedMore(page.toString(),client_type,sort1,mgenre_id)
            }

        })
        gameFinishedAdapter!!.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var gameFinishedBean=adapter.getItem(position) as GameFinishedBean
                NewGameDetailsActivity.toActivityForUid(mContext,gameFinishedBean.account_id)
            }

        })
    }

}
