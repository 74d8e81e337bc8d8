package com.garrario.onegametrade.game.bean

/**
 * One account of a game (dc_gamelist2). type: 2 first-top-up, 3 welfare, 4 paid, 5 discount.
 */
class GameAccountBean {
    var gameicon: String? = null
    var title: String? = null
    var gamename: String? = null
    var status: String? = null
    var type: String? = null
    var price: String? = null
    var total: String? = null
    var free: Int = 0
    var need_integral: String? = null
    var genre: String? = null
    /** the ids its details open by: scid for type 2, unid for type 4, cid otherwise */
    var cid: String? = null
    var unid: String? = null
    var scid: String? = null
}
