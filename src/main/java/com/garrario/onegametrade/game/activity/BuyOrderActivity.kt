/*
 * refresh() is the single place that draws the points text, the amount due and the payment-way
 * colours from price, integral and payType. The picker, the way switch and initView all call it
 * after changing that state. The pay click reads the same integral and payType fields, so the
 * order matches what the screen shows. The observer passes each answer and the current payType to
 * PayStep.onOrder, which decides whether the success step runs.
 */
package com.garrario.onegametrade.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.game.adapter.SelecteIntegralBean
import com.garrario.onegametrade.game.bean.GameDetailsBean
import com.garrario.onegametrade.game.pop.SelecteIntegralPop
import com.garrario.onegametrade.game.presenter.PayPresenter
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.utils.DpUtils
import com.garrario.onegametrade.utils.GlideUtils
import com.lxj.xpopup.XPopup

/**
 * Buying a first-top-up account (type 2 of the item details): price and face value, an optional
 * points deduction (SelecteIntegralPop), the payment way, then an order (byscnum) and the pay step.
 * A paid order goes on to PayResultActivity; an unpaid one leaves the user here with the result.
 */
class BuyOrderActivity : BaseTitleActivity<PayPresenter>() {
    private var details: GameDetailsBean? = null
    private var tvIntegral: TextView? = null
    private var tvPayMoney: TextView? = null
    private var tvAlipay: TextView? = null
    private var tvWxpay: TextView? = null
    private var price = 0.0
    /** The picked points option; null when no points are used. */
    private var integral: SelecteIntegralBean? = null
    private var payType = PayPresenter.ALIPAY

    override fun getTitleName(): String = "确认订单"

    override fun getContentView(): Int = R.layout.yhjy_activity_buy_order

    override fun getPersenter(): PayPresenter = PayPresenter(mActivity)

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, details is null and every derived field below falls back to null
        // or 0.
        details = intent.getSerializableExtra("details") as GameDetailsBean?
        val scinfo = details?.scinfo
        price = scinfo?.price?.toDoubleOrNull() ?: 0.0
        GlideUtils.loadCirleImg(details?.gameinfo?.gameicon, findViewById<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game, DpUtils.dip2px(mContext, 10f))
        findViewById<TextView>(R.id.tv_gamename).text = details?.gameinfo?.gamename
        mContentView.findViewById<TextView>(R.id.tv_title).text = scinfo?.title
        findViewById<TextView>(R.id.tv_price).text = "￥${scinfo?.price}"
        val tvTotal = findViewById<TextView>(R.id.tv_total)
        tvTotal.text = "￥${scinfo?.total}"
        // Assigning flags replaces the paint's previous flags with just strike-through and
        // anti-aliasing, so the face value is drawn crossed out.
        tvTotal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        tvIntegral = findViewById(R.id.tv_integral)
        tvPayMoney = findViewById(R.id.tv_pay_money)
        tvAlipay = findViewById(R.id.tv_alipay)
        tvWxpay = findViewById(R.id.tv_wxpay)
        tvIntegral?.setOnClickListener {
            XPopup.Builder(mContext)
                .asCustom(SelecteIntegralPop(mContext, price, object : SelecteIntegralPop.OnSelecteClickListener {
                    override fun onSelect(item: SelecteIntegralBean) {
                        // An option with 0 points clears the deduction, so refresh shows "不使用积分"
                        // and the full price.
                        integral = if (item.points > 0) item else null
                        refresh()
                    }
                }))
                .show()
        }
        // The callback receives the chosen way, which both refresh and the pay click then use.
        PayStep.ways(tvAlipay, tvWxpay) {
            payType = it
            refresh()
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // Sends 0 points when no option is picked; scid is null if the details extra was
            // missing.
            mPersenter!!.buy(scinfo?.scid, integral?.points ?: 0, payType)
        }
        mPersenter!!.observe(object : LiveObserver<Any?>() {
            override fun onSuccess(data: BaseResult<Any?>?) {
                PayStep.onOrder(data, payType) {
                    // The screen finishes after opening the result, so Back does not return to an
                    // order that is already paid.
                    PayResultActivity.toActivity(mContext, scinfo?.scid)
                    finish()
                }
            }
        })
        // Draws the starting state before any choice: no points, the full price, and Alipay
        // highlighted.
        refresh()
    }

    /** Shows the deduction, the money left to pay and the picked payment way. */
    private fun refresh() {
        val cut = integral?.yuan ?: 0.0
        tvIntegral?.text = if (integral == null) "不使用积分" else "${integral!!.points}积分抵扣${cut}元"
        // With price 30.0 and an option worth 5.0 yuan, the text is "￥25.00"; %.2f always keeps
        // two decimals.
        tvPayMoney?.text = "￥" + String.format("%.2f", price - cut)
        tvAlipay?.setTextColor(Color.parseColor(if (payType == PayPresenter.ALIPAY) "#FF4B13" else "#999999"))
        tvWxpay?.setTextColor(Color.parseColor(if (payType == PayPresenter.WXPAY) "#FF4B13" else "#999999"))
    }

    override fun initData() {}

    /**
     * Nothing is fetched here because all the shown data arrives in the intent, so the loading
     * state is ended at once.
     */
    override fun loadData() {
        loadSuccess()
    }

    companion object {
        /**
         * details travels as a Serializable extra and is read back with getSerializableExtra in
         * initView.
         */
        fun toActivity(context: Context, details: GameDetailsBean?) {
            val intent = Intent(context, BuyOrderActivity::class.java)
            intent.putExtra("details", details)
            context.startActivity(intent)
        }
    }
}
