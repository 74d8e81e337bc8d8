/*
 * Holds the lists for one privileges page: two banner lists, hot items, navigation entries,
 * recommendations and three FlListBean lists. Each list is nullable and starts as null. The nested
 * types are inner classes, so each instance keeps a reference to an enclosing GiftCodeBean and can
 * only be created through one.
 */
package com.garrario.onegametrade.privileges.bean

class GiftCodeBean {
    var jy_count: String? = null
    var banner_one: List<BannerBean>? = null
    var hot_list: List<HotListBean>? = null
    var navigation: List<NavigationBean>? = null
    /**
     * hs_list, zk_list and fl_list share the FlListBean shape, and ProductAdapter renders that
     * type.
     */
    var hs_list: List<FlListBean>? = null
    var zk_list: List<FlListBean>? = null
    var fl_list: List<FlListBean>? = null
    var banner_two: List<BannerBean>? = null
    var recommend: List<RecommendBean>? = null

    inner class HotListBean {
        var pic: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var title: String? = null
        var param: ParamDTO? = null
    }

    inner class BannerBean {
        var pic: String? = null
        var l_type: String? = null
        var client_type: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var title: String? = null
        var param: ParamDTO? = null
    }

    inner class NavigationBean {
        var client_type: String? = null
        var pic: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var title: String? = null
        var l_type: String? = null
        var lb_sort: String? = null
        var param: ParamDTO? = null
    }

    inner class RecommendBean {
        var gameicon: String? = null
        var account_id: String? = null
        var cid: String? = null
        var title: String? = null
        var need_integral: String? = null
        var account_icon: String? = null
    }

    /**
     * HotListBean, BannerBean and NavigationBean all use ParamDTO as their param, and each of its
     * fields is a nullable string.
     */
    inner class ParamDTO {
        var container_id: String? = null
        var target_url: String? = null
        var title: String? = null
        var content: String? = null
        var picUrl: String? = null
        var url: String? = null
        var unid: String?=null
        var cid: String?=null
    }

    inner class FlListBean {
        var cid: String? = null
        var gameid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var title: String? = null
        var discount: String? = null
        var account_id: String? = null
        var u_type: String? = null
        var c_type: String? = null
        var need_integral: String? = null
        var account_icon: String? = null
        /**
         * isclick holds the selection state that ProductAdapter reads to choose its label and
         * background. It starts as false on each new instance.
         */
        var isclick: Boolean? = false

        /**
         * Lists every field in declaration order, isclick included, so a logged item shows its
         * full state.
         */
        override fun toString(): String {
            return "FlListBean(cid=$cid, gameid=$gameid, gameicon=$gameicon, gamename=$gamename, title=$title, discount=$discount, account_id=$account_id, u_type=$u_type, c_type=$c_type, need_integral=$need_integral, account_icon=$account_icon, isclick=$isclick)"
        }
    }
}
