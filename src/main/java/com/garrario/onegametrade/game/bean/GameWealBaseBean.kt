/*
 * Holds the two lists of a response, banners and recommended entries, as plain mutable objects
 * that stay null until assigned. Every field is nullable, so callers must handle a missing list
 * and any missing entry field. Both element types are inner classes, so creating one needs an
 * instance of the enclosing bean.
 */
package com.garrario.onegametrade.game.bean

class GameWealBaseBean {
    var top_banner: MutableList<BannerBean>? = null
    var recommend_list: MutableList<RecyclingBean>? = null

    inner class BannerBean{
        var title: String? = null
        var pic: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var client_type: String? = null
        var page_name: String? = null
        var page_id: String? = null
        var at_group: String? = null
        /**
         * Typed with FreeCouponListBean.ParamDTO rather than a type declared here, so banner
         * parameters share that class's shape.
         */
        var param: FreeCouponListBean.ParamDTO? = null

        override fun toString(): String {
            return "BannerBean(title=$title, pic=$pic, jump_target=$jump_target, page_type=$page_type, client_type=$client_type, page_name=$page_name, page_id=$page_id, at_group=$at_group, param=$param)"
        }
    }

    inner class RecyclingBean{
        var cid: String? = null
        var gameid: String? = null
        var title: String? = null
        var type: String? = null
        var gamename: String? = null
        var big_pic: String? = null
        var genre_id: String? = null
        var genre_id2: String? = null
        var genre_str: String? = null
    }
}
