/*
 * Shown after a payment, it asks the presenter's dc_game_like for recommended games using the scid
 * or cid it was started with. The result is shown in a three-column grid. The back arrow is hidden
 * and onKeyDown consumes every key, so the user leaves through the order or home buttons. A tapped
 * game opens NewGameDetailsActivity by unid, or by cid when unid is empty.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.RecommendAdapter
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.game.presenter.PayResultPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.main.MainActivity
import com.garrario.onegametrade.me.activity.MyOrderActivity
import com.garrario.onegametrade.view.RecyclerView

class PayResultActivity : BaseTitleActivity<PayResultPresenter>() {

    private var adapter: RecommendAdapter? = null
    private var scid: String? = null
    private var cid: String? = null

    private var mRecyclerView: RecyclerView?= null

    companion object {
        /**
         * Each starter puts only one extra, so the other id reads back as null in initData.
         */
        fun toActivity(context: Context, scid: String?) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("scid", scid)
            context.startActivity(intent)
        }
        fun toActivityForCid(context: Context, cid: String?) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("cid", cid)
            context.startActivity(intent)
        }
    }

    /**
     * Hides the back arrow while supplying the title, in line with onKeyDown blocking the back
     * key.
     */
    override fun getTitleName(): String? {
        val ivBack = findViewById<View>(R.id.iv_back)
        ivBack.visibility = View.GONE
        return "首充号续充"
    }

    override fun getContentView(): Int {
        return R.layout.yhjy_activity_pay_result
    }

    override fun getPersenter(): PayResultPresenter {
        return PayResultPresenter(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mRecyclerView = findViewById(R.id.recyclerView)

        findViewById<View>(R.id.tv_seek_order).setOnClickListener {
            MyOrderActivity.toActivity(mActivity as Context, 0)
        }

        findViewById<View>(R.id.tv_to_home).setOnClickListener {
            startActivity(MainActivity::class.java)
        }

        adapter = RecommendAdapter(R.layout.yhjy_item_home_delicious)
        if (mRecyclerView != null) {
            mRecyclerView!!.layoutManager = GridLayoutManager(mContext, 3)
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.setAdapter(adapter)
        }
        // Prefers unid and falls back to cid; when both are empty the tap does nothing.
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as GameDetailsBean.ListDTO //把item赋值给bean
            if (!TextUtils.isEmpty(bean.unid)) {
                NewGameDetailsActivity.toActivityForUid(mContext, bean.unid) //游戏实例详惨
            } else if (!TextUtils.isEmpty(bean.cid)) {
                NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
            }
        }


        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                // The payload is cast to a list of ListDTO without a check; replies that are not
                // ok leave the grid as it was.
                if (data != null && data.isOk) {
                    adapter!!.setList(
                        data.data as List<GameDetailsBean.ListDTO>
                    )
                }
            }
        })



    }

    /**
     * The ids are read from the launching Intent here because loadData passes both to the
     * presenter, usually with one of them null.
     */
    override fun initData() {
        if (intent != null) {
            scid = intent.getStringExtra("scid")
            cid = intent.getStringExtra("cid")
        }
    }

    override fun loadData() {
        loadSuccess()
        mPersenter!!.dc_game_like(scid, cid)
    }

    /**
     * Returning true for every key consumes back and all other keys, so the system never handles
     * them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return true
    }
}
