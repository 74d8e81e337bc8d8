package com.garrario.onegametrade.game.bean

/**
 * The WeChat Pay order a purchase answers with: the order id and the prepay id the payment step
 * takes.
 */
class WechatPayBean {
    var payid: String? = null
    var prepayid: String? = null
}
