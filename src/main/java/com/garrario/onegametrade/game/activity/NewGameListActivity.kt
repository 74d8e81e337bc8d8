/*
 * Shows a paged list of games in a RecyclerView, with an image banner as the list header, and gets
 * its data from GameListPresenter. loadData starts two presenter requests, and pull-to-refresh and
 * load-more call getGameList again using the shared page counter. Results come back through three
 * LiveObserver callbacks, each of which acts only on one num tag. The two for 6 handle the banner
 * and the list, and the one for 7 fills or extends the list and steps page back when a later page
 * fails. setBanner makes sure the banner is built only once.
 */
package com.garrario.onegametrade.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.presenter.GameListPresenter
import com.garrario.onegametrade.home.activity.SearchActivity
import com.garrario.onegametrade.home.adapter.NewHomeAdapter
import com.garrario.onegametrade.home.bean.GameListBean
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView
import com.youth.banner2.Banner
import com.youth.banner2.adapter.BannerImageAdapter
import com.youth.banner2.holder.BannerImageHolder
import com.youth.banner2.indicator.CircleIndicator

class NewGameListActivity : BaseTitleActivity<GameListPresenter>() {
    private var mRecyclerView: RecyclerView? = null
    var mAdapter: NewHomeAdapter? = null
    var mBanner: Banner<*, *>? = null
    var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Set to true the first time banner images are bound. After that, both num == 6 observers skip
     * building the banner again for the rest of this activity's life.
     */
    var setBanner = false
    override fun getTitleName(): String {
        // This title callback also sets up the right-hand icon as a shortcut to SearchActivity.
        ivRight.visibility = View.VISIBLE
        ivRight.setImageResource(R.mipmap.icon_game_search)
        ivRight.setOnClickListener { startActivity(SearchActivity::class.java) }
        return "最新上架"
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_card_center1
    }

