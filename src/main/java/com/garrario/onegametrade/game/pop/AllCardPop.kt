/*
 * Bottom sheet that lists a game's cards through GamePropsAdapter. The list, game name and
 * listener come in through the secondary constructor and are read in onCreate, which binds the
 * list, the header texts and the row buttons. Tapping a row's more button opens AllCardMorePop for
 * that card. Tapping its confirm button passes the card's validity text and id to the caller's
 * OnClickListener.
 */
package com.garrario.onegametrade.game.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.game.adapter.GamePropsAdapter
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.me.activity.MyCouponActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class AllCardPop(context: Context) : BottomPopupView(context) {
    private var list: List<GameDetailsBean.Card>? = null
    private var gamename: String? = null
    private var adapter: GamePropsAdapter? = null
    /**
     * Public and nullable; while it is null, confirm taps on rows do nothing.
     */
    var onClickListener: OnClickListener? = null
    private var mRecyclerView: RecyclerView? = null

    constructor(
        context: Context,
        list: List<GameDetailsBean.Card>?,
        gamename: String,
        onClickListener: OnClickListener?
    ) : this(context) {
        this.list = list
        this.gamename = gamename
        this.onClickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.yhjy_pop_all_card
    }

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = GamePropsAdapter(R.layout.yhjy_item_game_card_pop)
        mRecyclerView?.adapter = adapter

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // Opens MyCouponActivity and leaves this sheet open.
        findViewById<TextView>(R.id.tv_confirm1).setOnClickListener {
            (MyCouponActivity.toActivity(context))
        }
        findViewById<TextView>(R.id.tv_gamename).text = "均只适用于当前《${gamename}》"
        val emptyView = LayoutInflater.from(context).inflate(R.layout.yhjy_layout_empty, null)
        val errorText = emptyView.findViewById<TextView>(R.id.ep_msg)
        errorText.text = "暂无内容"
        adapter!!.setEmptyView(emptyView)
        // One listener serves both row buttons, and the view id decides which action runs.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_more) {
                XPopup.Builder(context).asCustom(AllCardMorePop(context, list!![position])).show()
            }
            if (view.id == R.id.tv_confirm) {
                if (onClickListener != null) {
                    var card = adapter.getItem(position) as GameDetailsBean.Card
                    onClickListener!!.getCard(card.youxiaoqi, card.cardid)
                }
            }
        }
        // The count and list are set only when there are cards; otherwise the count view keeps its
        // layout text and the adapter shows the empty view.
        if (!list!!.isEmpty()) {
            findViewById<TextView>(R.id.tv_card_count).text = "${list!!.size}款"
            adapter!!.setList(list)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Callback that receives the chosen card's validity text and id, both nullable.
     */
    interface OnClickListener {
        fun getCard(time: String?, cardId: String?)
    }
}
