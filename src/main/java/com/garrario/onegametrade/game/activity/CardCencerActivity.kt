/*
 * One presenter serves two requests, and the num on each answer routes it. Answers with num 1 are
 * list pages, passed to the base showPage. Answers with num 2 are claim results. onTap is reached
 * only from the "领取"/"查看" button. It shows an already known code locally and asks getCard for
 * anything else. After a successful claim, loadData resets the base class to page 1, so the row's
 * got mark is refreshed.
 */
package com.garrario.onegametrade.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.coupon.presenter.CardCenterPresenter
import com.garrario.onegametrade.game.bean.CardListBean
import com.garrario.onegametrade.game.bean.CardgetBean
import com.garrario.onegametrade.game.pop.CardPop1
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.GlideUtils
import com.lxj.xpopup.XPopup

/**
 * The card centre: the games' gift cards, page by page (cardlist). "领取" gets a card's code
 * (getcard) and shows it; a card the user already got shows its code again. Logged out, it
 * takes the user to login.
 */
class CardCencerActivity : CouponListActivity<CardCenterPresenter, CardListBean.Card>("暂无礼包") {

    companion object {
        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, CardCencerActivity::class.java))
        }
    }

    /**
     * Initialised at construction, so it already exists when the base initView attaches it to the
     * list.
     */
    override val adapter = Adapter(R.layout.yhjy_item_card_center)

    override fun getPersenter(): CardCenterPresenter {
        return CardCenterPresenter(mActivity)
    }

    override fun getTitleName(): String {
        return "礼包中心"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers the button for child clicks; only taps on tv_get reach the base listener and
        // then onTap, not taps on the rest of the row.
        adapter.addChildClickViewIds(R.id.tv_get)
        mPersenter.observe(object : LiveObserver<CardListBean>() {
            override fun onSuccess(data: BaseResult<CardListBean>?) {
                // Answers with any other num belong to the claim request and are left to the
                // second observer.
                if (data == null || data.num != 1) return
                showPage(data, data.data?.list)
            }
        })
        mPersenter.observe(object : LiveObserver<CardgetBean>() {
            override fun onSuccess(data: BaseResult<CardgetBean>?) {
                if (data == null || data.num != 2) return
                val card = data.data?.card
                // A claim counts only when it succeeded and returned a non-empty code; otherwise
                // the server's message is shown and the list is left as it is.
                if (data.isOk && !card.isNullOrEmpty()) {
                    XPopup.Builder(mContext).asCustom(CardPop1(mContext, card)).show()
                    // The list again from the first page, so the card shows as got.
                    loadData()
                } else {
                    ToastUtils.show(data.msg)
                }
            }
        })
    }

    override fun getPage(page: Int) {
        mPersenter.getCardList(page)
    }

    override fun onTap(item: CardListBean.Card) {
        // A got card with a stored code is shown without a request; a got card whose code is empty
        // goes through getCard again.
        if (item.hasget == 1 && !item.card.isNullOrEmpty()) {
            XPopup.Builder(mContext).asCustom(CardPop1(mContext, item.card!!)).show()
        } else {
            mPersenter.getCard(item.cardid, item.cid)
        }
    }

    /**
     * Implementing LoadMoreModule enables adapter.loadMoreModule, which the base class uses for
     * paging.
     */
    class Adapter(layoutResId: Int) : BaseQuickAdapter<CardListBean.Card, BaseViewHolder>(layoutResId),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CardListBean.Card) {
            GlideUtils.loadImg(item.gameicon, holder.getView<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
            // Got cards read "查看" and others "领取"; the background below follows the same hasget
            // test, so label and look always match.
            holder.setText(R.id.tv_gamename, item.gamename)
                .setText(R.id.tv_cardname, item.cardname)
                .setText(R.id.tv_cardcontent, item.cardcontent)
                .setText(R.id.tv_get, if (item.hasget == 1) "查看" else "领取")
            holder.getView<TextView>(R.id.tv_get).setBackgroundResource(
                if (item.hasget == 1) R.drawable.shape_c5c5c5_big_radius else R.drawable.shape_big_radius_ff9e0f_ff4b13
            )
        }
    }
}
