package com.garrario.onegametrade.game.bean

/**
 * The free coupons (free_coupon_list). ParamDTO is also the jump parameter of the banner beans.
 */
class FreeCouponListBean {
    var list: List<FreeCouponBean>? = null

    class ParamDTO {
        var container_id: String? = null
        var target_url: String? = null
        var title: String? = null
        var content: String? = null
        var picUrl: String? = null
        var url: String? = null
        var cid: String? = null
        var unid: String? = null
    }

    class FreeCouponBean {
        var coupon_id: String? = null
        var cid: String? = null
        var gamename: String? = null
        var pft: String? = null
        var hasget: Int = 0
    }
}
