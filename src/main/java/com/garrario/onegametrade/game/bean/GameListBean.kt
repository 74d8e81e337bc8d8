package com.garrario.onegametrade.game.bean

/**
 * One game row of the game lists (not home.bean.GameListBean, which wraps a whole list).
 */
class GameListBean {
    var cid: String? = null
    var gameicon: String? = null
    var title: String? = null
    var gamename: String? = null
    var need_integral: String? = null
    var free: Int = 0
    var genre: String? = null
}
