/*
 * Binds one recommended game entry (GameDetailsBean.ListDTO) to a list row through the convert
 * callback that BaseQuickAdapter calls for each visible position. The icon loads through
 * GlideUtils with a game placeholder, and the title and game name are set directly. The coupon
 * text, the integral price block and the genre chips are each shown or hidden per item. Rows are
 * recycled, so every branch sets visibility explicitly, and the genre container is emptied before
 * its chips are rebuilt.
 */
package com.garrario.onegametrade.game.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.garrario.onegametrade.view.round.RoundTextView

class RecommendAdapter(layoutResId:Int):BaseQuickAdapter<GameDetailsBean.ListDTO, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GameDetailsBean.ListDTO) {
        GlideUtils.loadImg(item.gameicon,holder.getView(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
        holder.setText(R.id.iv_title,item.title)
           .setText(R.id.tv_gamename,item.gamename)

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the coupon view.
        if(TextUtils.isEmpty(item.coupontxt)){
            holder.getView<View>(R.id.tv_coupontxt).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.tv_coupontxt).visibility = View.VISIBLE
            holder.setText(R.id.tv_coupontxt,item.coupontxt)
        }

        // Only null hides the integral block; any non-null value, even an empty one, shows it.
        if(item.need_integral==null){
            holder.getView<View>(R.id.lin_jf).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.lin_jf).visibility = View.VISIBLE
            // When free is 1, the current price reads as zero and need_integral appears struck
            // through in tv_free_integral. With any other value, need_integral is the price and
            // the struck-through view is hidden.
            if(item.free==1){
                holder.setText(R.id.tv_integral,"0领号币")
                val textView = holder.getView<TextView>(R.id.tv_free_integral)
                textView.visibility = View.VISIBLE
                val paint = textView.paint
                // Assigning flags replaces every existing paint flag with exactly these two, so
                // anti-aliasing must be listed again here.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                textView.text = "${item.need_integral}领号币"
            }else{
                holder.setText(R.id.tv_integral,"${item.need_integral}领号币")
                holder.getView<View>(R.id.tv_free_integral).visibility = View.GONE
            }
        }

        // A recycled row still holds the chips from its previous item, so they are removed first;
        // otherwise chips would pile up on each rebind.
        holder.getView<LinearLayout>(R.id.lin_genre).removeAllViews()
        // A value such as "RPG•Card" yields two chips. A null genre becomes "", which splits into
        // one empty part.
        val genre = item.genre.orEmpty().split("•")
        if(genre.isNotEmpty()){
            holder.getView<View>(R.id.lin_genre).visibility = View.VISIBLE
            genre.forEach{
                val textView = RoundTextView(context)
                // Trimming every char at or below ' ' strips spaces and control characters left
                // around the "•" separator.
                textView.text = it.trim { c -> c <= ' ' }
                textView.setTextSize(12f)
                textView.setTextColor(Color.parseColor("#808080"))
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A 5dp right margin separates neighbouring chips; dip2px converts dp to pixels
                // for the current screen density.
                layoutParams.setMargins(0,0,DpUtils.dip2px(context,5f),0)
                textView.layoutParams = layoutParams
                // Each chip gets a light grey rounded background with 4dp corners and 8dp by 3dp
                // padding, all converted through dip2px.
                textView.setBackgroungColor(Color.parseColor("#F6F6F6"))
                textView.setCornerRadius(DpUtils.dip2px(context,4f))
                textView.setPadding(
                    DpUtils.dip2px(context,8f),
                    DpUtils.dip2px(context,3f),
                    DpUtils.dip2px(context,8f),
                    DpUtils.dip2px(context,3f)
                )
                holder.getView<LinearLayout>(R.id.lin_genre).addView(textView)
            }
        }else{
            holder.getView<View>(R.id.lin_genre).visibility = View.GONE
        }
    }
}
