package com.garrario.onegametrade.game.bean

/**
 * The card centre list (cardlist): gift cards of all games; hasget 1 and the code (card) once the
 * user got one.
 */
class CardListBean {
    var list: List<Card>? = null

    class Card {
        var cardid: String? = null
        var cid: String? = null
        var gamename: String? = null
        var gameicon: String? = null
        var cardname: String? = null
        var cardcontent: String? = null
        var cardkucun: String? = null
        var hasget: Int = 0
        var card: String? = null
    }
}
