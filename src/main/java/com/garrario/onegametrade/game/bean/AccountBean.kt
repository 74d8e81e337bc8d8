package com.garrario.onegametrade.game.bean

/**
 * The account a claim (usernumget) hands over.
 */
class AccountBean {
    var username: String? = null
    var password: String? = null
    var download_url: String? = null
}
