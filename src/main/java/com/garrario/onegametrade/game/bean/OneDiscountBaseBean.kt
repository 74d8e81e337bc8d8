/*
 * Holds three nullable lists, banners, entries and pay ranges, all null until assigned. BannerBean
 * reuses FreeCouponListBean.ParamDTO for its param and prints every field in toString, param
 * included. Amounts such as need_integral and paytotal, and the range bounds, are strings, so any
 * numeric use means parsing them first. Each nested type is inner and needs an enclosing instance.
 */
package com.garrario.onegametrade.game.bean

class OneDiscountBaseBean {




    var top_banner: MutableList<BannerBean>? = null
    var list: MutableList<RecyclingBean>? = null
    var pay_range_list: MutableList<PayRangeBean>? = null


    inner class BannerBean {
        var title: String? = null
        var pic: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var client_type: String? = null
        var page_name: String? = null
        var page_id: String? = null
        var at_group: String? = null
        var param: FreeCouponListBean.ParamDTO? = null

        override fun toString(): String {
            return "BannerBean(title=$title, pic=$pic, jump_target=$jump_target, page_type=$page_type, client_type=$client_type, page_name=$page_name, page_id=$page_id, at_group=$at_group, param=$param)"
        }
    }

    inner class RecyclingBean{
        var account_id: String? = null
        var cid: String? = null
        var title: String? = null
        var need_integral: String? = null
        var u_type: String? = null
        var paytotal: String? = null
        var gamename: String? = null
        var gameicon: String? = null
        var genre_id: String? = null
        var genre_id2: String? = null
        var genre_str: String? = null

    }


    inner class PayRangeBean{
        var id: String? = null
        var label: String? = null
        var min: String? = null
        var max:String? = null

        /**
         * The only non-null field in PayRangeBean, starting false for every new range.
         */
        var isClick = false
    }
}
