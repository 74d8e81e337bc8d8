/*
 * Mutable holder for a game account's credentials, server, game name and download URL, with an
 * optional nested card record in lsb_card; every field starts as null.
 */
package com.garrario.onegametrade.home.bean

class AccountBean1 {
    var unid: String? = null
    var username: String? = null
    var password: String? = null
    var server: String? = null
    var gamename: String? = null
    var download_url: String? = null
    var lsb_card: RemarkDTO? = null
    inner class RemarkDTO {
        var cardid: String? = null
        var card: String? = null
        var cardname: String? = null
        var cardcontent: String?= null
    }
}
