/*
 * Flat, mutable holder for one goods entry whose fields are all nullable and start null, with
 * title_tag as a list of strings; unlike GameDetailsBean, it does not implement Serializable.
 */
package com.garrario.onegametrade.game.bean

class GameGoodsBean {

    var account_icon: String? = null
    var account_id: String? = null
    var cid: String? = null
    var need_integral: String? = null
    var u_type: String? = null
    var gamename: String? = null
    var gameicon: String? = null
    var get_count_label: String? = null
    var discount: String? = null
    var title: String? = null
    var c_type: String? = null
    var gameid: String? = null
    var title_tag: List<String>? = null
}
