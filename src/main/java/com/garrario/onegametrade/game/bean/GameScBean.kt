package com.garrario.onegametrade.game.bean

/**
 * One game of the first-top-up list (index_more3).
 */
class GameScBean {
    var cid: String? = null
    var gamename: String? = null
    var gameicon: String? = null
}
