/*
 * Fills a home-page section of up to four coupon cards from the list given to the constructor;
 * loadData is empty and onCreate does all the work. onCreate hides the unused cards and copies
 * each entry's total, num and gamename into fixed TextViews by slot. It then makes each card open
 * game details by that entry's cid. The more link only posts on the event bus.
 */
package com.garrario.onegametrade.home.help

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseHelp
import com.garrario.onegametrade.event.LiveDataBus
import com.garrario.onegametrade.game.activity.NewGameDetailsActivity
import com.garrario.onegametrade.home.bean.NewHomeBean

//优惠券电号专区
class CouponAccountHelp(contentView: ViewGroup?, val couponList: List<NewHomeBean.CouponListBean>) : BaseHelp(contentView) {

    /**
     * Layout whose views onCreate looks up by the fixed ids below.
     */
    override fun setContentView(): Int {
        return R.layout.yhjy_layout_main_coupon_account
    }

    /**
     * Both titles are empty strings, so the section supplies no header text of its own.
     */
    override fun setTitle(): String {
        return ""
    }

    override fun setTitle2(): String {
        return ""
    }

    /**
     * Nothing to fetch: the coupons arrive through the constructor.
     */
    override fun loadData() {

    }

    override fun onCreate() {
        findViewById<View>(R.id.tv_more).setOnClickListener {
            // Opens no screen itself; it posts an empty value on the "h5_to_zhuan_jf" key, and
            // whatever observes that key reacts.
            LiveDataBus.get().with("h5_to_zhuan_jf").setValue("")
        }
        // Up to four entries are shown; the cards past the list's end are hidden, and entries
        // past the fourth are never shown. Null fields show as empty text.
        listOf(R.id.layout_go2, R.id.layout_go3, R.id.layout_go4).drop(couponList.size - 1)
            .forEach { findViewById<View>(it).visibility = View.INVISIBLE }
        // onCreate needs at least one coupon, because entry 0 is indexed directly and drop rejects
        // a negative count. Later slots go through getOrNull. For example, a list of two gives
        // drop(1), which hides layout_go3 and layout_go4.
        findViewById<TextView>(R.id.tv_price_1).text = couponList[0].total?:""
        findViewById<TextView>(R.id.tv_price_2).text = couponList.getOrNull(1)?.total?:""
        findViewById<TextView>(R.id.tv_price_3).text = couponList.getOrNull(2)?.total?:""
        findViewById<TextView>(R.id.tv_price_4).text = couponList.getOrNull(3)?.total?:""


        // Slot n shows entry n-1, or empty text when that entry or its field is missing.
        findViewById<TextView>(R.id.tv_num1).text = couponList[0].num?:""
        findViewById<TextView>(R.id.tv_num2).text = couponList.getOrNull(1)?.num?:""
        findViewById<TextView>(R.id.tv_num3).text = couponList.getOrNull(2)?.num?:""
        findViewById<TextView>(R.id.tv_num4).text = couponList.getOrNull(3)?.num?:""

        findViewById<TextView>(R.id.tv_gamename1).text = couponList[0].gamename?:""
        findViewById<TextView>(R.id.tv_gamename2).text = couponList.getOrNull(1)?.gamename?:""
        findViewById<TextView>(R.id.tv_gamename3).text = couponList.getOrNull(2)?.gamename?:""
        findViewById<TextView>(R.id.tv_gamename4).text = couponList.getOrNull(3)?.gamename?:""

        // All three branches make the same call, so a card opens details by its cid whatever its
        // c_type.
        findViewById<View>(R.id.layout_go1).setOnClickListener {
            //优惠券
            if (couponList[0].c_type == "3"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[0].cid)
            } else if (couponList[0].c_type == "5"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[0].cid)
            } else {
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[0].cid)
            }
        }

        // Cards past the list's end are INVISIBLE, which keeps their space and stops them taking
        // touches, so couponList[1] is read only when this card is shown.
        findViewById<View>(R.id.layout_go2).setOnClickListener {
            //优惠券
            if (couponList[1].c_type == "3"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[1].cid)
            } else if (couponList[1].c_type == "5"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[1].cid)
            }else {
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[1].cid)
            }
        }
        findViewById<View>(R.id.layout_go3).setOnClickListener {
            //优惠券
            if (couponList[2].c_type == "3"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[2].cid)
            } else if (couponList[2].c_type == "5"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[2].cid)
            }else {
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[2].cid)
            }
        }
        findViewById<View>(R.id.layout_go4).setOnClickListener {
            //优惠券
            if (couponList[3].c_type == "3"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[3].cid)
            } else if (couponList[3].c_type == "5"){
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[3].cid)
            }else {
                NewGameDetailsActivity.toActivityForCid(mContext, couponList[3].cid)
            }
        }
    }



}
