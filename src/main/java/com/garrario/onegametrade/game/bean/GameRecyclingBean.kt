/*
 * Holds a list of banner beans and a list of recommended entries, each a mutable holder with
 * nullable fields that start null. Both nested classes are inner, so each instance is tied to an
 * enclosing GameRecyclingBean and can only be created through one.
 */
package com.garrario.onegametrade.game.bean

class GameRecyclingBean {

    var top_banner: List<BannerBean>? = null
    var recommend_list: List<RecyclingBean>? = null

    inner class RecyclingBean {
        var account_id: String? = null
        var cid: String? = null
        var need_integral: String? = null
        var u_type: String? = null
        var gamename: String? = null
        var gameicon: String? = null
        var title: String? = null

        /**
         * The string lists all seven fields, with title moved ahead of need_integral.
         */
        override fun toString(): String {
            return "RecyclingBean(account_id=$account_id, cid=$cid, title=$title, need_integral=$need_integral, u_type=$u_type, gamename=$gamename, gameicon=$gameicon)"
        }


    }

    inner class BannerBean {
        var title: String? = null
        var pic: String? = null
        var jump_target: String? = null
        var client_type: String? = null
        var page_name: String? = null
        var page_id: String? = null
        var at_group: String? = null
        var param: FreeCouponListBean.ParamDTO? = null
        var page_type: String? = null

        /**
         * The string covers all nine fields, with page_type moved ahead of client_type, and param
         * prints through ParamDTO's own toString.
         */
        override fun toString(): String {
            return "BannerBean(title=$title, pic=$pic, jump_target=$jump_target, page_type=$page_type, client_type=$client_type, page_name=$page_name, page_id=$page_id, at_group=$at_group, param=$param)"
        }


    }


}
