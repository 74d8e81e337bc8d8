package com.garrario.onegametrade.game.bean

import java.io.Serializable

/**
 * One game of a genre list (dc_gamelist). Serializable, since it travels in an Intent.
 */
class GameListForGenerBean : Serializable {
    var gameid: String? = null
    var gamename: String? = null
    var gameicon: String? = null
}
