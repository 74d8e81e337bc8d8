package com.garrario.onegametrade.game.bean

/**
 * The welfare index (fl_index). ParamDTO is the jump parameter of its entries.
 */
class FlIndexBean {
    var nav: List<NavBean>? = null

    class NavBean {
        var pic: String? = null
        var param: ParamDTO? = null
    }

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
}
