/*
 * Runs a buyer's browsing screen with three listing categories, a genre filter and a game search,
 * all fed through WantBuyPresenter. initView finds the views, builds the adapters, wires the click
 * handlers and registers observers on the presenter. initData then reads the launch extras and
 * requests page 1 of the chosen category, and loadData asks for the genre list. Each observer acts
 * only on replies whose num tag it expects, so one presenter feeds the genre list, three category
 * lists and two search lists. The three categories share one page counter and one RecyclerView
 * whose adapter is swapped when page 1 arrives, while search results use their own RecyclerView
 * and counter.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.KeyboardUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.WantbuyGameAdapter
import com.garrario.onegametrade.game.adapter.WantbuyGenerAdapter
import com.garrario.onegametrade.game.bean.GameFlListBean1
import com.garrario.onegametrade.game.bean.GameGoodsBean
import com.garrario.onegametrade.game.bean.GameZkListBean
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.game.bean.WantBuyGameBean
import com.garrario.onegametrade.game.presenter.WantBuyPresenter
import com.garrario.onegametrade.home.adapter.SearchResult1Adapter
import com.garrario.onegametrade.home.adapter.SearchResult2Adapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.login.activity.LoginActivity
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.utils.MMkvUtils
import com.garrario.onegametrade.view.RecyclerView

/**
 * Fills the BaseTitleActivity hooks for layout, presenter, view setup, data loading and the title.
 */
class WantBuyActivity : BaseTitleActivity<WantBuyPresenter>() {
    /**
     * include_classify, include_genre and include_search are overlay panels; each header button
     * shows one and hides the others, and each out_view backdrop hides its own panel.
     */
    var include_genre: View? = null
    /**
     * Genre rows shown in gener_recyclerView. The genre observer puts a default entry at index 0
     * ahead of the server's genres, and isS marks the entry that is selected.
     */
    private var generBeanList = ArrayList<GenerBean>()
    var wantbuyGenerAdapter: WantbuyGenerAdapter? = null
    /**
     * wantbuyGameAdapter shows num-13 rows and wantbuyGameAdapter1, with its own item layout,
     * shows num-15 rows. Both choose the next request by classify.
     */
    var wantbuyGameAdapter1: WantbuyGameAdapter? = null
    var wantbuyGameAdapter: WantbuyGameAdapter? = null
    var gener_recyclerView: RecyclerView? = null
    var recyclerView: RecyclerView? = null
    var tv_genre : TextView?=null
    var tv_classify_1: TextView? = null
    var tv_classify_3: TextView? = null
    var tv_classify_2: TextView? = null
    var iv_classify_1: ImageView? = null
    var iv_classify_3: ImageView? = null
    var iv_classify_2: ImageView? = null
    var tv_classify : TextView?=null
    var tv_search_game : TextView?=null
    var include_classify : View?=null
    var top_layout: LinearLayout? = null
    var out_view: View? = null
    var include_search : View?=null
    var clean :ImageView?=null
    var et_search  :EditText ?= null
    var tv_search : TextView?=null
    var result1Adapter: SearchResult1Adapter? = null
    var result2Adapter: SearchResult2Adapter? = null
    /**
     * Page of the goods search, reset to 1 on each game pick and kept apart from page.
     */
    private var searchpage:Int = 1
    /**
     * Page of the category list now shown, shared by all three categories. Each category switch or
     * genre pick resets it to 1, and each load-more raises it before the request is sent.
     */
    private var page: Int = 1
    /**
     * sort and client_type are never reassigned in this class; they are passed unchanged to
     * getGameFinishedList and getFlList.
     */
    private var sort: String = "sort"
    private var client_type: String = ""
    var searchRecyclerView: RecyclerView? = null
    var out_view_genre : View?=null
    var out_view_search : View?=null
    var layout_genre: LinearLayout? = null
    /**
     * List adapter for the num-14 rows; its load-more only sends a request while classify is 2.
     */
    var adapter: Adapter? = null
    override fun getContentView(): Int {
        return R.layout.yhjy_activity_want_buy
    }