    override fun getPersenter(): GameListPresenter {
        return GameListPresenter(mActivity as Activity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout = findViewById(R.id.refreshLayout)
        mRecyclerView = findViewById(R.id.recyclerView)
        mAdapter = NewHomeAdapter(R.layout.yhjy_item_home_fragment)
        // Lets load-more fire even when the first page is too short to fill the screen.
        mAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        val mHeadView =
            LayoutInflater.from(mContext).inflate(R.layout.yhjy_activity_game_card_center_banner, null)
        mBanner = mHeadView.findViewById(R.id.banner)
        // The banner lives inside this header view, so it scrolls with the list and is never one
        // of the adapter's data items.
        mAdapter!!.addHeaderView(mHeadView, -1)
        mRecyclerView?.adapter = mAdapter
        mRefreshLayout?.setOnRefreshListener {
            // A refresh starts over from the first page. The observers then see page == 1 and
            // replace the list instead of appending to it.
            page = 1
            (mPersenter as GameListPresenter).getGameList(page.toString())
        }
        mAdapter!!.loadMoreModule.setOnLoadMoreListener {
            // The page number goes up before the request is sent. If a num == 7 result for that
            // page fails, it is stepped back, so the next load-more asks for the same page again.
            ++page
            (mPersenter as GameListPresenter).getGameList(page.toString())
        }

        mAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Name and id fall back to empty strings when the item's field is null.
                NewGameAccountActivity.toActivity(
                    mContext,
                    mAdapter?.data?.get(position)?.gamename ?: "",
                    mAdapter?.data?.get(position)?.gameid ?: "",
                )
            }

        })

        (mPersenter as GameListPresenter).observe(object : LiveObserver<GameListBean>() {
            override fun onSuccess(data: BaseResult<GameListBean>?) {
                // Only results tagged 6 are handled here. The refresh spinner is stopped before
                // isOk is checked, so it also stops when the request fails.
                if (data?.num == 6) {
                    mRefreshLayout?.isRefreshing = false
                    if (data.isOk) {
                        if (page == 1) {
                            //第一页
                            mAdapter!!.setList(data.data?.list)
                            if (data.data?.top_banner != null && data.data?.top_banner?.let { it.size > 0 } == true) {
                                // Visibility is updated on every first-page result with a banner.
                                // The early return below leaves onSuccess once setBanner is true,
                                // so a later refresh keeps showing the first set of images, while
                                // the list has already been replaced above.
                                mBanner?.visibility = View.VISIBLE
                                //设置banner
                                if (setBanner) return
                                val bannerData: MutableList<String> = ArrayList()
                                // Banner entries with a null or empty pic are dropped, so the !!
                                // below cannot fail. For example, three entries where one has an
                                // empty pic give two images.
                                data.data?.top_banner?.filter {
                                    !TextUtils.isEmpty(it.pic)
                                }?.forEach {
                                    bannerData.add(it.pic!!)
                                }
                                (mBanner!! as Banner<String, BannerImageAdapter<String>>).apply {
                                    addBannerLifecycleObserver(mContext as LifecycleOwner)
                                    setIndicator(CircleIndicator(mContext))
                                    setAdapter(object : BannerImageAdapter<String>(bannerData) {
                                        override fun onBindView(
                                            holder: BannerImageHolder,
                                            data: String,
                                            position: Int,
                                            size: Int
                                        ) {
                                            // Each page image is loaded with 8dp rounded corners,
                                            // converted to pixels for the current screen density.
                                            GlideUtils.loadCirleImg(
                                                data,
                                                holder.imageView,
                                                DpUtils.dip2px(mContext, 8f)
                                            )
                                        }
                                    })
                                }
                                setBanner = true
                            } else {
                                mBanner?.visibility = View.GONE
                            }
                        } else {
                            val list = data.data?.list
                            // An empty or missing later page marks the end of the list, and
                            // load-more stops offering more. Otherwise the items are appended
                            // after the ones already shown.
                            if (list == null || list.size == 0) {
                                mAdapter!!.loadMoreModule.loadMoreEnd()
                            } else {
                                mAdapter!!.addData(list)
                            }
                        }
                    }
                }
            }
        })


        (mPersenter as GameListPresenter).observe(object : LiveObserver<GameListBean>() {
            override fun onSuccess(data: BaseResult<GameListBean>?) {
                if (data?.num == 6) {
                    mRefreshLayout?.isRefreshing = false
                    // This observer also receives results tagged 6. It finishes the load-more
                    // state, which the first observer never does, and it only builds the banner;
                    // it never hides it.
                    mAdapter!!.loadMoreModule.loadMoreComplete()
                    if (data.isOk) {
                        //设置banner
                        if (data.data?.top_banner?.let { it.size > 0 } == true) {
                            // This uses the same one-time guard as the first observer, so
                            // whichever observer sees a non-empty banner list first builds the
                            // banner, and the other one returns here.
                            if (setBanner) return
                            val bannerData: MutableList<String> = ArrayList()
                            data.data?.top_banner?.filter {
                                !TextUtils.isEmpty(it.pic)
                            }?.forEach {
                                bannerData.add(it.pic!!)
                            }
                            (mBanner!! as Banner<String, BannerImageAdapter<String>>).apply {
                                addBannerLifecycleObserver(mContext as LifecycleOwner)
                                setIndicator(CircleIndicator(mContext))
                                setAdapter(object : BannerImageAdapter<String>(bannerData) {
                                    override fun onBindView(
                                        holder: BannerImageHolder,
                                        data: String,
                                        position: Int,
                                        size: Int
                                    ) {
                                        GlideUtils.loadCirleImg(
                                            data,
                                            holder.imageView,
                                            DpUtils.dip2px(mContext, 8f)
                                        )
                                    }
                                })
                            }
                            setBanner = true
                        }
                    }
                }
            }
        })

        (mPersenter as GameListPresenter).observe(object : LiveObserver<GameListBean>() {
            override fun onSuccess(data: BaseResult<GameListBean>?) {
                // Results tagged 7 update only the list; the banner is not touched. Both the
                // spinner and the load-more state are reset before isOk is checked.
                if (data?.num == 7) {
                    mRefreshLayout?.isRefreshing = false
                    mAdapter!!.loadMoreModule.loadMoreComplete()
                    if (data.isOk) {
                        if (page == 1) {
                            mAdapter!!.setList(data.data?.list)
                        } else {
                            val list = data?.data?.list
                            if (list == null || list.size == 0) {

                                // An empty later page ends load-more, the same as in the num == 6
                                // observer.
                                mAdapter!!.loadMoreModule.loadMoreEnd()
                            } else {
                                mAdapter!!.addData(list)
                            }
                        }
                    } else if (page > 1) {
                        // Undoes the ++page from the load-more listener. For example, if page 3
                        // fails, page goes back to 2, and the next scroll requests page 3 again.
                        page--
                    }
                }
            }
        })
    }

    /**
     * Starts at 1, which the observers treat as a replace-the-list result. It is only changed by
     * the refresh and load-more listeners and by the failure rollback above.
     */
    private var page = 1
    override fun initData() {
    }

    override fun loadData() {
        // The spinner is shown by hand because the first load does not come from a swipe. Both
        // requests run with page still at 1.
        loadSuccess()
        //获取数据
        mRefreshLayout!!.isRefreshing = true
        (mPersenter as GameListPresenter).getGameNewList()
        (mPersenter as GameListPresenter).getGameList(page.toString())
    }

    companion object {
        /**
         * Opens the screen with no extras, because the list loads its own data in loadData.
         */
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, NewGameListActivity::class.java))
        }
    }
}
