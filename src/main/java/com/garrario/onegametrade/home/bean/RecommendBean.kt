/*
 * Each field comes twice, the second copy suffixed with 1, so one instance carries two sets of the
 * same values; it is separate from NewHomeBean.RecommendBean.
 */
package com.garrario.onegametrade.home.bean

//热门推荐
class RecommendBean {
    var title: String? = null
    var title1: String? = null
    var account_id: String? = null
    var account_id1: String? = null
    var cid: String? = null
    var cid1: String? = null
    var gameicon: String? = null
    var gameicon1: String? = null
    var need_integral: String? = null
    var need_integral1: String? = null
    var account_icon: String? = null
    var account_icon1: String? = null
}
