/*
 * Shows a vertical list of privilege account offers with an optional coupon amount, up to three
 * title tags, a two-line free-account label, and an icon and name that depend on c_type. onCreate
 * finds the views, builds the adapter once, turns off focus on the list, and calls setSelect(0).
 * setSelect(0) attaches the adapter, sets the row click routing, loads flList and wires the "more"
 * link. Tapping tv_fl runs setSelect(0) again, which reloads the same rows and replaces both
 * listeners. A row tap opens game details by cid for c_type "3" or "5", or by account_id for
 * u_type "3". Any other row does nothing.
 */
package com.garrario.onegametrade.home.help

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.game.activity.WantBuyActivity
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.home.bean.NewHomeBean.FlListBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView

class PrivilegesAccountHelp(
    contentView: ViewGroup?,
    private val flList: List<NewHomeBean.FlListBean>,
) : BaseHelp(contentView) {
    var mRecyclerView: RecyclerView? = null
    private var adapter: Adapter? = null
    var mTvFl: TextView? = null
    var mTvMore: TextView? = null

    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_privileges_account
    }


    override fun onCreate() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mTvMore = findViewById(R.id.tv_more)
        mTvFl = findViewById(R.id.tv_fl)
        adapter = Adapter(R.layout.yhjy_item_main_privileges_account, 0)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView!!.layoutManager = layoutManager
        // With both focus flags off, the list does not take focus itself when it is attached or
        // touched.
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.isFocusable = false
        // This tells RecyclerView that changes to the adapter never resize the view, so data
        // updates can skip a full layout of the list.
        mRecyclerView?.setHasFixedSize(true)
        // This must run after the adapter and both TextViews are assigned, because setSelect
        // dereferences them with !!.
        setSelect(0)
        mTvFl?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setSelect(0)
            }
        })
    }

    /**
     * Only tabType 0 is handled, and any other value leaves the list unchanged.
     */
    private fun setSelect(tabType: Int) {
        if (tabType == 0) {
            mRecyclerView!!.adapter = adapter
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val sqlist = adapter.getItem(position) as FlListBean
                // c_type is checked before u_type, so a row with c_type "3" or "5" always opens by
                // cid, whatever its u_type is.
                if (sqlist.c_type == "3") {
                    NewGameDetailsActivity.toActivityForCid(
                        mContext,
                        sqlist.cid
                    )
                } else if (sqlist.c_type == "5") {
                    NewGameDetailsActivity.toActivityForCid(mContext, sqlist.cid)
                } else if (sqlist.u_type == "3") {
                    // Only a row that neither c_type opens goes by account_id.
                    NewGameDetailsActivity.toActivityForUid(
                        mContext,
                        sqlist.account_id
                    )
                }
            }
            adapter!!.setList(flList)
            mTvMore!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens WantBuyActivity through toActivityForClassify with the argument 2.
                    WantBuyActivity.toActivityForClassify(mContext, 2)
                }
            })
        }
    }

    override fun setTitle(): String {
        return ""
    }

    override fun loadData() {}


    override fun setTitle2(): String {
        return ""
    }

    inner class Adapter(layoutResId: Int, private val layoutTag: Int) : BaseQuickAdapter<FlListBean, BaseViewHolder>(layoutResId){
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, sqlist: FlListBean) {
            val tvGet = holder.getView<TextView>(R.id.tv_get)
            // The coupon text shows only when coupon_total is non-null, non-empty and not "0". For
            // example, "10" shows "送10元", while "0", "" or null hide the view.
            if (sqlist.coupon_total?.isNotEmpty() == true && "0" != sqlist.coupon_total) {
                holder.getView<TextView>(R.id.tv_coupon_total).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_coupon_total).text = "送" + sqlist.coupon_total + "元"
            } else {
                holder.getView<TextView>(R.id.tv_coupon_total).visibility = View.GONE
            }
            // This is reset on every bind because view holders are reused, and an earlier row with
            // no tags may have set it to GONE.
            holder.getView<LinearLayout>(R.id.layout_tag).visibility = View.VISIBLE
            // title_tag must be non-null, or the !! throws. With two or more tags, the first two
            // fill tag_1 and tag_2, and tag_2 and tagl_2 are made visible again. A third tag shows
            // tag_3, and any tags past the third are ignored, so ["a","b","c","d"] shows a, b, c.
            if (sqlist.title_tag!!.size >= 2) {
                holder.getView<TextView>(R.id.tag_1).text = sqlist.title_tag!![0]
                holder.getView<TextView>(R.id.tag_2).text = sqlist.title_tag!![1]
                holder.getView<TextView>(R.id.tag_2).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tagl_2).visibility = View.VISIBLE
                if (sqlist.title_tag!!.size >= 3) {
                    holder.getView<TextView>(R.id.tag_3).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tag_3).text = sqlist.title_tag!![2]
                } else {
                    holder.getView<TextView>(R.id.tag_3).visibility = View.GONE
                }
            } else {
                // An empty tag list hides the whole tag row. A single tag fills tag_1 and hides
                // tag_2, tagl_2 and tag_3.
                if (sqlist.title_tag!!.isEmpty()) {
                    holder.getView<LinearLayout>(R.id.layout_tag).visibility = View.GONE
                } else {
                    if (sqlist.title_tag!!.size == 1) {
                        holder.getView<TextView>(R.id.tag_1).text = sqlist.title_tag!![0]
                        holder.getView<TextView>(R.id.tag_2).visibility = View.GONE
                        holder.getView<TextView>(R.id.tagl_2).visibility = View.GONE
                        holder.getView<TextView>(R.id.tag_3).visibility = View.GONE
                    }
                }
            }
            // The font is loaded from the app assets on each bind, and "\n" splits the label over
            // two lines.
            tvGet.setTypeface(Typeface.createFromAsset(mContext.assets, "fonts/title.TTF"))
            tvGet.text = "免费\n领号"
            // c_type "3" shows the game name inside 《》 followed by 专属特权, and c_type "5" shows the
            // bare game name, both with the same icon call. Other c_type values set neither the
            // icon nor the name here.
            if (sqlist.c_type == "3") {
                GlideUtils.loadCirleImg(
                    sqlist.gameicon,
                    holder.getView<ImageView>(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10.0f)
                )
                holder.setText(
                    R.id.tv_name,
                    "《" + sqlist.gamename + "》专属特权"
                )
            } else if (sqlist.c_type == "5") {
                GlideUtils.loadCirleImg(
                    sqlist.gameicon,
                    holder.getView<ImageView>(R.id.iv_icon),
                    R.drawable.yhjy_ic_place_holder_game,
                    DpUtils.dip2px(mContext, 10.0f)
                )
                holder.setText(R.id.tv_name, sqlist.gamename)
            }
        }
    }
}
