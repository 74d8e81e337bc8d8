/*
 * loadData asks the presenter for the genre list. The observer ignores every answer except num 12
 * and builds one page and one tab title per genre, in list order. setSelecteTab and the observer
 * both call showSelecteTab. It moves the pager only once both the genres and the stored id are
 * known, so the order of the two calls does not matter.
 */
package com.garrario.onegametrade.game

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseFragment
import com.garrario.onegametrade.game.adapter.ViewPageAdapter
import com.garrario.onegametrade.game.bean.GenerBean
import com.garrario.onegametrade.game.fragment.AllGameFragment
import com.garrario.onegametrade.home.presenter.SearchPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.google.android.material.tabs.TabLayout

/**
 * Game tab by genre: one AllGameFragment page per genre (game_genre, num 12) under a tab strip.
 */
class GameFragment2 : BaseFragment<SearchPresenter>() {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var genres: List<GenerBean>? = null
    /**
     * The genre to show; setSelecteTab may come before the pages exist, so it is kept until then.
     */
    private var selecteId: String? = null

    override fun setContentView(): Int = R.layout.yhjy_fragment_game2

    override fun getPersenter(): SearchPresenter = SearchPresenter(mActivity)

    override fun initView() {
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPage)
        mPersenter!!.observe(object : LiveObserver<List<GenerBean>>() {
            override fun onSuccess(data: BaseResult<List<GenerBean>>?) {
                // The presenter's LiveData also carries answers to its other requests; only num 12
                // is the genre list.
                if (data == null || data.num != 12) {
                    return
                }
                // A failed answer and an empty list both end in the failure state, and no pages
                // are created.
                if (!data.isOk || data.data.isNullOrEmpty()) {
                    loadFailure()
                    return
                }
                loadSuccess()
                genres = data.data
                // Fragments and titles are mapped from the same list, so tab i, page i and
                // genres[i] refer to the same genre.
                val fragments: MutableList<Fragment> = genres!!.map { AllGameFragment(it) }.toMutableList()
                val titles: MutableList<String> = genres!!.map { it.genre_name.orEmpty() }.toMutableList()
                viewPager!!.adapter = ViewPageAdapter(childFragmentManager, fragments, titles)
                tabLayout!!.setupWithViewPager(viewPager)
                showSelecteTab()
            }
        })
    }

    override fun loadData() {
        super.loadData()
        loadStart()
        mPersenter!!.genre()
    }

    fun setSelecteTab(id: String?) {
        selecteId = id
        showSelecteTab()
    }

    private fun showSelecteTab() {
        // indexOfFirst gives -1 when no id matches, and the elvis gives -1 before the genres
        // arrive. For example, ids ["3","7"] with selecteId "7" give page 1.
        val index = genres?.indexOfFirst { it.genre_id == selecteId } ?: -1
        if (index >= 0) {
            viewPager?.currentItem = index
        }
    }
}
