/*
 * Shows one game topic (专题): a title, a description and a list of games, fetched for the container
 * id the caller passes in. toActivity stores the id under the container_id extra, initData reads
 * it back, and loadData sends it to gameContainer after showing the loading state. One observer
 * fills the header and list on an OK result and shows the failure state otherwise. Tapping a game
 * opens its details by cid.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseActivity
import com.garrario.onegametrade.game.adapter.GameSpecialAdapter
import com.garrario.onegametrade.game.bean.GameContainerBean
import com.garrario.onegametrade.game.presenter.GameSpecialPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.StateBarUtils
import com.garrario.onegametrade.view.RecyclerView
import com.garrario.onegametrade.view.round.RoundTextView

/**
 * @ClassName GameSpecialActivity
 * @Description  游戏 专题
 */
class GameSpecialActivity : BaseActivity<GameSpecialPresenter>() {
    private var mTvTitles: TextView? = null
    private var mTvDescription: RoundTextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var adapter: GameSpecialAdapter? = null
    /**
     * Null when the intent has no container_id extra; in that case the request is sent with null.
     */
    private var containerId: String? = null

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_game_special
    }

    override fun initData() {
        if (intent != null) {
            containerId = intent.getStringExtra("container_id")
        }
    }

    override fun loadData() {
        // Keeps the screen in its loading state until the observer calls loadSuccess or
        // loadFailure.
        statLoad()
        mPersenter!!.gameContainer(containerId)
    }

    override fun getPersenter(): GameSpecialPresenter {
        return GameSpecialPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StateBarUtils.setImmersive(mActivity, true)
        mTvTitles = findViewById<TextView>(R.id.tv_titles)
        mTvDescription = findViewById<RoundTextView>(R.id.tv_description)
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = GameSpecialAdapter(R.layout.yhjy_item_game_special)
        mRecyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        mRecyclerView?.setAdapter(adapter)
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as GameContainerBean.GameList
            // Opens the details screen for the tapped game, identified only by its cid.
            NewGameDetailsActivity.toActivityForCid(mContext, item.cid)
        }
        mPersenter!!.observe(object : LiveObserver<GameContainerBean?>() {
            override fun onSuccess(data: BaseResult<GameContainerBean?>?) {
                // A null result and a result that is not OK both end in the failure state.
                if (data != null && data.isOk()) {
                    loadSuccess()
                    if (mTvTitles != null) {
                        mTvTitles?.setText(data.getData()?.title)
                    }
                    if (mTvDescription != null) {
                        mTvDescription?.setText(data.getData()?.description)
                    }
                    // Replaces any rows already shown, so loading again does not duplicate games.
                    adapter!!.setList(data.getData()?.gamelist)
                } else {
                    loadFailure()
                }
            }
        })
    }

    companion object {
        fun toActivity(context: Context, containerId: String?) {
            val intent = Intent(context, GameSpecialActivity::class.java)
            // This key must match the one read in initData, or containerId stays null.
            intent.putExtra("container_id", containerId)
            context.startActivity(intent)
        }
    }
}
