/*
 * Bottom sheet that lists a game's cards through GamePropsAdapter, under a header that names the
 * game and counts the cards. Taps on an item's child views are routed by view id. The more button
 * opens AllCardMorePop for that card on top of this sheet. The confirm button closes the sheet and
 * passes the card's id and validity to the listener. Cancel only closes the sheet, while
 * tv_confirm1 opens the user's coupon screen and leaves the sheet open.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.adapter.GamePropsAdapter
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.me.activity.MyCouponActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * Card-list picker like AllCardPop: a confirmed card closes the sheet and reports its id and
 * validity to the listener.
 */
class AllCard2Pop(
    context: Context,
    private val list: MutableList<GameDetailsBean.Card>?,
    private val gamename: String,
    private val onConfirmListener: OnCOnfirmListener?
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_all_card
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = GamePropsAdapter(R.layout.yhjy_item_game_card_pop)
        recyclerView.adapter = adapter
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm1).setOnClickListener { MyCouponActivity.toActivity(context) }
        findViewById<TextView>(R.id.tv_gamename).text = "均只适用于当前《${gamename}》"
        // A null list counts as zero, so it shows 0款; five cards show 5款.
        findViewById<TextView>(R.id.tv_card_count).text = "${list?.size ?: 0}款"
        adapter.setList(list)
        adapter.setOnItemChildClickListener { a, view, position ->
            val card = a.getItem(position) as GameDetailsBean.Card
            if (view.id == R.id.tv_more) {
                XPopup.Builder(context).asCustom(AllCardMorePop(context, card)).show()
            } else if (view.id == R.id.tv_confirm) {
                // Dismiss runs before the listener is told, and with a null listener confirm only
                // closes the sheet.
                dismiss()
                onConfirmListener?.onConfirm(card.cardid, card.youxiaoqi)
            }
        }
    }

    interface OnCOnfirmListener {
        fun onConfirm(accountNum: String?, time: String?)
    }
}
