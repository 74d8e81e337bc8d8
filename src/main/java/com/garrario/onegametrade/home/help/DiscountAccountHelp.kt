/*
 * Shows a home-page section that lists the constructor's entries in a vertical RecyclerView, with
 * each row styled by its c_type and u_type. onCreate finds the views and builds the adapter and
 * layout manager, then calls setSelect(1). setSelect attaches the adapter, sets the row click
 * handler, loads the list and wires the more link. The views and adapter are null until onCreate
 * runs, and setSelect dereferences them with !!.
 */
package com.garrario.onegametrade.home.help

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.activity.WantBuyActivity
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView

//折扣专区
class DiscountAccountHelp(contentView: ViewGroup?, private val zkLists: List<NewHomeBean.FlListBean>) : BaseHelp(contentView) {


    var mRecyclerView: RecyclerView? = null
    var mTvMore: TextView? = null
    var mTvFl: TextView? = null

    private var adapter: Adapter? = null

    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_discount_account
    }

    override fun setTitle(): String {
        return ""
    }

    override fun setTitle2(): String {
        return ""
    }

    /**
     * Empty because the rows come from zkLists given at construction.
     */
    override fun loadData() {

    }

    override fun onCreate() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mTvMore = findViewById(R.id.tv_more)
        mTvFl = findViewById(R.id.tv_fl)
        adapter = Adapter(R.layout.yhjy_item_main_discount_account)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView!!.layoutManager = linearLayoutManager
        // The list is made non-focusable so it does not take focus. setHasFixedSize tells
        // RecyclerView that data changes will not resize the view itself.
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.isFocusable = false
        mRecyclerView?.setHasFixedSize(true)
        setSelect(1)
    }


    /**
     * Only position 1 has a branch; any other value leaves the list with no adapter and no click
     * handlers.
     */
    private fun setSelect(position: Int){
        if (position == 1){
            mRecyclerView!!.adapter = adapter
            // c_type "3" or "5" opens by cid; otherwise u_type "3" opens by account_id, and an
            // item matching neither does nothing.
            adapter!!.setOnItemClickListener { adapter, view, position ->
                var bean = adapter.getItem(position) as NewHomeBean.FlListBean
                if (bean.c_type == "3"){
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else if (bean.c_type == "5"){
                    NewGameDetailsActivity.toActivityForCid(mContext, bean.cid)
                } else if (bean.u_type == "3"){
                    NewGameDetailsActivity.toActivityForUid(mContext, bean.account_id)
                }
            }
            // setList replaces the adapter's data with zkLists and redraws the rows.
            adapter!!.setList(zkLists)
            mTvMore!!.setOnClickListener {
                //折扣
                WantBuyActivity.toActivityForClassify(mContext, 3)
            }

        }
    }

    /**
     * The c_type and u_type checks are separate ifs. So when u_type is "3", the u_type icon, name
     * and price overwrite whatever the c_type branch set.
     */
    inner class Adapter(layoutResId: Int) : BaseQuickAdapter<NewHomeBean.FlListBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: NewHomeBean.FlListBean) {
            val mTvPrice = holder.getView<TextView>(R.id.tv_get)
            // A Typeface is built from the asset file on each bind, and this label gets the same
            // two-line text in every row.
            mTvPrice.typeface = Typeface.createFromAsset(mContext.assets, "fonts/title.TTF")
            mTvPrice.text = "免费\n领号"

            // Rows are recycled, so tv_price_1 is shown again here before the c_type "5" branch
            // may hide it. Without this reset, a row reused from a "10.0" entry would keep it
            // hidden.
            holder.setGone(R.id.tv_price_1, false)
            if (item.c_type == "3") {
                GlideUtils.loadCirleImg(
                    item.gameicon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10f)
                )
                holder.setText(R.id.tv_name, item.title)
                holder.setText(R.id.tv_price, "免费")
                holder.setText(R.id.tv_price_type, "领取")
            } else if (item.c_type == "5") {
                GlideUtils.loadCirleImg(
                    item.gameicon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10f)
                )
                holder.setText(R.id.tv_name, item.gamename)
                // This is a string comparison, so only exactly "10.0" takes this branch and "10"
                // shows as a plain number. For example, "8.5" puts 8.5 in tv_price with the 折直充折扣
                // label.
                if (item.discount == "10.0"){
                    holder.setText(R.id.tv_price, "精品号")
                    holder.setGone(R.id.tv_price_1, true)
                    holder.setText(R.id.tv_price_type, "免费领")
                } else {
                    holder.setText(R.id.tv_price, "${item.discount}")
                    holder.setText(R.id.tv_price_type, "折直充折扣")
                }
            }
            if (item.u_type == "3") {
                GlideUtils.loadCirleImg(
                    item.account_icon,
                    holder.getView(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10f)
                )
                holder.setText(R.id.tv_name, item.title)
                // need_integral must be a non-null integer string: null throws at !! and "5.5"
                // throws NumberFormatException. For example, "20" shows 20 with 领号币, while "0" or
                // "-1" shows 免费 and 领取.
                val number = item.need_integral!!.toInt()
                if (number > 0){
                    holder.setText(R.id.tv_price, "${item.need_integral}")
                    holder.setText(R.id.tv_price_type, "领号币")
                }else {
                    holder.setText(R.id.tv_price, "免费")
                    holder.setText(R.id.tv_price_type, "领取")
                }
            }
        }
    }

}
