/*
 * Shows a bottom sheet of coupons using GameCouponAdapter with its own row layout. The list is
 * fixed at construction and loaded once in onCreate. Tapping a row's tv_state child always closes
 * the popup, and the coupon's coupon_id goes to the listener only when its hasget is 0.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.adapter.GameCouponAdapter
import com.garrario.onegametrade.game.bean.PlatCouponBean
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.core.BottomPopupView

class GameDetailsCouponListPop : BottomPopupView {
    /**
     * Set once by the constructor; no method here refreshes it.
     */
    private val list: List<PlatCouponBean>
    private val onSelecteAccountListener: OnSelecteAccountListener?

    private var mRecyclerView: RecyclerView? = null
    private var adapter: GameCouponAdapter? = null

    interface OnSelecteAccountListener {
        fun showSelecteAccount(couponId: String)
    }

    constructor(
        context: Context,
        list: List<PlatCouponBean>,
        onSelecteAccountListener: OnSelecteAccountListener?
    ) : super(context) {
        this.list = list
        this.onSelecteAccountListener = onSelecteAccountListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_game_details_coupon_list
    }

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = findViewById(R.id.recyclerView)
        adapter = GameCouponAdapter(R.layout.yhjy_item_game_coupon)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = adapter

        adapter!!.setList(list)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tv_state) {
                    // The popup closes on any tv_state tap, even for coupons whose hasget is not 0
                    // and that produce no callback.
                    dismiss()
                    val data: PlatCouponBean = adapter.getItem(position) as PlatCouponBean
                    if (data.hasget == 0) {
                        // Because onSelecteAccountListener is a val, the null check smart-casts
                        // it, so no !! is needed.
                        if (onSelecteAccountListener != null) {
                            onSelecteAccountListener.showSelecteAccount(data.coupon_id)
                        }
                    }
                }
            }
        })

    }
}
