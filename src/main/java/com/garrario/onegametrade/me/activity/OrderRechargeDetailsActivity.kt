/*
 * Shows one recharge order, fetched by the payid extra; it is read-only and has no copy views.
 * loadData enters the loading state and requests the order. The observer from initView handles
 * only answers with num 2. If the answer fails or carries no data, it shows the failure page with
 * the server message; otherwise it fills every field.
 */
package com.garrario.onegametrade.me.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.bean.OrderInfoBean
import com.garrario.onegametrade.me.presenter.MyOrderPresenter
import com.garrario.onegametrade.utils.GlideUtils

/**
 * The details of a recharge order (orderinfo by payid): the account recharged, its server and
 * role, the discount and the amounts.
 */
class OrderRechargeDetailsActivity : BaseTitleActivity<MyOrderPresenter>() {
    override fun getTitleName(): String = "充值详情"

    override fun getContentView(): Int = R.layout.yhjy_activity_order_recharge_details

    override fun getPersenter() = MyOrderPresenter(mActivity as Activity)

    override fun initView(savedInstanceState: Bundle?) {
        mPersenter!!.observe(object : LiveObserver<OrderInfoBean>() {
            override fun onSuccess(data: BaseResult<OrderInfoBean>?) {
                // Answers with other num values are skipped, and the loading state stays as it is.
                if (data == null || data.num != 2) return
                val bean = data.data
                if (!data.isOk || bean == null) {
                    // A fixed fallback text is used when msg is null.
                    loadFailure(data.msg ?: "数据出错,点击重试")
                    return
                }
                loadSuccess()
                GlideUtils.loadImg(bean.gameicon, findViewById<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
                findViewById<TextView>(R.id.tv_gamename).text = bean.gamename ?: ""
                findViewById<TextView>(R.id.tv_platname).text = bean.platname ?: ""
                findViewById<TextView>(R.id.tv_username).text = bean.plat_username ?: ""
                findViewById<TextView>(R.id.tv_qufu).text = bean.qufu ?: ""
                findViewById<TextView>(R.id.tv_juese).text = bean.juese ?: ""
                // A discount of "8" shows as "8折". A null discount leaves only "折".
                findViewById<TextView>(R.id.tv_discount).text = "${bean.discount ?: ""}折"
                findViewById<TextView>(R.id.tv_amount).text = "¥${bean.amount ?: ""}"
                // amount and pay_amount are shown side by side, each with a "¥" prefix even when
                // null.
                findViewById<TextView>(R.id.tv_pay_amount).text = "¥${bean.pay_amount ?: ""}"
                findViewById<TextView>(R.id.tv_status).text = bean.status_str ?: ""
                findViewById<TextView>(R.id.tv_payid).text = bean.payid ?: ""
                findViewById<TextView>(R.id.tv_time).text = bean.addtime ?: ""
            }
        })
    }

    override fun initData() {
    }

    override fun loadData() {
        statLoad()
        // A missing payid is sent as an empty string rather than skipping the request.
        mPersenter!!.orderInfo(intent.getStringExtra("payid") ?: "")
    }

    companion object {
        /** orderid is kept as an extra; the order is looked up by payid. */
        @JvmStatic
        fun toActivity(context: Context, orderid: String?, payid: String?) {
            // Both extras are put even when null, but this screen reads only payid.
            context.startActivity(
                Intent(context, OrderRechargeDetailsActivity::class.java)
                    .putExtra("orderid", orderid)
                    .putExtra("payid", payid)
            )
        }
    }
}
