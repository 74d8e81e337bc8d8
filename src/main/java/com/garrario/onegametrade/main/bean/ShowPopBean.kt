/*
 * Holds string fields for a response, plus nested holders for a custom icon, a custom modal and a
 * coupon block that itself carries client game details. Every field, nested ones included, starts
 * as null and is nullable, so callers must null-check each level before reading.
 */
package com.garrario.onegametrade.main.bean

class ShowPopBean {
    var show_new_user_icon: String? = null
    var hd_url: String? = null
    var get_fl: FlBean? = null
    var user_status: String? = null
    var custom_icon_info: CustomBean? = null
    var custom_modal: CustomModalBean? = null

    /**
     * Declared inner, as are the other nested holders, so each instance is tied to an enclosing
     * outer instance and cannot be created without one.
     */
    inner class CustomBean {
        var pic: String? = null
        var param: String? = null
        var page_type: String? = null
    }

    inner class FlBean {
        var fl_del_time: String? = null
        var coupon_count: String? = null
        var coupon_amount: String? = null
        var client_info: ClientBean? = null

        inner class ClientBean {
            var plat_id: String? = null
            var gamename: String? = null
            var cid: String? = null
            var gameicon: String? = null
            var genre_id: String? = null
            var title: String? = null
            var genre_str: String? = null
            var genre_id2: String? = null
            var plat_gameid: String? = null
        }
    }

    inner class CustomModalBean {
        var param: String? = null
        var page_type: String? = null
        var pic: String? = null
    }
}
