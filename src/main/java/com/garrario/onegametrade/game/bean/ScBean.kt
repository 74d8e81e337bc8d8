package com.garrario.onegametrade.game.bean

/**
 * One first-top-up account of a game (dc_gamelist3): its price, face value and the discount of
 * later top-ups.
 */
class ScBean {
    var scid: String? = null
    var cid: String? = null
    var gameid: String? = null
    var title: String? = null
    var gamename: String? = null
    var gameicon: String? = null
    var price: String? = null
    var total: String? = null
    var n_pay_discount: String? = null
}
