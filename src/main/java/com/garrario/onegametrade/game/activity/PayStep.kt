package com.garrario.onegametrade.game.activity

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
}