    override fun getPersenter(): WantBuyPresenter {
        return WantBuyPresenter(mActivity )
    }

    /**
     * Selected category, 1, 2 or 3, matching tv_classify_1 to tv_classify_3. initData sets it from
     * the launch extra and the menu entries change it. Load-more, genre picks and the goods search
     * type all branch on it.
     */
    var classify: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        top_layout = findViewById(R.id.top_layout)
        layout_genre = findViewById(R.id.layout_genre)
        tv_classify = findViewById(R.id.tv_classify)
        tv_genre = findViewById(R.id.tv_genre)
        include_classify = findViewById(R.id.include_classify)
        include_genre = findViewById(R.id.include_genre)
        include_search = findViewById(R.id.include_search)
        tv_search_game = findViewById(R.id.tv_search_game)
        clean = findViewById(R.id.clean)
        et_search = findViewById(R.id.et_search)
        gener_recyclerView = findViewById(R.id.gener_recyclerView)
        recyclerView = findViewById(R.id.recyclerView)
        searchRecyclerView  = findViewById(R.id.search_recyclerView)

        //通道列表
        val manager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.VERTICAL  }
        //商品列表
        val manager1 = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.VERTICAL  }
        recyclerView?.layoutManager = manager1
        wantbuyGameAdapter = WantbuyGameAdapter(R.layout.yhjy_pop_wantbuy_game_item)
        wantbuyGameAdapter1 = WantbuyGameAdapter(R.layout.yhjy_pop_wantbuy_game_item1)
        // wantbuyGameAdapter is attached first; each list observer attaches its own adapter again
        // when a page 1 reply arrives.
        recyclerView?.adapter = wantbuyGameAdapter
        //游戏
        wantbuyGameAdapter  !!.loadMoreModule.isAutoLoadMore = false
        // page goes up before the request; the list observers lower it again when a later page
        // fails, so the same page is asked for next time.
        wantbuyGameAdapter  !!.loadMoreModule.setOnLoadMoreListener {
            // Dispatches on classify, not on which adapter is attached.
            page++
            when(classify){
                1 -> (mPersenter as WantBuyPresenter).getGameFinishedList(page.toString(), client_type, sort, mgenre_id)
                2 -> (mPersenter as WantBuyPresenter).getFlList(page.toString(), mgenre_id, sort, client_type)
                3-> (mPersenter as WantBuyPresenter).getZKList(page.toString(), null, mgenre_id)

            }

        }

        //游戏
        wantbuyGameAdapter1  !!.loadMoreModule.isAutoLoadMore = false
        // Same dispatch as the listener above, because either adapter may be attached while
        // classify decides which list is fetched.
        wantbuyGameAdapter1  !!.loadMoreModule.setOnLoadMoreListener {
            page++
            when(classify){
                1 -> (mPersenter as WantBuyPresenter).getGameFinishedList(page.toString(), client_type, sort, mgenre_id)
                2 -> (mPersenter as WantBuyPresenter).getFlList(page.toString(), mgenre_id, sort, client_type)
                3-> (mPersenter as WantBuyPresenter).getZKList(page.toString(), null, mgenre_id)

            }

        }
        // Rows that carry an account_id open the details by uid; every other row opens them by
        // cid.
        wantbuyGameAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WantBuyGameBean
            if (!bean.account_id.isNullOrEmpty()) {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
            } else{
                if (!bean.discount.isNullOrEmpty()) {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                }
            }
        }
        // Same uid-or-cid routing as the wantbuyGameAdapter listener.
        wantbuyGameAdapter1?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WantBuyGameBean
            if (!bean.account_id.isNullOrEmpty()) {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
            } else{
                if (!bean.discount.isNullOrEmpty()) {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else {
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                }
            }
        }
        // 福利号
        adapter = Adapter(R.layout.yhjy_item_main_privileges_account, 0).apply {
            loadMoreModule.isAutoLoadMore = false
            // Only classify 2 sends a request here, since that is the category that calls
            // getFlList.
            loadMoreModule.setOnLoadMoreListener {
                page++
               if( classify==2){
                   (mPersenter as WantBuyPresenter).getFlList(page.toString(),mgenre_id,sort,client_type)
               }
            }
        }
       // Same uid-or-cid routing as the two game adapters.
       adapter?.setOnItemClickListener { adapter, view, position ->
           val bean = adapter.getItem(position) as WantBuyGameBean
           if (!bean.account_id.isNullOrEmpty()) {
               NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
           } else{
               if (!bean.discount.isNullOrEmpty()) {
                   NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
               } else {
                   NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
               }
           }
       }

        gener_recyclerView?.layoutManager = manager
        wantbuyGenerAdapter = WantbuyGenerAdapter(R.layout.yhjy_pop_wantbuy_gener_item)
        gener_recyclerView?.adapter = wantbuyGenerAdapter

        tv_classify_1 = findViewById(R.id.tv_classify_1)
        tv_classify_2 = findViewById(R.id.tv_classify_2)
        tv_classify_3 = findViewById(R.id.tv_classify_3)
        iv_classify_1 = findViewById(R.id.iv_classify_1)
        iv_classify_2 = findViewById(R.id.iv_classify_2)
        iv_classify_3 = findViewById(R.id.iv_classify_3)
        out_view = findViewById(R.id.out_view)
        out_view_genre = findViewById(R.id.out_view_genre)
        out_view_search = findViewById(R.id.out_view_search)
        tv_search = findViewById(R.id.tv_search)
        // Opens the category menu and hides the other panels and the search results, so only one
        // overlay is visible.
        tv_classify?.setOnClickListener {
            include_classify?.visibility = View.VISIBLE
            include_genre?.visibility = View.GONE
            include_search?.visibility=View.GONE
            searchRecyclerView?.visibility=View.GONE
        }
        // Opens the search panel, focuses et_search and shows the keyboard. The box is seeded with
        // the text already in tv_search_game, so an earlier query can be edited.
        tv_search_game?.setOnClickListener {
            searchRecyclerView?.visibility=View.GONE

            include_classify?.visibility = View.GONE
            include_genre?.visibility = View.GONE
            include_search?.visibility=View.VISIBLE
            et_search?.visibility= View.VISIBLE
            KeyboardUtils.showSoftInput(this@WantBuyActivity,et_search)
            // The focusable flags are set first because requestFocus is refused by a view that
            // cannot take focus.
            et_search?.isFocusable = true
            et_search?.isFocusableInTouchMode = true
            et_search?.requestFocus()
            // setText runs the watcher below, which writes the same text back to tv_search_game
            // and shows clean when it is not empty.
            et_search?.setText(tv_search_game?.text.toString())
        }

