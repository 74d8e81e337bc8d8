package com.garrario.onegametrade.game.bean

/**
 * The Alipay order a purchase answers with: the order id and the order text the payment step takes.
 */
class AliPayBean {
    var payid: String? = null
    var orderstr: String? = null
}
