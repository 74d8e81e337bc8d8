package com.garrario.onegametrade.game.activity

import android.widget.TextView
import com.garrario.library.utils.ToastUtils
import com.garrario.onegametrade.game.bean.AliPayBean
import com.garrario.onegametrade.game.bean.WechatPayBean
import com.garrario.onegametrade.game.presenter.PayPresenter
import com.garrario.onegametrade.http.BaseResult

/**
 * The pay step of BuyOrderActivity and RechargeActivity, a stand-in: the program carries no
 * payment SDK, so every order the server created is answered unpaid with the cancelled result
 * ("支付取消"), and nothing marks the order paid.
 */
object PayStep {
    const val CANCELLED = "支付取消"

    /**
     * Pays the order payid the way payType names and reports (paid, message) to onResult.
     */
    fun pay(payType: String, payid: String?, onResult: (paid: Boolean, msg: String) -> Unit) {
        onResult(false, CANCELLED)
    }

    /** Taps on the payment way views pick that way (PayPresenter.ALIPAY or WXPAY) for onPick. */
    fun ways(alipay: TextView?, wxpay: TextView?, onPick: (payType: String) -> Unit) {
        alipay?.setOnClickListener { onPick(PayPresenter.ALIPAY) }
        wxpay?.setOnClickListener { onPick(PayPresenter.WXPAY) }
    }

    /**
     * The answer to an order of PayPresenter (num 1 Alipay, 2 WeChat Pay): a refused order shows its
     * message; a created one goes to the pay step, where onPaid runs once it is paid and an unpaid
     * one shows the result.
     */
    fun onOrder(data: BaseResult<Any?>?, payType: String, onPaid: () -> Unit) {
        if (data == null || (data.num != 1 && data.num != 2)) return
        if (!data.isOk) {
            ToastUtils.show(data.msg)
            return
        }
        val payid = if (data.num == 1) (data.data as AliPayBean?)?.payid else (data.data as WechatPayBean?)?.payid
        pay(payType, payid) { paid, msg ->
            if (paid) onPaid() else ToastUtils.show(msg)
        }
    }
}