//     取消类目
        out_view?.setOnClickListener {
            include_classify?.visibility = View.GONE
        }
        //     取消通道
        out_view_genre?.setOnClickListener {
            include_genre?.visibility = View.GONE
        }
        //     取消搜索
        out_view_search?.setOnClickListener {
            // Closing by the backdrop keeps the typed text and the header text as they are.
            include_search?.visibility = View.GONE
            AppUtils.hideSoftKeyboard(mContext, et_search!!)

        }

        // Mirrors the box into tv_search_game on every edit.
        et_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Empty input restores the placeholder hint and hides clean; any other text is
                // copied and shows clean. Example: typing "ab" sets the header to "ab" and shows
                // clean.
                if(  TextUtils.isEmpty(s)){
                    tv_search_game?.text =""
                    tv_search_game?.hint ="请输入游戏名"
                    clean?.visibility =View.GONE
                }else{
                    tv_search_game?.text =s.toString()
                    clean?.visibility =View.VISIBLE
                }

            }
        })
        // Clears both the header text and the box and hides the results; the setText("") call also
        // runs the watcher's empty branch.
        clean?.setOnClickListener {
            tv_search_game?.text =""
            tv_search_game?.hint ="请输入游戏名"
            searchRecyclerView?.visibility=View.GONE
            clean?.visibility =View.GONE
            et_search?.setText("")
        }
        // Searches only for non-empty input, otherwise shows a toast. Matches arrive as num 2 in
        // the last observer.
        tv_search?.setOnClickListener{
            if(et_search?.text!!.isNotEmpty()){
                searchRecyclerView?.visibility=View.VISIBLE
                (mPersenter as WantBuyPresenter).getGamelist(et_search?.text.toString())
                tv_search_game?.text =et_search?.text.toString()
                include_search?.visibility=View.GONE
                clean?.visibility = View.VISIBLE
                AppUtils.hideSoftKeyboard(mContext, et_search!!)
                // After a search the genre panel shows entry 0, the default entry, as selected and
                // its name in tv_genre; with an empty genre list the header text stays as it was.
                generBeanList.forEach {
                  it.isS =false
                }
                if (generBeanList.isNotEmpty()) {
                    generBeanList[0]?.isS =true
                    tv_genre?.text = generBeanList[0]?.genre_name
                }
            }else{
                ToastUtils.show("请输入要搜索的内容")
            }
        }


        // Opens the genre panel. notifyDataSetChanged redraws the rows so isS changes made
        // elsewhere, such as by the search button, become visible.
        layout_genre?.setOnClickListener {
            searchRecyclerView?.visibility=View.GONE
            include_classify?.visibility = View.GONE
            include_search?.visibility=View.GONE
            include_genre?.visibility = View.VISIBLE
            if (generBeanList.isNotEmpty()) {
                wantbuyGenerAdapter?.notifyDataSetChanged()
            }
        }
        // Each menu entry resets page to 1, requests the first page of its category with the
        // current genre, then stores classify and restyles the menu. The reply is handled later by
        // the list observers.
        tv_classify_1?.setOnClickListener {
            page = 1
            (mPersenter as WantBuyPresenter).getGameFinishedList(page.toString(),  client_type, sort, mgenre_id)
            classify = 1
            include_classify?.visibility = View.GONE
            refreshClassify()
        }
        tv_classify_2?.setOnClickListener {
            page = 1
            (mPersenter as WantBuyPresenter).getFlList(page.toString(),mgenre_id, sort, client_type)
            classify = 2
            include_classify?.visibility = View.GONE
            refreshClassify()
        }
        tv_classify_3?.setOnClickListener {
            page = 1
            (mPersenter as WantBuyPresenter).getZKList(page.toString(),null,mgenre_id)
            classify = 3
            include_classify?.visibility = View.GONE
            refreshClassify()
        }

        // Selecting a genre clears isS on every entry, marks the tapped one, names it in tv_genre
        // and closes the panel. A null genre_id is stored as an empty id. Page 1 of the current
        // category is then reloaded; a classify outside 1 to 3 reloads nothing.
        wantbuyGenerAdapter?.setOnItemClickListener { adapter, view, position ->
            generBeanList.forEach {
                it.isS = false
            }
           tv_genre?.text =  generBeanList[position]?.genre_name
            generBeanList[position]?.isS = true
            include_genre?.visibility = View.GONE
            mgenre_id = generBeanList[position]?.genre_id?:""
            when(classify){
                1 -> {
                    page =1
                    (mPersenter as WantBuyPresenter).getGameFinishedList(page.toString(),  client_type, sort, mgenre_id)}
                2 -> {
                    page =1

                    (mPersenter as WantBuyPresenter).getFlList(page.toString(),mgenre_id, sort, client_type)
                }
                3 -> {
                    page =1
                (mPersenter as WantBuyPresenter).getZKList(page.toString(),null,mgenre_id)
                }
            }
        }

        // The search list starts with result1Adapter; the num-3 reply swaps in result2Adapter and
        // the num-2 reply swaps it back.
        searchRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        result1Adapter = SearchResult1Adapter(R.layout.yhjy_item_search_result1)

        result2Adapter = SearchResult2Adapter(R.layout.yhjy_item_game_account)
        searchRecyclerView?.adapter = result1Adapter

      // Each search adapter gets its own inflated empty view carrying the same message.
      val empty1 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
          empty1.findViewById<TextView>(R.id.ep_msg).text = "暂无内容"
       result1Adapter?.setEmptyView(empty1)
        val empty2 = LayoutInflater.from(mContext).inflate(R.layout.yhjy_layout_empty_search, null)
        empty2.findViewById<TextView>(R.id.ep_msg).text = "暂无内容"
       result2Adapter?.setEmptyView(empty2)
        // Picking a game loads its goods from page 1. The type follows classify: 1 sends "4", 2
        // sends "3", 3 sends "5", and any other value sends an empty string.
        result1Adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameListBean.GameBean
            searchpage = 1
            var type = ""
            when (classify) {
                1 -> type = "4"
                2 -> type = "3"
                3 -> type = "5"
            }
            (mPersenter as WantBuyPresenter).getGameGoods(bean.gameid, searchpage, type)
        }
        // A c_type of "3" or "5" opens the details by cid; otherwise a u_type of "3" opens them by
        // uid; any other row does nothing.
        result2Adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameGoodsBean
            if ("3" == bean.c_type || "5" == bean.c_type) {
              NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            }else if ("3" == bean.u_type) {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
            }
        }

        //通道 通道要加默认
        mPersenter.observe(object : LiveObserver<List<GenerBean>>() {
            // Runs only for num 12 with a non-empty list. A selected default entry goes first,
            // then the server's genres.
            override fun onSuccess(data: BaseResult<List<GenerBean>>?) {
                if (data != null && data.num == 12) {
                    if(!data.data.isNullOrEmpty()){
                        var bean =  GenerBean()
                        bean.genre_name ="默认"
                        bean.isS =true
                        generBeanList.add(bean)
                        generBeanList.addAll(data.data!!)
                        wantbuyGenerAdapter!!.setList(generBeanList)
                        // With a launch genre in mgenre_id every entry is cleared and the one
                        // whose genre_id matches is selected and named in tv_genre. If none
                        // matches, no entry stays selected and tv_genre is left unchanged.
                        if(mgenre_id.isNotEmpty()){
                            generBeanList.forEach {
                                it.isS = false
                                //选中
                                if(it.genre_id == mgenre_id){
                                    tv_genre?.text = it.genre_name
                                    it.isS=true
                                }
                            }
                        }else{
                            tv_genre?.text ="默认"
                        }
                    }
                }
            }
        })

        //氪金号
        mPersenter.observe(object : LiveObserver<List<WantBuyGameBean>>() {
            // Handles num 13 for wantbuyGameAdapter. Page 1 attaches the adapter, replaces its
            // rows and scrolls to the top; later pages append, and an empty later page ends
            // load-more.
            override fun onSuccess(data: BaseResult<List<WantBuyGameBean>>?) {
                if (data != null && data.num == 13) {
                    wantbuyGameAdapter!!.loadMoreModule.loadMoreComplete()
                    // Example: a failed page 3 request puts page back to 2, so the next load-more
                    // asks for page 3 again. A failed page 1 is not caught here and goes to the
                    // page 1 branch instead.
                    if (!data.isOk && page > 1) {
                        page--
                        wantbuyGameAdapter!!.loadMoreModule.loadMoreFail()
                    } else if (page == 1) {
                        // Attaching here is what switches the shared list over to this category.
                        recyclerView?.adapter = wantbuyGameAdapter
                        wantbuyGameAdapter!!.setList(data.data)
                        if (wantbuyGameAdapter != null && wantbuyGameAdapter!!.data.size > 0) {
                            recyclerView?.smoothScrollToPosition(0)
                        }
                        wantbuyGameAdapter!!.notifyDataSetChanged()
                    } else {
                        // The size!! is reached only after the null check, so a null list ends
                        // load-more rather than throwing.
                        if(data.data != null  && data.data?.size!! > 0){
                        wantbuyGameAdapter!!.addData(data.data!!)
                        }else{
                            wantbuyGameAdapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            }
        })

        //福利号
        mPersenter.observe(object : LiveObserver<List<GameFlListBean1>>() {
            // Same paging rules as the num-13 observer, applied to the num-14 rows in adapter.
            override fun onSuccess(data: BaseResult<List<GameFlListBean1>>?) {
                if (data != null && data.num == 14) {
                    adapter!!.loadMoreModule.loadMoreComplete()
                    if (!data.isOk && page > 1) {
                        page--
                        adapter!!.loadMoreModule.loadMoreFail()
                    } else if (page == 1) {
                        recyclerView?.adapter = adapter
                        adapter!!.setList(data.data)
                        if (adapter != null && adapter!!.data.size > 0) {
                            recyclerView?.smoothScrollToPosition(0)
                        }
                        adapter!!.notifyDataSetChanged()
                    } else {
                        if(data.data != null  && data.data?.size!! > 0){
                            adapter!!.addData(data.data!!)
                        }else{
                            adapter!!.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            }
        })

        //折扣号
        mPersenter.observe(object : LiveObserver<GameZkListBean>() {
            override fun onSuccess(data: BaseResult<GameZkListBean>?) {
                // num 15 is the 折扣号 list. Rows come from data.list; a page 1 without it (a failed
                // answer) empties the list.
                if (data != null && data.num == 15) {
                    wantbuyGameAdapter1!!.loadMoreModule.loadMoreComplete()
                    // A failed later page lowers page and reports the failure, as in the other
                    // list observers.
                    if (!data.isOk && page > 1) {
                        page--
                        wantbuyGameAdapter1!!.loadMoreModule.loadMoreFail()
                    } else if (page == 1) {
                        recyclerView?.adapter = wantbuyGameAdapter1
                        wantbuyGameAdapter1!!.setList(data.data?.list)
                        if (wantbuyGameAdapter1 != null && wantbuyGameAdapter1!!.data.size > 0) {
                            recyclerView?.smoothScrollToPosition(0)
                        }
                        wantbuyGameAdapter1!!.notifyDataSetChanged()
                    } else {
                        // Only an empty list ends load-more; a non-empty list is appended.
                        if(data.data!!.list?.isEmpty() == true){
                            wantbuyGameAdapter1!!.loadMoreModule.loadMoreEnd(false)
                        }else{
                            wantbuyGameAdapter1!!.addData(data.data!!.list!!)
                        }
                    }
                }
            }
        })

        // Search replies, told apart by num: 2 carries the game matches and 3 the goods of one
        // game. Neither changes the list when isOk is false.
        mPersenter.observe(object : LiveObserver<Any>() {
            override fun onSuccess(data: BaseResult<Any>) {
                when (data.num) {
                    // 游戏
                    2 -> {
                        if (data.isOk) {
                            val bean = data.data as GameListBean
                            // If the goods list was showing, result1Adapter is attached again
                            // before the matches are set.
                            if (searchRecyclerView?.adapter is SearchResult1Adapter) {
                                result1Adapter!!.setList(bean.list)
                            } else {
                                searchRecyclerView?.adapter = result1Adapter
                                result1Adapter!!.setList(bean.list)
                            }
                        }
                    }
                    // 账号具体信息
                    3 -> {
                        if (data.isOk) {

                            val list = data.data as List<GameGoodsBean>
                            // Switches to result2Adapter when the game matches are showing; the
                            // goods list then replaces its rows.
                            if (searchRecyclerView?.adapter is SearchResult1Adapter) {
                                searchRecyclerView?.adapter = result2Adapter
                            }
                            result2Adapter!!.setList(list)
                        }
                    }
                }
            }
        })


    }

    /**
     * 刷新类目
     */
    private fun refreshClassify() {
        // Puts the category name in tv_classify, then gives the chosen entry a bold face, the
        // highlight colour and its indicator image, and the other two a normal face, the plain
        // colour and a hidden image. A value outside 1 to 3 changes nothing.
        when (classify) {
            1 -> {
                tv_classify?.text = "氪金号"
                // The !! calls need initView to have found these views first.
                tv_classify_1!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_classify_2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_1?.setTextColor(Color.parseColor("#FF341D"))
                tv_classify_2?.setTextColor(Color.parseColor("#202020"))
                tv_classify_3?.setTextColor(Color.parseColor("#202020"))
                iv_classify_1?.visibility =View.VISIBLE
                iv_classify_2?.visibility =View.GONE
                iv_classify_3?.visibility =View.GONE
            }
            2 -> {
                tv_classify?.text = "福利号"
                tv_classify_2!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_classify_1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_2?.setTextColor(Color.parseColor("#FF341D"))
                tv_classify_1?.setTextColor(Color.parseColor("#202020"))
                tv_classify_3?.setTextColor(Color.parseColor("#202020"))
                iv_classify_1?.visibility =View.GONE
                iv_classify_2?.visibility =View.VISIBLE
                iv_classify_3?.visibility =View.GONE
            }
            3 -> {
                tv_classify?.text = "折扣号"
                tv_classify_3!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_classify_2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_classify_3?.setTextColor(Color.parseColor("#FF341D"))
                tv_classify_2?.setTextColor(Color.parseColor("#202020"))
                tv_classify_1?.setTextColor(Color.parseColor("#202020"))
                iv_classify_1?.visibility =View.GONE
                iv_classify_2?.visibility =View.GONE
                iv_classify_3?.visibility =View.VISIBLE
            }
            else -> {
            }
        }
    }


    //当前选中的通道id，为空时不按通道筛选
    private var mgenre_id = ""
    /**
     * Reads classify from the launch intent, 1 when absent, and keeps mgenre_id only when the
     * extra is non-empty.
     */
    override fun initData() {

        if (intent != null) {
            classify = intent.getIntExtra("classify", 1)
           val mgenre_id1 =  intent.getStringExtra("mgenre_id")
            if (!mgenre_id1.isNullOrEmpty()) {
                mgenre_id = mgenre_id1
            }
        }
        // Requests page 1 of the chosen category and restyles the menu. Category 3 is requested
        // here without a genre id. Any other classify value loads nothing and leaves the menu as
        // it is.
        when (classify) {
            1 -> {
                page=1
                (mPersenter as WantBuyPresenter).getGameFinishedList(page.toString(),  client_type, sort, mgenre_id)
                refreshClassify()
            }

            2 -> {
                page=1
                (mPersenter as WantBuyPresenter).getFlList(page.toString(), mgenre_id, sort, client_type)
                refreshClassify()
            }

            3 -> {
                page=1
                (mPersenter as WantBuyPresenter).getZKList(page.toString(), null,null)
                refreshClassify() }
            else -> {
            }
        }
    }

    /**
     * Also requests the genre list, whose reply is handled by the num-12 observer.
     */
    override fun loadData() {
        loadSuccess()
        (mPersenter as WantBuyPresenter).genre()
    }


    override fun getTitleName(): String {
        return "我要买"
    }

//福利号
    inner class Adapter(layoutResId: Int, private val layoutTag: Int) :
        BaseQuickAdapter<GameFlListBean1, BaseViewHolder>(layoutResId), LoadMoreModule {
        /**
         * Binds one row: a coupon badge, up to three tags, a font for tv_get, and the icon and
         * name chosen by c_type.
         */
        override fun convert(holder: BaseViewHolder, item: GameFlListBean1) {
            //送多少钱
            val tvGet = holder.getView<TextView>(R.id.tv_get)
            // Example: coupon_total "20" shows the badge with 20 in it, while null, empty or "0"
            // hides it.
            if(!item.coupon_total.isNullOrEmpty()&&"0" !=item.coupon_total){
                holder.getView<TextView>(R.id.tv_coupon_total).visibility =View.VISIBLE
                holder.getView<TextView>(R.id.tv_coupon_total).text ="送${item.coupon_total}元"
            }else{
                holder.getView<TextView>(R.id.tv_coupon_total).visibility =View.GONE

            }

            // 标签
            if( item.title_tag!!.size >=2){
                // Two or more tags show tag_1, tag_2 and tagl_2, and a third tag fills tag_3.
                // Example: ["A","B"] shows A and B and hides tag_3; tags past the third are not
                // shown. title_tag must not be null.
                holder.getView<LinearLayout>(R.id.layout_tag).visibility  =View.VISIBLE
                holder.getView<TextView>(R.id.tag_2).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tagl_2).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tag_1).text ="${item.title_tag!![0]}"
                holder.getView<TextView>(R.id.tag_2).text ="${item.title_tag!![1]}"
                if( item.title_tag!!.size >=3){
                    holder.getView<TextView>(R.id.tag_3).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tag_3).text ="${item.title_tag!![2]}"
                }else{
                    holder.getView<TextView>(R.id.tag_3).visibility = View.GONE
                }
            }else{
                // No tags hides the whole tag row; exactly one tag shows only tag_1.
                if( item.title_tag!!.isEmpty()){
                    holder.getView<LinearLayout>(R.id.layout_tag).visibility  =View.GONE
                }else{
                    if( item.title_tag!!.size ==1){
                        holder.getView<LinearLayout>(R.id.layout_tag).visibility  =View.VISIBLE
                        holder.getView<TextView>(R.id.tag_3).visibility = View.GONE
                        holder.getView<TextView>(R.id.tag_1).text ="${item.title_tag!![0]}"
                        holder.getView<TextView>(R.id.tag_2).visibility = View.GONE
                        holder.getView<TextView>(R.id.tagl_2).visibility = View.GONE

                    }
                }
            }
            // The font is loaded from the assets again on every bind.
            tvGet.typeface = Typeface.createFromAsset(
                mContext.assets,
                "fonts/title.TTF"
            )
            tvGet.text = "免费\n领号"
            // A c_type of "3" wraps the game name in book-title marks with a suffix, "5" shows the
            // name plain, and any other type sets neither the icon nor the name.
            when {
                "3" == item.c_type -> {
                    GlideUtils.loadCirleImg(item.gameicon, holder.getView<ImageView>(R.id.iv_icon),R.drawable.yhjy_ic_place_holder_game,DpUtils.dip2px(this@WantBuyActivity.mContext, 10f))
                    holder.setText(R.id.tv_name, "《"+item.gamename+"》专属特权")
                }
                "5" == item.c_type -> {
                    GlideUtils.loadCirleImg(item.gameicon, holder.getView<ImageView>(R.id.iv_icon),R.drawable.yhjy_ic_place_holder_game,DpUtils.dip2px(this@WantBuyActivity.mContext, 10f))
                    holder.setText(R.id.tv_name, item.gamename)
                }
            }
        }



    }

    companion object{
        /**
         * The extra is read back in initData, which falls back to category 1 when it is absent.
         */
        fun toActivityForClassify(context: Context,classify:Int?){
            val intent = Intent(context,WantBuyActivity::class.java)
            intent.putExtra("classify",classify)
            context.startActivity(intent)
        }
        /**
         * Opens category 2 with a genre chosen in advance; the genre observer later marks its
         * entry.
         */
        fun toActivityForGenreid(context: Context,mgenre_id :String?){
            val intent = Intent(context,WantBuyActivity::class.java)
            intent.putExtra("mgenre_id",mgenre_id)
            //福利号
            intent.putExtra("classify",2)
            context.startActivity(intent)
        }

        /**
         * Of the three launchers, only this one checks MMkvUtils.isLogin, opening LoginActivity
         * instead when it is false.
         */
        fun toActivity(context: Context) {
            if (MMkvUtils.isLogin()) {
                val intent = Intent(context, WantBuyActivity::class.java)
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }
}
