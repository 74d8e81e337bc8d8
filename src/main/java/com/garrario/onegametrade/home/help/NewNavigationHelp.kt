/*
 * Lays out navigation entries as a grid of icons with names, with one row of up to four columns.
 * The column count comes from the list size in onCreate, and the adapter is filled once from the
 * constructor list. A tap serializes the NavigationBean to JSON with Gson and passes it to
 * AppJumpAction, which handles the jump. Titles are empty, and loadData does nothing.
 */
package com.garrario.onegametrade.home.help

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.home.bean.NewHomeBean.NavigationBean
import com.garrario.onegametrade.kefu.AppJumpAction
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.RecyclerView

class NewNavigationHelp(
    contentView: ViewGroup,
    private val lists: List<NavigationBean>,
) : BaseHelp(contentView) {
    var mRecyclerView: RecyclerView? = null
    private var adapter: Adapter? = null


    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_navigation_new
    }


    override fun onCreate() {
        mRecyclerView = findViewById(R.id.recyclerView)
        adapter = Adapter(R.layout.yhjy_item_main_navigation_new)
        // The span count is the list size capped at 4. For example, 2 entries give 2 columns so
        // they fill the row, and 7 entries give 4 columns across two rows (4 + 3). An empty list
        // is raised to 1 column, because GridLayoutManager throws on a span count below 1.
        if (lists.size < 4){
            mRecyclerView!!.layoutManager = GridLayoutManager(mContext, lists.size.coerceAtLeast(1))
        }else{
            mRecyclerView!!.layoutManager = GridLayoutManager(mContext, 4)
        }
        mRecyclerView!!.adapter = adapter
        adapter!!.setList(lists!!)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val activity = mContext as Activity
            val jsonObject = Gson().toJson(adapter.getItem(position) as NavigationBean)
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

    /**
     * This is a nested class, not an inner one, because convert needs nothing from the outer
     * object. It only sets the name text and loads the icon with the game placeholder.
     */
    class Adapter(layoutResId: Int) : BaseQuickAdapter<NavigationBean, BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, item: NavigationBean) {
            holder.setText(R.id.tv_name,item.title)
            val ivImg = holder.getView<ImageView>(R.id.iv_img)
            GlideUtils.loadImg(item.pic,ivImg,R.drawable.yhjy_ic_place_holder_game)
        }
    }
}
