/*
 * Shows one bought-account order, fetched by the payid extra. loadData enters the loading state
 * and asks the presenter for the order. The observer from initView accepts only answers with num
 * 2. If the answer is not OK or carries no data, it switches to the failure page with the server
 * message. Otherwise it fills every field, keeps the bean for the copy views, and shows the
 * account block only when status is "1".
 */
package com.garrario.onegametrade.me.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrario.library.utils.AppUtils
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.R
import com.garrario.onegametrade.base.BaseTitleActivity
import com.garrario.onegametrade.http.BaseResult
import com.garrario.onegametrade.lifecycle.LiveObserver
import com.garrario.onegametrade.me.bean.OrderInfoBean
import com.garrario.onegametrade.me.presenter.MyOrderPresenter
import com.garrario.onegametrade.utils.GlideUtils

/**
 * The details of a bought account's order (orderinfo by payid). A paid order shows the account
 * and password with copy buttons.
 */
class OrderBuyDetailsActivity : BaseTitleActivity<MyOrderPresenter>() {
    /**
     * Stays null until a successful answer arrives. A copy tap before that copies an empty string.
     */
    private var info: OrderInfoBean? = null

    override fun getTitleName(): String = "订单详情"

    override fun getContentView(): Int = R.layout.yhjy_activity_order_buy_details

    override fun getPersenter() = MyOrderPresenter(mActivity as Activity)

    override fun initView(savedInstanceState: Bundle?) {
        mPersenter!!.observe(object : LiveObserver<OrderInfoBean>() {
            override fun onSuccess(data: BaseResult<OrderInfoBean>?) {
                // Answers with any other num are ignored and leave the loading state unchanged.
                if (data == null || data.num != 2) return
                val bean = data.data
                if (!data.isOk || bean == null) {
                    // A fixed fallback text is shown when the server sends no message.
                    loadFailure(data.msg ?: "数据出错,点击重试")
                    return
                }
                loadSuccess()
                info = bean
                GlideUtils.loadImg(bean.gameicon, findViewById<ImageView>(R.id.iv_gameicon), R.drawable.yhjy_ic_place_holder_game)
                findViewById<TextView>(R.id.tv_gamename).text = bean.gamename ?: ""
                findViewById<TextView>(R.id.tv_goods_title).text = bean.title ?: ""
                findViewById<TextView>(R.id.tv_payid).text = bean.payid ?: ""
                // A null amount still shows the currency sign on its own, as "¥".
                findViewById<TextView>(R.id.tv_amount).text = "¥${bean.amount ?: ""}"
                findViewById<TextView>(R.id.tv_status).text = bean.status_str ?: ""
                findViewById<TextView>(R.id.tv_time).text = bean.addtime ?: ""
                findViewById<TextView>(R.id.tv_username).text = bean.plat_username ?: ""
                findViewById<TextView>(R.id.tv_password).text = bean.password ?: ""
                // The fields are filled whatever the status. Only status "1" shows them; any other
                // value, including null, hides the block.
                findViewById<View>(R.id.layout_account).visibility = if (bean.status == "1") View.VISIBLE else View.GONE
            }
        })
        findViewById<View>(R.id.tv_copy_user).setOnClickListener {
            // Copies whatever answer was loaded last. The toast appears even when the copied text
            // is empty.
            AppUtils.putTextIntoClip(mContext, info?.plat_username ?: "")
            ToastUtils.show("账号已复制")
        }
        findViewById<View>(R.id.tv_copy_pass).setOnClickListener {
            AppUtils.putTextIntoClip(mContext, info?.password ?: "")
            ToastUtils.show("密码已复制")
        }
    }

    override fun initData() {
    }

    override fun loadData() {
        statLoad()
        // A missing payid is sent as an empty string, and the request still goes out.
        mPersenter!!.orderInfo(intent.getStringExtra("payid") ?: "")
    }

    companion object {
        /** orderid is kept as an extra; the order is looked up by payid. */
        @JvmStatic
        fun toActivity(context: Context, orderid: String?, payid: String?) {
            context.startActivity(
                Intent(context, OrderBuyDetailsActivity::class.java)
                    .putExtra("orderid", orderid)
                    .putExtra("payid", payid)
            )
        }
    }
}
