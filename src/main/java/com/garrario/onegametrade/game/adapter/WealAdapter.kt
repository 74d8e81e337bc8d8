/*
 * Binds a GameFlListBean1 to a row in a paged list that supports load-more. It fills an optional
 * count label, up to three title tags, a rounded icon, the game name, a type label chosen by a tag
 * code, and two genre labels taken from genre_str. Each view that can be hidden is set visible or
 * gone on every bind, because rows are reused.
 */
package com.garrario.onegametrade.game.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameFlListBean1
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils

class WealAdapter(layoutResId:Int):BaseQuickAdapter<GameFlListBean1,BaseViewHolder>(layoutResId),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GameFlListBean1) {
        // The count label is shown only when get_count_label is both non-null and non-empty;
        // otherwise the whole ll_count_label container is hidden.
        if(item.get_count_label!=null){
            if(!item.get_count_label.isNullOrEmpty()){
                holder.getView<View>(R.id.ll_count_label).visibility = View.VISIBLE
                holder.setText(R.id.tv_count_label,item.get_count_label)
            }else{
                holder.getView<View>(R.id.ll_count_label).visibility = View.GONE
            }
        }else{
            holder.getView<View>(R.id.ll_count_label).visibility = View.GONE
        }

        if(item.title_tag!=null){
            val title_tag = item.title_tag!!
            // The when block handles sizes 0 to 2, and the if below handles 3 or more. With five
            // tags, tag_1 to tag_3 show the first three and the rest are ignored.
            when(title_tag.size){
                0->{
                    holder.getView<View>(R.id.tag_1).visibility = View.GONE
                    holder.getView<View>(R.id.tag_2).visibility = View.GONE
                    holder.getView<View>(R.id.tag_3).visibility = View.GONE
                }
                1->{
                    holder.getView<View>(R.id.tag_1).visibility = View.VISIBLE
                    holder.setText(R.id.tag_1,title_tag[0])
                    holder.getView<View>(R.id.tag_2).visibility = View.GONE
                    holder.getView<View>(R.id.tag_3).visibility = View.GONE
                }
                2 ->{
                    holder.getView<View>(R.id.tag_1).visibility = View.VISIBLE
                    holder.setText(R.id.tag_1,title_tag[0])
                    holder.getView<View>(R.id.tag_2).visibility = View.VISIBLE
                    holder.setText(R.id.tag_2,title_tag[1])
                    holder.getView<View>(R.id.tag_3).visibility = View.GONE
                }
            }


            // Sizes of 3 or more match no when branch, so this block alone sets all three tag
            // views.
            if(title_tag.size>=3){
                holder.getView<View>(R.id.tag_1).visibility = View.VISIBLE
                holder.setText(R.id.tag_1,title_tag[0])
                holder.getView<View>(R.id.tag_2).visibility = View.VISIBLE
                holder.setText(R.id.tag_2,title_tag[1])
                holder.getView<View>(R.id.tag_3).visibility = View.VISIBLE
                holder.setText(R.id.tag_3,title_tag[2])
            }
        }else{
            // A null title_tag list hides all three tag views, just as an empty list does.
            holder.getView<View>(R.id.tag_1).visibility = View.GONE
            holder.getView<View>(R.id.tag_2).visibility = View.GONE
            holder.getView<View>(R.id.tag_3).visibility = View.GONE
        }
        // The icon is drawn with a 10dp radius converted to pixels, using the game placeholder
        // while it loads.
        GlideUtils.loadCirleImg(item.gameicon, holder.getView(R.id.iv_icon),R.drawable.yhjy_ic_place_holder_game,DpUtils.dip2px(context,10f))
        holder.getView<TextView>(R.id.tv_name).text = item.gamename
        // tv_title shows the same gamename as tv_name, not a separate title field.
        holder.getView<TextView>(R.id.tv_title).text = item.gamename
        // Tag "0" hides the type view and "1" to "3" show a fixed label. For any other value,
        // including null, the type view keeps its visibility and text unchanged.
        if(item.tag=="0"){
            holder.getView<TextView>(R.id.type).visibility = View.GONE
        }else if(item.tag=="1"){
            holder.getView<TextView>(R.id.type).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.type).text = "开局号"
        }else if(item.tag=="2"){
            holder.getView<TextView>(R.id.type).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.type).text = "连抽号"
        }else if(item.tag=="3"){
            holder.getView<TextView>(R.id.type).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.type).text = "GM 号"
        }
        // genre_str is split on "·", which is a different separator from the one RecommendAdapter
        // uses. "角色·回合" fills both views. "角色" yields one part, so reading index 1 throws and both
        // views are hidden. A null genre_str reads as "" and is hidden the same way.
        try {
            val split = item.genre_str.orEmpty().split("·")
            val firstGenre = split[0]
            val secondGenre = split[1]
            // Input with more than two parts, such as "A·B·C", shows only A and B.
            holder.getView<TextView>(R.id.genre_id).text = firstGenre
            holder.getView<TextView>(R.id.genre_id2).text = secondGenre
            holder.getView<TextView>(R.id.genre_id).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.genre_id2).visibility = View.VISIBLE
        }catch (e: IndexOutOfBoundsException){
            holder.getView<TextView>(R.id.genre_id).visibility = View.GONE
            holder.getView<TextView>(R.id.genre_id2).visibility = View.GONE
        }

    }
}
