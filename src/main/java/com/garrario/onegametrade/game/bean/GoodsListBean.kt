/*
 * A plain holder whose fields are all nullable strings left null until set, so every reader must
 * handle a missing value.
 */
package com.garrario.onegametrade.game.bean

/**
 * One goods item of a genre (goods_list).
 */
class GoodsListBean {
    var cid: String? = null
    var account_id: String? = null
    var c_type: String? = null
    var u_type: String? = null
    var gameicon: String? = null
    var account_icon: String? = null
    var title: String? = null
    var gamename: String? = null
    var discount: String? = null
    var need_integral: String? = null
}
