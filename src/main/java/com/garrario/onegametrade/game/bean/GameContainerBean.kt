package com.garrario.onegametrade.game.bean

/**
 * A game topic (game_container): its text and its games.
 */
class GameContainerBean {
    var title: String? = null
    var description: String? = null
    var gamelist: MutableList<GameList>? = null

    class GameList {
        var cid: String? = null
        var gamename: String? = null
        var gameicon: String? = null
    }
}
