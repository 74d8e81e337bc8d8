/*
 * Carries one row for PrivilegesAccountAdapter as nullable strings that start as null. That
 * adapter compares hs_get with "yes" and "no".
 */
package com.garrario.onegametrade.privileges.bean

class PrivileagesAccountBean {
    var gameicon: String? = null
    var gamename: String? = null
    var title: String? = null
    var c_type: String? = null
    var cid: String? = null
    var gameid: String? = null
    var genre_id: String? = null
    var genre_id2: String? = null
    var genre_str: String? = null
    var tq_fl: String? = null
    var hs_get: String? = null
    var big_pic: String? = null
}
