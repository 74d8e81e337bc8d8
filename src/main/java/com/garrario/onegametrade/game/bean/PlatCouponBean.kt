package com.garrario.onegametrade.game.bean

/**
 * One gift coupon of a game. hasget 0 means the user can still claim it.
 */
class PlatCouponBean {
    var coupon_id: String = ""
    var amount: String? = null
    var use_cdt: String? = null
    var range: String? = null
    var expiry: String? = null
    var hasget: Int = 0
}
