/*
 * Shows the welfare-account game screen: a banner, a horizontal row of recommended games, a
 * horizontal bar of up to five genres and a vertical list that loads further pages on request.
 * loadData fires the presenter requests, and the replies come back through LiveObserver callbacks
 * registered in initView. Each observer handles only results with its own num code: 12 for genres,
 * 13 for banner and recommendations, and 14 for list pages. The list query is built from shared
 * fields (page, sort, mgenre_id, client_type), which the sort menu, the genre bar and the filter
 * popup each change before asking again for page 1. Genre picks live in the isS flag of the
 * GenerBean objects in generBeanList, so the bar and the popup see the same selection.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.zhouwei.library.CustomPopWindow
import com.garrario.library.utils.ILog
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.FlGenreListAdapter
import com.garrario.onegametrade.game.adapter.GameListFlIndexAdapter
import com.garrario.onegametrade.game.adapter.GenreListAdapter1
import com.garrario.onegametrade.game.adapter.WealAdapter
import com.garrario.onegametrade.game.bean.GameFlListBean1
import com.garrario.onegametrade.game.bean.GameWealBaseBean
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.home.activity.SearchActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.view.RecyclerView
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

/*
*福利列表(福利号)
* */
class GameFlListActivity : BaseTitleActivity<GameListPresenter?>(), View.OnClickListener {
    var mBanner: Banner<*, *>? = null
    var mLlHot: LinearLayout? = null
    /**
     * Sort label; its text becomes the chosen sort menu entry.
     */
    var iv_hotlist: TextView? = null
    /**
     * Filter icon: shows ic_gamefilist_2 while a genre or client type filter is active and
     * ic_gamefilist_1 otherwise. Tapping it opens the filter popup.
     */
    var iv_bar: ImageView? = null
    var mRecycledViewHot: RecyclerView? = null
    var recyclerView_hotlist: RecyclerView? = null
    var recyclerView_bar: RecyclerView? = null
    var hotAdapter: GameListFlIndexAdapter? = null //最新活动(福利号)
    var wealAdapter: WealAdapter? = null //限时福利
    var flGenreListAdapter: FlGenreListAdapter? = null //列表分类


