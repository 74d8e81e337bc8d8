package com.garrario.onegametrade.home.bean

/**
 * Answer of index_page2103, the older home page: banner, shortcut grid and the sections that the
 * stored lb_sort orders.
 */
class HomeBean {
    var slider_list: List<SliderListDTO>? = null
    var tutui_list: List<TutuiList>? = null
    var zxlist: List<SxlistDTO>? = null
    var sxlist: List<SxlistDTO>? = null
    var bplist: List<Sclist>? = null
    var mfnlist: List<MFNlist>? = null
    var bpzklist: List<Bpzklist>? = null

    /** A banner page; the whole item is handed to AppJumpAction on a tap. */
    class SliderListDTO {
        var pic: String? = null
        var page_type: String? = null
        var param: ParamDTO? = null
    }

    /** A shortcut of the grid; the whole item is handed to AppJumpAction on a tap. */
    class TutuiList {
        var title: String? = null
        var pic: String? = null
        var page_type: String? = null
        var param: ParamDTO? = null
    }

    /** A newly listed account, opened by unid. */
    class SxlistDTO {
        var unid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var title: String? = null
    }

    /** A first-recharge offer: price against the original total. */
    class Sclist {
        var cid: String? = null
        var gamename: String? = null
        var gameicon: String? = null
        var title: String? = null
        var price: String? = null
        var total: String? = null
    }

    /** A game with free coupons: num coupons worth total. */
    class MFNlist {
        var cid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var genre: String? = null
        var total: String? = null
        var num: String? = null
        var title: String? = null
    }

    class Bpzklist {
        var cid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var discount: String? = null
    }

    class ParamDTO {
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
