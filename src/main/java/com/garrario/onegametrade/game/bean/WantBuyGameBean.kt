/*
 * Open base for list entries, and GameZkListBean.ZkListBean extends it without adding fields.
 * Every field is nullable and null by default, including the title_tag list, so callers check each
 * one before use.
 */
package com.garrario.onegametrade.game.bean

open class WantBuyGameBean {
    var cid: String? = null
    var title: String? = null
    var gamename: String? = null
    var account_id: String? = null
    var logtime: String? = null
    var need_integral: String? = null
    var u_type: String? = null
    var paytotal: String? = null
    var pic: String? = null
    var client_type: String? = null
    var gameicon: String? = null
    var gameid: String? = null
    var c_type: String? = null
    var genre_id: String? = null
    var genre_id2: String? = null
    var tag: String? = null
    var genre_str: String? = null
    var discount: String? = null
    var get_count_label: String? = null
    var title_tag: MutableList<String>? = null
}
