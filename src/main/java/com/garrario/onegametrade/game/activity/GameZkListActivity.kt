/*
 * Shows a discount-account screen made of a banner, a genre grid, two horizontal lists and a paged
 * vertical list, all filled from GameListPresenter. initView binds the views, sets up the adapters
 * and click handlers, and registers the presenter observers. loadData then requests the base data
 * and the first page of the list. The base result (num 10) fills the banner, the genre grid and
 * the four and five lists, hiding empty sections. The list result (num 1) replaces or extends the
 * paged list, sharing the page counter with the load-more listener.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.GameListGenreAdapter1
import com.garrario.onegametrade.game.adapter.GameListZkIndexAdapter
import com.garrario.onegametrade.game.adapter.GameListZkIndexAdapter1
import com.garrario.onegametrade.game.bean.GameListBean
import com.garrario.onegametrade.game.bean.GameZkListBean
import com.garrario.onegametrade.game.bean.ZkBaseBean
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.home.activity.SearchActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

class GameZkListActivity : BaseTitleActivity<GameListPresenter>() {
    /**
     * One-based index of the last requested page of the paged list. The load-more listener raises
     * it, and the list observer lowers it again when a later page fails.
     */
    private var page = 1
    /**
     * discount and genre_id are passed unchanged to every getZKList call, and nothing in this
     * class assigns them, so they stay null.
     */
    private var discount: String? = null
    private var genre_id: String? = null
    var mBanner: Banner<*, *>? = null
    var mLlFour: LinearLayout? = null
    var mLlFive: LinearLayout? = null
    var mLlMenu: LinearLayout? = null
    var mRecycledViewFour: RecyclerView? = null
    var mRecycledViewFive: RecyclerView? = null
    var mRecycledViewMenu: RecyclerView? = null
    var mRecycledViewGenre: RecyclerView? = null
    var genreAdapter: GameListGenreAdapter1? = null
    var fourAdapter: GameListZkIndexAdapter1? = null
    var fiveAdapter: GameListZkIndexAdapter? = null
    var adapter: Adapter? = null
    /**
     * Besides returning the title, this shows the right-hand icon and makes it open
     * SearchActivity.
     */
    override fun getTitleName(): String {
        ivRight.setVisibility(View.VISIBLE)
        ivRight.setImageResource(R.mipmap.icon_game_search)
        ivRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(SearchActivity::class.java)
            }
        })
        return "折扣号"
    }

    override fun getContentView(): Int = R.layout.yhjy_activity_game_zk_index

    override fun getPersenter(): GameListPresenter = GameListPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        val tvFour: TextView = findViewById<TextView>(R.id.tv_four_title)
        tvFour.setText("4折号免费领")
        val tvFive: TextView = findViewById<TextView>(R.id.tv_five_title)
        tvFive.setText("精品5折号")
        mBanner = findViewById(R.id.banner)
        mLlFour = findViewById(R.id.ll_four)
        mLlFive = findViewById(R.id.ll_five)
        mLlMenu = findViewById(R.id.ll_menu)
        mRecycledViewFour = findViewById(R.id.recyclerView_four)
        mRecycledViewFive = findViewById(R.id.recyclerView_five)
        mRecycledViewMenu = findViewById(R.id.recyclerView_menu)
        mRecycledViewGenre = findViewById(R.id.recyclerView_genre)
        val managerFour = LinearLayoutManager(mContext)
        managerFour.setOrientation(LinearLayoutManager.HORIZONTAL)
        mRecycledViewFour?.setLayoutManager(managerFour)
        fourAdapter = GameListZkIndexAdapter1(R.layout.yhjy_item_game_list_zk_index_4z)
        mRecycledViewFour?.setAdapter(fourAdapter)
        // The safe calls pass a null cid on to the details screen if fourAdapter is null.
        fourAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NewGameDetailsActivity.Companion.toActivityForCid(
                    mContext,
                    fourAdapter?.getItem(position)?.cid
                )
            }
        })
        val managerFive = LinearLayoutManager(mContext)
        managerFive.setOrientation(LinearLayoutManager.HORIZONTAL)
        mRecycledViewFive?.setLayoutManager(managerFive)
        fiveAdapter = GameListZkIndexAdapter(R.layout.yhjy_item_game_list_zk_index)
        mRecycledViewFive?.setAdapter(fiveAdapter)
        fiveAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NewGameDetailsActivity.Companion.toActivityForCid(
                    mContext,
                    fiveAdapter?.getItem(position)?.cid
                )
            }
        })
        val managerMenu = LinearLayoutManager(mContext)
        managerMenu.setOrientation(LinearLayoutManager.VERTICAL)
        mRecycledViewMenu?.setLayoutManager(managerMenu)
        adapter = Adapter(R.layout.yhjy_item_main_account_new_1)
        // With automatic load-more turned off, the library does not request the next page on its
        // own as the list end scrolls into view.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        mRecycledViewMenu?.setAdapter(adapter)
        adapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // page is raised before the request so the observer can tell which page it is
                // handling, for example 1 becoming 2 on the first load-more.
                page++
                mPersenter!!.getZKList(page, discount, genre_id)
            }
        })
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast matches the adapter's item type, because Adapter only holds ZkListBean
                // rows.
                val item = adapter.getItem(position) as GameZkListBean.ZkListBean
                NewGameDetailsActivity.Companion.toActivityForCid(mContext, item.cid)
            }
        })
        mRecycledViewGenre?.setLayoutManager(GridLayoutManager(mContext, 4))
        genreAdapter = GameListGenreAdapter1(R.layout.yhjy_item_game_list_genre)
        mRecycledViewGenre?.setAdapter(genreAdapter)
        genreAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opens GameZkDetailActivity with the genre id turned into text and the genre
                // name, or an empty name when it is missing.
                GameZkDetailActivity.Companion.toActivity(
                    mContext,
                    "" + genreAdapter?.data?.get(position)?.id,
                    genreAdapter?.data?.get(position)?.name ?: ""
                )
            }
        })
        // Observer for the paged list. loadMoreComplete runs first so the load-more footer leaves
        // its loading state whatever the outcome.
        mPersenter!!.observe(object : LiveObserver<GameZkListBean>() {
            override fun onSuccess(data: BaseResult<GameZkListBean>?) {
                adapter!!.loadMoreModule.loadMoreComplete()
                // On a later page with no result, or a num 1 result that failed or carried no
                // payload, page steps back so the next load-more asks for the same page again. For
                // example, a failing page 3 returns page to 2.
                if (page > 1 && (data == null || (data.num == 1 && (!data.isOk() || data.data == null)))) {
                    page--
                } else if (data != null && data.num == 1 && data.data != null) {
                    // Page 1 replaces the whole list, which covers the first load.
                    if (page == 1) {
                        adapter!!.setList(data.data?.list)
                    } else {
                        // A later page that is missing or empty ends load-more, so no further
                        // pages are requested.
                        if (data.data?.list == null || data.data?.list?.size!! == 0) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                        } else {
                            // After appending, the former last row is rebound because convert
                            // hides view_line only on the last row. Without this, that row would
                            // keep its divider hidden. With 10 old rows, row 9 is refreshed.
                            val oldLast = adapter!!.data.size - 1
                            adapter!!.addData(data.data!!.list as Collection<GameZkListBean.ZkListBean>)
                            if (oldLast >= 0) {
                                adapter!!.notifyItemChanged(oldLast)
                            }
                        }
                    }
                }
            }
        })
        mPersenter!!.observe(object : LiveObserver<MutableList<GameListBean>>() {
            override fun onSuccess(data: BaseResult<MutableList<GameListBean>>?) {
                if (data != null && data.isOk() && data.num == 0 && data.data != null) {
                    if (data.data.isEmpty()) {
                        return
                    }
                }
            }
        })
        // Observer for the base data. It only acts on ok results tagged num 10.
        mPersenter!!.observe(object : LiveObserver<ZkBaseBean>() {
            override fun onSuccess(data: BaseResult<ZkBaseBean>?) {
                if (data != null && data.isOk() && data.num == 10) {
                    // The banner is hidden when top_banner is missing or has no entries.
                    if (data.data?.top_banner == null || (data.data?.top_banner?.size ?: 0) <= 0) {
                        mBanner?.setVisibility(View.GONE)
                    } else {
                        // Entries with an empty pic are dropped, so strings can be empty even when
                        // top_banner is not.
                        var strings: MutableList<String>? = ArrayList()
                        // only banners that have a picture
                        data.data?.top_banner
                            ?.filter { !TextUtils.isEmpty(it.pic) }
                            ?.forEach { strings?.add(it.pic!!) }
                        // This ties the banner to the lifecycle of mContext, which must be a
                        // LifecycleOwner or this cast throws.
                        val banner = mBanner!! as Banner<String, BannerImageAdapter<String>>
                        banner.addBannerLifecycleObserver(mContext as LifecycleOwner)
                        banner.setIndicator(CircleIndicator(mContext))
                        banner.setAdapter(object : BannerImageAdapter<String>(strings) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: String,
                                position: Int,
                                size: Int
                            ) {
                                // Each banner image is loaded with an 8 dp value converted to
                                // pixels for the current screen density.
                                GlideUtils.loadCirleImg(
                                    data,
                                    holder.imageView,
                                    DpUtils.dip2px(mContext, 8f)
                                )
                            }
                        })
                    }
                    // The genre grid is only replaced when the list is non-empty. An empty list
                    // leaves the grid unchanged and does not hide it.
                    if (data.data != null && !data.data!!.genre_list.isNullOrEmpty()) {
                        genreAdapter?.setList(data.data!!.genre_list!!)
                    }
                    // The four and five sections hide their whole container when empty, unlike the
                    // genre grid.
                    if (data.data?.four_list == null || (data.data?.four_list?.size ?: 0) <= 0) {
                        mLlFour?.setVisibility(View.GONE)
                    } else {
                        fourAdapter?.setList(data.data?.four_list)
                    }
                    if (data.data?.five_list == null || (data.data?.five_list?.size ?: 0) <= 0) {
                        mLlFive?.setVisibility(View.GONE)
                    } else {
                        fiveAdapter?.setList(data.data?.five_list)
                    }
                }
            }
        })
    }

    /**
     * loadSuccess runs before any request. Both requests go out together, so the base data and the
     * first list page can arrive in either order and are handled by separate observers.
     */
    override fun loadData() {
        loadSuccess()
        mPersenter!!.getZKBase()
        mPersenter!!.getZKList(page, discount, genre_id)
    }

    override fun initData() {}
    /**
     * Declared inner so that convert can read the activity's adapter field, which initView sets to
     * this same instance.
     */
    inner class Adapter(layoutResId: Int) :
        BaseQuickAdapter<GameZkListBean.ZkListBean, BaseViewHolder>(layoutResId), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: GameZkListBean.ZkListBean) {
            // The layout position is compared with the current data size, so only the final row
            // loses its divider. For example, with 5 rows only position 4 hides view_line.
            if (holder.getLayoutPosition() == adapter!!.data.size - 1) {
                holder.setVisible(R.id.view_line, false)
            } else {
                holder.setVisible(R.id.view_line, true)
            }
            GlideUtils.loadImg(
                item.gameicon,
                holder.getView(R.id.iv_icon),
                R.drawable.yhjy_ic_place_holder_game
            )
            holder.getView<TextView>(R.id.tv_name).setText(item.gamename)
            // The discount is compared as the exact text "10.0". Those items show a fixed label
            // pair, while others show the discount followed by 折, for example "4.5" becomes
            // "4.5折".
            if (item.discount.equals("10.0")) {
                holder.getView<TextView>(R.id.tv_price).setText("精品")
                holder.getView<TextView>(R.id.tv_price_type).setText("推荐")
            } else {
                holder.getView<TextView>(R.id.tv_price).setText(item.discount + "折")
                holder.getView<TextView>(R.id.tv_price_type).setText("")
            }
        }
    }

    companion object {
        /**
         * Starts the screen without extras, so it always opens on page 1 with null discount and
         * genre filters.
         */
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, GameZkListActivity::class.java))
        }
    }
}
