/*
 * Plain mutable data holders: NewHomeBean keeps nullable lists whose item shapes are declared
 * inside it, and several lists share a shape. zk_list, fl_list and hs_list all hold FlListBean,
 * and banner_one and banner_two both hold BannerBean. HotListBean, NavigationBean and BannerBean
 * each point to a ParamDTO. No method links these pieces, so callers read fields directly and must
 * check for null at every level.
 */
package com.garrario.onegametrade.home.bean

class NewHomeBean {

    var coupon_list: List<CouponListBean>? = null

    /**
     * Declared inner, so an instance can only be built through an existing instance of its
     * enclosing class; the same holds for every other class here except GenreListBean.
     */
    inner class CouponListBean {
        var cid: String? = null
        var gamename: String? = null
        var c_type: String? = null
        var num: String? = null
        var total: String? = null
    }

    var zk_list: List<FlListBean>? = null

    var recommend: List<RecommendBean>? = null

    /**
     * This is a different type from the top-level RecommendBean in this package, and inside
     * NewHomeBean the name resolves to this inner class.
     */
    inner class RecommendBean {
        var account_icon: String? = null
        var account_id: String? = null
        var cid: String? = null
        var gameicon: String? = null
        var need_integral: String? = null
        var title: String? = null
    }

    var hot_list: List<HotListBean>? = null

    inner class HotListBean {
        var jump_target: String? = null
        var page_type: String? = null
        var param: ParamDTO? = null
        var pic: String? = null
        var title: String? = null
    }

    var jy_count: String? = null

    var banner_one: List<BannerBean>? = null

    var navigation: List<NavigationBean>? = null

    inner class NavigationBean {
        var client_type: String? = null
        var jump_target: String? = null
        var l_type: String? = null
        var lb_sort: String? = null
        var page_type: String? = null
        var param: ParamDTO? = null
        var pic: String? = null
        var title: String? = null
    }

    var fl_list: List<FlListBean>? = null

    inner class FlListBean {
        var account_icon: String? = null
        var account_id: String? = null
        var c_type: String? = null
        var cid: String? = null
        var coupon_total: String? = null
        var discount: String? = null
        var gameicon: String? = null
        var gameid: String? = null
        var gamename: String? = null
        /**
         * Nullable list in which each LabelInfo pairs its own text with a background color string.
         */
        var label_info: List<LabelInfo>? = null

        inner class LabelInfo {
            var background_color: String? = null
            var label_text: String? = null
        }

        var need_integral: String? = null
        var title: String? = null
        var title_tag: List<String>? = null
        var u_type: String? = null
    }

    var hs_list: List<FlListBean>? = null

    var banner_two: List<BannerBean>? = null

    inner class BannerBean {
        var client_type: String? = null
        var jump_target: String? = null
        var l_type: String? = null
        var page_type: String? = null
        var param: ParamDTO? = null
        var pic: String? = null
        var title: String? = null
    }

    var genre_list: List<GenreListBean>? = null

    /**
     * Nested rather than inner, so it can be created without a NewHomeBean; genre_id and
     * genre_name start with a non-null default, unlike the other fields.
     */
    class GenreListBean {
        var icon: String? = null
        var type: String? = null
        var genre_id: String? = ""
        var genre_name: String? = ""
    }

    //跳转参数
    inner class ParamDTO {

        /**
         * Every field is optional, and the type does not fix which ones a given jump fills, so
         * readers must null-check each.
         */
        var url: String? = null
        var title: String? = null
        var cid: String? = null
        var unid: String? = null
        var content: String? = null
        var picUrl: String? = null
        var target_url: String? = null
        var container_id: String? = null

    }

}
