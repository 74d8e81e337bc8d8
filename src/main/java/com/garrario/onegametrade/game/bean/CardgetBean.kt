package com.garrario.onegametrade.game.bean

/**
 * The answer to getcard: the card code the user got.
 */
class CardgetBean {
    var card: String? = null
}
