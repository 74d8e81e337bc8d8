/*
 * Shows the hot list as a horizontal strip in which each item has an image and a title. onCreate
 * finds the RecyclerView, gives it a horizontal LinearLayoutManager and the adapter, and fills it
 * once with the list passed to the constructor. Tapping an item turns that HotListBean into JSON
 * and passes the string to AppJumpAction, which decides where to go. Both titles are empty, and
 * loadData does nothing.
 */
package com.garrario.onegametrade.home.help

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.home.bean.NewHomeBean
import com.garrario.onegametrade.home.bean.NewHomeBean.HotListBean
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView

class NewHotHelp(
    contentView: ViewGroup,
    private val lists: List<NewHomeBean.HotListBean>,
) : BaseHelp(contentView) {

    var mRecyclerView: RecyclerView? = null
    private var adapter: Adapter? = null


    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_hot
    }


    /**
     * This is the only place where the constructor list reaches the adapter, so later changes to
     * that list are not shown.
     */
    override fun onCreate() {
        mRecyclerView = findViewById(R.id.recyclerView)
        adapter = Adapter(R.layout.yhjy_item_main_hot_new)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView!!.layoutManager = layoutManager
        mRecyclerView!!.adapter = adapter
        adapter!!.setList(lists!!)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val activity = mContext as Activity
            // The whole bean is serialized, so AppJumpAction gets every field of the tapped item
            // as one JSON string and not just an id.
            val jsonObject = Gson().toJson(adapter.getItem(position) as HotListBean)
            AppJumpAction(activity).jumpAction(jsonObject)
        }
    }

    override fun setTitle(): String {
        return ""
    }

    override fun loadData() {}


    override fun setTitle2(): String {
        return ""
    }

    inner class Adapter(layoutResId: Int) : BaseQuickAdapter<HotListBean, BaseViewHolder>(layoutResId){
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: HotListBean) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val title = item.title
            // A null title is shown as empty text, and a title from a recycled row is never kept.
            tvTitle.text = title?: ""
            val ivImg = holder.getView<ImageView>(R.id.iv_img)
            // Loads item.pic into iv_img with the game placeholder drawable, passing 8 dp
            // converted by DpUtils.dip2px as the last argument.
            GlideUtils.loadCirleImg(item.pic,ivImg,R.drawable.yhjy_ic_place_holder_game,DpUtils.dip2px(mContext,8.0f))
        }
    }
}
