/*
 * Shows a bottom sheet that lists platform coupons for one game, with a header that shows the
 * coupon amount and the game name. onCreate builds the RecyclerView with a GameCouponAdapter, sets
 * an empty view, and fills the adapter from the constructor list; updata replaces the contents
 * later. Tapping a row's tv_state child for a coupon whose hasget is 0 passes its coupon_id to the
 * listener. The confirm button opens the coupon screen instead.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.adapter.GameCouponAdapter
import com.garrario.onegametrade.game.bean.PlatCouponBean
import com.garrario.onegametrade.me.activity.MyCouponActivity
import com.lxj.xpopup.core.BottomPopupView

class GameCouponPop : BottomPopupView {
    private var mRecyclerView: RecyclerView? = null
    private var adapter: GameCouponAdapter? = null

    private var list: List<PlatCouponBean>? = null

    var onClickListener: OnSelecteAccountListener? = null

    /**
     * Inserted as given into the header text, with a unit suffix appended in onCreate.
     */
    var coupon: String = ""
    var gamename: String = ""


    interface OnSelecteAccountListener {
        fun showSelecteAccount(couponId: String)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        list: List<PlatCouponBean>?,
        coupon: String,
        gamename: String,
        onClickListener: OnSelecteAccountListener?
    ) : this(context) {
        this.list = list
        this.coupon = coupon
        this.gamename = gamename
        this.onClickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_game_coupon
    }

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = GameCouponAdapter(R.layout.yhjy_item_game_coupon_pop)
        mRecyclerView?.adapter = adapter

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        val tvCoupon: TextView = findViewById(R.id.tv_coupon)
        tvCoupon.text = "${coupon}元"

        val tvGamename: TextView = findViewById(R.id.tv_gamename)
        tvGamename.text = "均只适用于当前《" + gamename + "》"

        // Opens the coupon screen without dismissing this popup.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            MyCouponActivity.toMyCouponFragment(context)
        }
        // The list takes no focus, and setHasFixedSize tells RecyclerView that adapter changes do
        // not alter its own size.
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.isFocusable = false
        mRecyclerView?.setHasFixedSize(true)
        // The adapter shows this view whenever it holds no items.
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.yhjy_layout_empty, null)
        val epMsg: TextView = emptyView.findViewById(R.id.ep_msg)
        epMsg.text = "暂无内容"
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tv_state) {
                    val data: PlatCouponBean = adapter.getItem(position) as PlatCouponBean
                    // Only hasget 0 triggers the callback, and the popup stays open, unlike in
                    // GameDetailsCouponListPop.
                    if (data.hasget == 0) {
                        if (onClickListener != null) {
                            onClickListener!!.showSelecteAccount(data.coupon_id)
                        }
                    }
                }
            }
        })
        // An empty list skips setList, which leaves the adapter empty so the empty view appears.
        if (list!!.isNotEmpty()) {
            adapter!!.setList(list as Collection<PlatCouponBean>)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the whole adapter list. It works only after onCreate has created the adapter.
     */
    fun updata(list: List<PlatCouponBean>?) {
        adapter!!.setList(list as Collection<PlatCouponBean>)
        adapter!!.notifyDataSetChanged()
    }
}
