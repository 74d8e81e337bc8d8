/*
 * Carries one gift code row for GiftCodeAdapter as nullable strings that start as null. has_get
 * sets that adapter's button state, and it never reads cardid or has_account.
 */
package com.garrario.onegametrade.privileges.bean

class PrivileagesGiftCodeBean {
    var cid: String? = null
    var cardid: String? = null
    var gameid: String? = null
    var genre_id: String? = null
    var genre_id2: String? = null
    var genre_str: String? = null
    var gameicon: String? = null
    var gamename: String? = null
    var title: String? = null
    var c_type: String? = null
    var cardcontent: String? = null
    var has_get: String? = null
    var has_account: String? = null
}
