/*
 * Popup with a partial shadow that shows search results in one RecyclerView, as either a game-name
 * list or a coupon list. Callers push results through setSearchData or setSearchCouponData. Each
 * setter attaches its own adapter before replacing the rows, so the last one called decides what
 * is shown. Taps on a game row or a coupon row go to the OnSelecteSearchGameListener given to the
 * constructor, and touching the content area dismisses the popup. Both setters need onCreate to
 * have run first, because the views and adapters are only created there.
 */
package com.garrario.onegametrade.coupon

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.library.utils.AppUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.coupon.bean.CouponPlatBean
import com.garrario.onegametrade.game.bean.GameListForGenerBean
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import android.widget.ImageView

class CouponSearchPop: PartShadowPopupView {

    private var adapter1: Adapter1? = null
    private var adapter2: Adapter2? = null
    private var mRecyclerView: RecyclerView? = null
    private var linContent: LinearLayout? = null

    constructor(context: Context, onSelecteSearchGameListener: OnSelecteSearchGameListener?):super(context){
        this.onSelecteSearchGameListener = onSelecteSearchGameListener
    }

    override fun getImplLayoutId(): Int = R.layout.yhjy_pop_coupon_search

    /**
     * Views and both adapters are created here rather than in the constructor, so they stay null
     * until onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()
        linContent = findViewById(R.id.lin_content)
        mRecyclerView = findViewById(R.id.recyclerView)
        adapter1 = Adapter1(R.layout.yhjy_item_coupon_search1)
        adapter2 = Adapter2(R.layout.yhjy_item_coupon_center_game_coupon)
        mRecyclerView?.layoutManager= LinearLayoutManager(context)
        mRecyclerView?.adapter=adapter1

        var emptyview = LayoutInflater.from(context).inflate(R.layout.yhjy_layout_empty1,null)
        emptyview.findViewById<TextView>(R.id.ep_msg).setText("暂无内容")
        adapter1?.setEmptyView(emptyview)

        // A second empty view is inflated because a view can have only one parent, so the two
        // adapters cannot share one.
        emptyview = LayoutInflater.from(context).inflate(R.layout.yhjy_layout_empty1,null)
        emptyview.findViewById<TextView>(R.id.ep_msg).setText("暂无内容")
        adapter2?.setEmptyView(emptyview)

        // Returning false leaves the touch unconsumed after dismiss is requested.
        linContent?.setOnTouchListener { v, event ->
            dismiss()
            false
        }

        adapter1?.setOnItemClickListener { adapter, view, position ->
            AppUtils.hideSoftKeyboard(context as Activity)

            var bean: GameListForGenerBean = adapter.getItem(position) as GameListForGenerBean
            // A null id or name is passed on as an empty string.
            onSelecteSearchGameListener?.onSelecteName(bean.gameid ?: "", bean.gamename ?: "")

        }

        adapter2?.setOnItemClickListener { adapter, view, position ->
            var bean: CouponPlatBean = adapter.getItem(position) as CouponPlatBean
            onSelecteSearchGameListener?.onSelecteCoupon(bean.cid)
        }
    }
    fun setSearchData(list: List<GameListForGenerBean>?){
        // The adapter is swapped only when the coupon adapter is attached, so repeated game
        // searches keep the same adapter instance.
        if(mRecyclerView!!.adapter is Adapter2){
            mRecyclerView!!.adapter=adapter1
        }

        // A null or empty list clears the rows, and the adapter then shows its empty view with its
        // message.
        if(list == null || list.size==0){
            adapter1!!.setList(mutableListOf())
        }else{
            adapter1!!.setList(list as ArrayList<GameListForGenerBean>)
        }
    }
    fun setSearchCouponData(list: List<CouponPlatBean>?){
        if(mRecyclerView!!.adapter is Adapter1){
            mRecyclerView!!.adapter=adapter2
        }
        if(list == null || list.size==0){
            adapter2!!.setList(mutableListOf())
        }else{
            adapter2!!.setList(list as ArrayList<CouponPlatBean>)
        }
    }


    /**
     * Game-name rows; only gamename is bound.
     */
    private inner class Adapter1(layoutResId: Int):BaseQuickAdapter<GameListForGenerBean,BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, item: GameListForGenerBean) {
            holder.setText(R.id.tv_game_name,item.gamename)
        }

    }

    /**
     * Coupon rows bound like CouponCenterGameCouponAdapter's rows, except that the title is shown
     * unchanged.
     */
    private inner class Adapter2(layoutResId: Int):BaseQuickAdapter<CouponPlatBean,BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, item: CouponPlatBean) {
            GlideUtils.loadImg(item.gameicon,holder.getView<ImageView>(R.id.iv_gameicon),R.drawable.yhjy_ic_place_holder_game)
            holder.setText(R.id.tv_gamename,item.gamename)
                .setText(R.id.tv_genre,item.genre)
                .setText(R.id.title,item.title)
                .setText(R.id.tv_total,item.total)
                .setText(R.id.tv_num,"共${item.num}张")
        }
    }

    /**
     * Set once in the constructor; when it is null, taps on either list have no effect.
     */
    private val onSelecteSearchGameListener: OnSelecteSearchGameListener?
    interface OnSelecteSearchGameListener{
        fun onSelecteName(gameid:String, gameName:String)
        // Receives the cid of the tapped coupon row.
        fun onSelecteCoupon(cid:String)
    }
}
