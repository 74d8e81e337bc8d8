package com.garrario.onegametrade.game.bean

/**
 * One welfare game (index_more2), as the no-account popup (task.pop.SelecteNoAccountPop) shows it.
 */
class GameFlBean {
    var cid: String? = null
    var gameid: String? = null
    var gamename: String? = null
    var gameicon: String? = null
    var title: String? = null
    var genre_str: String? = null
}