    /**
     * Full genre list from the num 12 reply, null until then. The bar adapter holds the first five
     * of these same objects, so toggling isS in the bar or the popup marks the bean here too.
     */
    private var generBeanList: List<GenerBean>? = null
    /**
     * Recomputed after each filter change: true when any genre is picked or client_type is set. It
     * drives the iv_bar image.
     */
    private var isClickbar = false
    /**
     * Client type sent with list requests: empty for none, or "1", "2" or "3" as chosen in the
     * popup.
     */
    private var client_type = ""
    /**
     * One-based list page. It is reset to 1 on every filter or sort change, raised by load-more
     * and stepped back when a later page fails.
     */
    private var page = 1
    /**
     * Sort key sent to getFlList, either "new" or "hot" from the sort menu.
     */
    private var sort = "new"
    /**
     * Selected genre ids joined with commas, for example "4,9". Empty means no genre filter.
     */
    private var mgenre_id = ""
    /**
     * Label of the current sort entry, shown in iv_hotlist.
     */
    private var toptext = "最新排序"
    /**
     * Returns the screen title. As a side effect it wires the right-hand icon to open
     * SearchActivity but leaves the icon hidden.
     */
    override fun getTitleName(): String {
        ivRight.setVisibility(View.GONE)
        ivRight.setImageResource(R.mipmap.icon_game_search)
        ivRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchActivity::class.java)
            }
        })
        return "福利号"
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_fl_list
    }

    override fun getPersenter(): GameListPresenter? {
        return GameListPresenter(mActivity)
    }

    override fun initData() {}
    /**
     * Binds views, sets up the three lists and their listeners, and registers the reply observers.
     * No request is sent here; requests are sent in loadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBanner = findViewById(R.id.banner)
        mLlHot = findViewById(R.id.ll_hot)
        iv_hotlist = findViewById(R.id.iv_hotlist)
        iv_bar = findViewById(R.id.iv_bar)
        recyclerView_hotlist = findViewById(R.id.recyclerView_hotlist)
        recyclerView_bar = findViewById(R.id.recyclerView_bar)
        mRecycledViewHot = findViewById(R.id.recyclerView_hot)
        val manager = LinearLayoutManager(mContext)
        manager.orientation =
            LinearLayoutManager.HORIZONTAL // 设置 recyclerview 布局方式为横向布局
        mRecycledViewHot?.setLayoutManager(manager)
        val manager1 = LinearLayoutManager(mContext)
        manager1.orientation =
            LinearLayoutManager.HORIZONTAL // 设置 recyclerview 布局方式为横向布局
        recyclerView_bar?.setLayoutManager(manager1)
        val manager2 = LinearLayoutManager(mContext)
        manager2.orientation =
            LinearLayoutManager.VERTICAL // 设置 recyclerview 布局方式为纵向布局
        recyclerView_hotlist?.setLayoutManager(manager2)
        hotAdapter = GameListFlIndexAdapter(R.layout.yhjy_item_gameflist_1)
        wealAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
        flGenreListAdapter = FlGenreListAdapter(R.layout.yhjy_pop_fllist_barlist_item)
        mRecycledViewHot?.setAdapter(hotAdapter)
        recyclerView_hotlist?.setAdapter(wealAdapter)
        recyclerView_bar?.setAdapter(flGenreListAdapter)
        // Neither nested list can take focus, and setHasFixedSize tells RecyclerView that item
        // changes do not alter the list's own size.
        recyclerView_bar?.setFocusableInTouchMode(false)
        recyclerView_bar?.setFocusable(false)
        recyclerView_bar?.setHasFixedSize(true)
        recyclerView_hotlist?.setFocusableInTouchMode(false)
        recyclerView_hotlist?.setFocusable(false)
        recyclerView_hotlist?.setHasFixedSize(true)
        // Load-more is not started automatically on scroll. When the library fires onLoadMore, the
        // next page is requested with the current filters. initWealAadpter sets these same
        // listeners again, because a page-1 reply swaps in a fresh adapter.
        wealAdapter!!.loadMoreModule.isAutoLoadMore = false
        wealAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val falistBean =
                    adapter.getItem(position) as GameFlListBean1?
                NewGameDetailsActivity.toActivityForCid(mContext, falistBean!!.cid)
            }
        })
        wealAdapter!!.loadMoreModule
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // page moves forward before the request is sent, and a failed reply steps it
                    // back (see the num 14 observer).
                    page++
                    mPersenter!!.getFlList(page, mgenre_id, sort, client_type)
                }
            })

        // Items here are RecyclingBean entries from recommend_list; a tap opens their details by
        // cid.
        hotAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val indexBean =
                    adapter.getItem(position) as GameWealBaseBean.RecyclingBean?
                NewGameDetailsActivity.toActivityForCid(mContext, indexBean!!.cid)
            }
        })
        // Tapping a bar genre toggles it on or off and immediately reloads page 1 with the new
        // genre set.
        flGenreListAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                iv_bar!!.setImageResource(R.mipmap.ic_gamefilist_1)
                flGenreListAdapter?.selectePosition = position // 设置选中项
                val generBean1 = adapter.getItem(position) as GenerBean?
                if (generBean1!!.isS) {
                    generBean1.isS = false
                } else {
                    generBean1.isS = true
                }
                adapter.notifyItemChanged(position)
                // Ids are gathered from the whole generBeanList, not only the five shown, so
                // genres picked earlier in the popup stay in the filter. For example, beans with
                // ids 2 and 9 selected give "2,9".
                var genre_id = ""
                // generBeanList is assigned before the bar gets any items, so it is non-null
                // whenever a bar item can be tapped.
                for (generBean in generBeanList!!) {
                    if (generBean.isS) {
                        if (genre_id.length > 0) {
                            genre_id += "," + generBean.genre_id!!
                        } else {
                            genre_id = generBean.genre_id!!
                        }
                    }
                }
                mgenre_id = genre_id
                page = 1
                mPersenter!!.getFlList(page, mgenre_id, sort, client_type)
                // The filter counts as active if any genre is selected or a client type is set,
                // and the icon follows that state.
                isClickbar = false
                for (generBean in generBeanList!!) {
                    if (generBean.isS) {
                        isClickbar = true
                    }
                }
                if (client_type != "") {
                    isClickbar = true
                }
                if (isClickbar) {
                    iv_bar!!.setImageResource(R.mipmap.ic_gamefilist_2)
                } else {
                    iv_bar!!.setImageResource(R.mipmap.ic_gamefilist_1)
                }
            }
        })
        // Both header controls go through the activity's onClick, which tells them apart by view
        // id.
        iv_bar!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@GameFlListActivity.onClick(v)
            }
        })
        iv_hotlist!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@GameFlListActivity.onClick(v)
            }
        })
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                if (data == null) return
                if (data.isOk() && data.num == 0 && data.data != null) {
                    (data.data as Collection<*>).isEmpty()
                }
            }
        })
        //分类数据(列表只显示前5个)
        mPersenter!!.observe(object : LiveObserver<List<GenerBean>?>() {
            public override fun onSuccess(data: BaseResult<List<GenerBean>?>?) {
                if (data == null) return
                // Only the genre reply (num 12) is handled here, without an isOk check. A missing
                // or empty list leaves generBeanList and the bar unchanged.
                if (data.num == 12) {
                    if (!data.data.isNullOrEmpty()) {
                        generBeanList = data.data
                        // Example: 8 genres give a bar holding entries 0 to 4, while the popup
                        // still gets all 8 through generBeanList.
                        if (data.data!!.size > 5) {
                            val list = ArrayList<GenerBean>()
                            for (i in 0..4) {
                                list.add(data.data!![i])
                            }
                            flGenreListAdapter?.setList(list)
                        } else {
                            flGenreListAdapter?.setList(data.data)
                        }
                    }
                }
            }
        })
        //首页数据
        mPersenter!!.observe(object : LiveObserver<GameWealBaseBean?>() {
            public override fun onSuccess(data: BaseResult<GameWealBaseBean?>?) {
                if (data == null) return
                // Only a successful num 13 reply is handled. A failed one leaves the banner and
                // the recommendations row as laid out.
                if (data.isOk() && data.num == 13) {
                    // 轮播图数据
                    if (data.data?.top_banner == null || data.data?.top_banner?.size ?: 0 <= 0) {
                        // The banner is hidden when top_banner is missing or empty.
                        mBanner?.setVisibility(View.GONE)
                    } else {
                        // Entries with an empty pic are dropped, so the banner may show fewer
                        // images than top_banner holds. The cast below fixes the banner's generic
                        // types for a String adapter, and mContext must be a LifecycleOwner for
                        // the lifecycle observer.
                        val imageUrls: MutableList<String> = java.util.ArrayList<String>()
                        data.data?.top_banner?.filter { !TextUtils.isEmpty(it.pic) }
                            ?.forEach { imageUrls.add(it.pic!!) }
                        //添加生命周期观察者
                        (mBanner!! as Banner<String, BannerImageAdapter<String>>)
                            .addBannerLifecycleObserver(mContext as LifecycleOwner) //设置指示器
                            .setIndicator(CircleIndicator(mContext))
                            .setAdapter(object :
                                BannerImageAdapter<String>(imageUrls) {
                                // Each image is loaded through GlideUtils.loadCirleImg, passing 8
                                // dp converted to pixels.
                                override fun onBindView(
                                    holder: BannerImageHolder,
                                    data: String,
                                    position: Int,
                                    size: Int
                                ) {
                                    //图片加载自己实现
                                    GlideUtils.loadCirleImg(
                                        data,
                                        holder.imageView,
                                        DpUtils.dip2px(mContext, 8f)
                                    )
                                }
                            })
                    }
                    //最新活动数据
                    if (data.data?.recommend_list != null && (data.data?.recommend_list?.size
                            ?: 0) > 0
                    ) {
                        // The recommendations row is filled when recommend_list has items;
                        // otherwise its whole section, mLlHot, is hidden.
                        hotAdapter?.setList(data.data?.recommend_list)
                    } else {
                        mLlHot?.setVisibility(View.GONE)
                    }
                }
            }
        })
        //福利号数据(限时福利)
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            public override fun onSuccess(data: BaseResult<Any?>?) {
                if (data == null) return
                // A failed later page rolls page back, so the next load-more asks for the same
                // page again. For example, a failed page 3 sets page to 2, and the retry raises it
                // back to 3. A failed first page changes nothing here.
                if (!data.isOk() && data.num == 14 && page > 1) {
                    page--
                    wealAdapter!!.loadMoreModule.loadMoreFail()
                }
                if (data.isOk() && data.num == 14) {
                    loadSuccess()
                    // Ends the loading state on the adapter in use, before any swap below.
                    wealAdapter!!.loadMoreModule.loadMoreComplete()
                    if (page == 1) {
                        // Page 1 means a new query, so a fresh adapter replaces the old rows.
                        // initWealAadpter must run right after to restore the click and load-more
                        // listeners that the new adapter lacks.
                        wealAdapter = WealAdapter(R.layout.yhjy_item_weal_list)
                        recyclerView_hotlist?.setAdapter(wealAdapter)
                        initWealAadpter()
                        // An empty first page leaves the new adapter empty.
                        if (data.data != null && !(data.data as Collection<*>).isEmpty()) {
                            wealAdapter!!.setList(data.data as Collection<GameFlListBean1>)
                        }
                        if (wealAdapter != null) {
                            if (wealAdapter!!.data.size > 0) {
                                // Scrolls back to the top so the results of the new query start at
                                // the first row.
                                recyclerView_hotlist?.smoothScrollToPosition(0)
                            }
                        }
                        wealAdapter!!.notifyDataSetChanged()
                    } else {
                        // For later pages, an empty or null reply ends load-more; otherwise the
                        // items are appended after the existing rows.
                        if (data.data == null || (data.data as List<GameFlListBean1?>).size == 0) {
                            wealAdapter!!.loadMoreModule.loadMoreEnd()
                        } else {
                            wealAdapter!!.addData(data.data as Collection<GameFlListBean1>)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the same load-more and item-click behavior as initView on whatever adapter wealAdapter
     * now points to. It is called after each page-1 adapter swap.
     */
    fun initWealAadpter() {
        wealAdapter!!.loadMoreModule.isAutoLoadMore = false
        wealAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val falistBean =
                    adapter.getItem(position) as GameFlListBean1?
                NewGameDetailsActivity.toActivityForCid(mContext, falistBean!!.cid)
            }
        })
        wealAdapter!!.loadMoreModule
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    page++
                    mPersenter!!.getFlList(page, mgenre_id, sort, client_type)
                }
            })
    }

    /**
     * loadSuccess is called before any reply arrives. The first list request passes empty genre
     * and client type strings instead of the fields.
     */
    override fun loadData() {
        loadSuccess()
        mPersenter!!.getGameWealBaseList()
        mPersenter!!.getFlList(page, "", sort, "")
        mPersenter!!.genre()
    }

    /**
     * Handles taps on the sort label and the filter icon; any other view id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_hotlist) {
            // Menu entries map by position: 0 sets sort to "new" and 1 sets it to "hot". Picking
            // either resets page to 1 and reloads with the current genre and client type.
            val sortlist = arrayOf("最新排序", "热门排序")
            XPopup.Builder(mContext).hasShadowBg(false).isViewMode(true)
                .isClickThrough(false)
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asAttachList(sortlist, intArrayOf(),
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            toptext = text
                            iv_hotlist!!.setText(toptext)
                            if (position == 0) {
                                sort = "new"
                            } else if (position == 1) {
                                sort = "hot"
                            }
                            page = 1
                            mPersenter!!.getFlList(page, mgenre_id, sort, client_type)
                        }
                    }, 0, 0, 1)
                .show()
        } else if (v.id == R.id.iv_bar) {
            showPopListView(R.layout.yhjy_pop_fllist_bar)
        }
    }

    /**
     * Opens the bottom filter popup. Genres are listed only once the genre response (num 12) has
     * filled generBeanList; until then the popup offers the type options alone.
     */
    private fun showPopListView(resource: Int) {
        // A resource of 0 opens nothing.
        if (resource == 0) return
        // 弹窗内是否有筛选项被选中
        var isClickrest = false
        // Inflated with no parent; the window's size comes from the PopupWindow builder below.
        val view = LayoutInflater.from(this).inflate(resource, null)
        val layout3 = view.findViewById<RelativeLayout>(R.id.layout_3)
        val layout1 = view.findViewById<RelativeLayout>(R.id.layout_1)
        val layout2 = view.findViewById<RelativeLayout>(R.id.layout_2)
        val iv_layout3 = view.findViewById<ImageView>(R.id.iv_layout_3)
        val iv_layout1 = view.findViewById<ImageView>(R.id.iv_layout_1)
        val iv_layout2 = view.findViewById<ImageView>(R.id.iv_layout_2)
        val tv_layout3 = view.findViewById<TextView>(R.id.tv_layout_3)
        val tv_layout2 = view.findViewById<TextView>(R.id.tv_layout_2)
        val tv_layout1 = view.findViewById<TextView>(R.id.tv_layout_1)
        val recyclerView_gmtype = view.findViewById<RecyclerView>(R.id.recyclerView_gmtype)
        val tv_reset = view.findViewById<TextView>(R.id.tv_reset)
        val tv_do = view.findViewById<TextView>(R.id.tv_do)
        // All genres, not only the bar's five, are shown four per row. Taps toggle isS on the
        // shared beans at once, but the list is fetched again only on confirm.
        val gridLayoutManager = GridLayoutManager(mActivity, 4)
        recyclerView_gmtype.setLayoutManager(gridLayoutManager)
        val genreListAdapter = GenreListAdapter1(R.layout.yhjy_item_game_genre1)
        recyclerView_gmtype.setAdapter(genreListAdapter)
        genreListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                isClickrest = true
                genreListAdapter.selectePosition = position // 设置选中项
                val generBean1 = adapter.getItem(position) as GenerBean?
                if (generBean1!!.isS) {
                    generBean1.isS = false
                } else {
                    generBean1.isS = true
                }
                adapter.notifyItemChanged(position)
            }
        })
        if (!generBeanList.orEmpty().isEmpty()) {
            genreListAdapter.setList(generBeanList)
        }
        // The client type is edited on this local copy. client_type changes only when tv_do
        // confirms, so closing the popup any other way keeps the old type.
        var type = client_type
        // The three type tiles work like radio buttons that can also be cleared. Tapping an
        // unselected tile selects it and greys the other two; tapping the selected tile clears
        // type to empty. layout3 stands for "3", layout1 for "1" and layout2 for "2".
        layout3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (type != "3") {
                    isClickrest = true
                    type = "3"
                    layout3.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    iv_layout3.setVisibility(View.VISIBLE)
                    iv_layout1.setVisibility(View.GONE)
                    iv_layout2.setVisibility(View.GONE)
                    tv_layout3.setTextColor(Color.parseColor("#FF4B13"))
                    tv_layout2.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#999999"))
                } else {
                    type = ""
                    isClickrest = false
                    layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    iv_layout3.setVisibility(View.GONE)
                    iv_layout1.setVisibility(View.GONE)
                    iv_layout2.setVisibility(View.GONE)
                    tv_layout3.setTextColor(Color.parseColor("#999999"))
                    tv_layout2.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
        layout1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (type != "1") {
                    isClickrest = true
                    type = "1"
                    layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    iv_layout3.setVisibility(View.GONE)
                    iv_layout1.setVisibility(View.VISIBLE)
                    iv_layout2.setVisibility(View.GONE)
                    tv_layout3.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#FF4B13"))
                    tv_layout2.setTextColor(Color.parseColor("#999999"))
                } else {
                    isClickrest = false
                    type = ""
                    layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    iv_layout3.setVisibility(View.GONE)
                    iv_layout1.setVisibility(View.GONE)
                    iv_layout2.setVisibility(View.GONE)
                    tv_layout3.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#999999"))
                    tv_layout2.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
        layout2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (type != "2") {
                    isClickrest = true
                    type = "2"
                    layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
                    iv_layout3.setVisibility(View.GONE)
                    iv_layout1.setVisibility(View.GONE)
                    iv_layout2.setVisibility(View.VISIBLE)
                    tv_layout2.setTextColor(Color.parseColor("#FF4B13"))
                    tv_layout3.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#999999"))
                } else {
                    isClickrest = false
                    type = ""
                    layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                    iv_layout3.setVisibility(View.GONE)
                    iv_layout1.setVisibility(View.GONE)
                    iv_layout2.setVisibility(View.GONE)
                    tv_layout3.setTextColor(Color.parseColor("#999999"))
                    tv_layout1.setTextColor(Color.parseColor("#999999"))
                    tv_layout2.setTextColor(Color.parseColor("#999999"))
                }
            }
        })
        // Paints the tiles to match the type the popup opened with. When no type is set,
        // client_type is also written as empty.
        if (type.equals("3")) {
            layout3.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#FF4B13"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            iv_layout3.setVisibility(View.VISIBLE)
            iv_layout1.setVisibility(View.GONE)
            iv_layout2.setVisibility(View.GONE)
        } else if (type.equals("2")) {
            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#FF4B13"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            iv_layout3.setVisibility(View.GONE)
            iv_layout1.setVisibility(View.GONE)
            iv_layout2.setVisibility(View.VISIBLE)
        } else if (type.equals("1")) {
            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_fff2e8_fe6631_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#FF4B13"))
            iv_layout3.setVisibility(View.GONE)
            iv_layout1.setVisibility(View.VISIBLE)
            iv_layout2.setVisibility(View.GONE)
        } else {
            type = ""
            client_type = type
            layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
            tv_layout3.setTextColor(Color.parseColor("#999999"))
            tv_layout2.setTextColor(Color.parseColor("#999999"))
            tv_layout1.setTextColor(Color.parseColor("#999999"))
            iv_layout3.setVisibility(View.GONE)
            iv_layout1.setVisibility(View.GONE)
            iv_layout2.setVisibility(View.GONE)
        }
        // Reset clears every genre flag on the shared beans and the local type, then redraws the
        // grid. Nothing is fetched until confirm.
        tv_reset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                isClickrest = false
                for (generBean in generBeanList.orEmpty()) {
                    generBean.isS = false
                }
                genreListAdapter.setList(generBeanList)
                type = ""
                layout3.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout1.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                layout2.setBackgroundResource(R.drawable.ts_shape_f2f2f2_8_radius)
                tv_layout3.setTextColor(Color.parseColor("#999999"))
                tv_layout2.setTextColor(Color.parseColor("#999999"))
                tv_layout1.setTextColor(Color.parseColor("#999999"))
                iv_layout3.setVisibility(View.GONE)
                iv_layout1.setVisibility(View.GONE)
                iv_layout2.setVisibility(View.GONE)
            }
        })
        // Built before the confirm listener below, because that listener dismisses this window. It
        // is shown at the screen bottom with the background dimmed.
        val popWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setBgDarkAlpha(0.8f)
            .enableBackgroundDark(true)
            .setView(view)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .create()
        //显示PopupWindow
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // Confirm copies the local type into client_type, rebuilds mgenre_id from all selected
        // genres, reloads page 1 and updates the filter icon. The bar adapter is refreshed because
        // popup taps may have changed the isS flags of its five beans.
        tv_do.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                client_type = type
                page = 1
                var genre_id = ""
                for (generBean in generBeanList.orEmpty()) {
                    if (generBean.isS) {
                        if (genre_id.length > 0) {
                            genre_id += "," + generBean.genre_id!!
                        } else {
                            genre_id = generBean.genre_id!!
                        }
                    }
                }
                ILog.d("GameKjListActivity", "genre_id$genre_id")
                mgenre_id = genre_id
                mPersenter!!.getFlList(page, mgenre_id, sort, client_type)
                isClickbar = client_type != "" || mgenre_id != ""
                if (isClickbar) {
                    iv_bar!!.setImageResource(R.mipmap.ic_gamefilist_2)
                } else {
                    iv_bar!!.setImageResource(R.mipmap.ic_gamefilist_1)
                }
                flGenreListAdapter!!.notifyDataSetChanged()
                popWindow.dissmiss()
            }
        })
    }

    companion object {
        /**
         * Starts this screen with no extras, so every filter begins at its default.
         */
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, GameFlListActivity::class.java))
        }
    }
}
