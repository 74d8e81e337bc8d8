package com.garrario.onegametrade.game.bean

import java.io.Serializable

/**
 * A checked platform account (plat_username_check); Serializable, since it travels in an Intent.
 */
class VerifyAccountBean : Serializable {
    var cid: String? = null
    var gameicon: String? = null
    var gameid: String? = null
    var gamename: String? = null
    var n_pay_discount: String? = null
    var plat_username: String? = null
    var platname: String? = null
    var qufu: String? = null
    var juese: String? = null
}
