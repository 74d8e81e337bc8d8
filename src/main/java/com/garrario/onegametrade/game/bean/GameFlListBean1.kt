/*
 * Extends WantBuyGameBean with an icon, a coupon total and labels; LabelInfo is an inner class, so
 * each instance needs an enclosing bean.
 */
package com.garrario.onegametrade.game.bean

class GameFlListBean1  : WantBuyGameBean() {
    var account_icon: String? = null
    var coupon_total: String? = null
    var label_info: List<LabelInfo>? = null

    inner class LabelInfo {
        var background_color: String? = null
        var label_text: String? = null
    }
}
