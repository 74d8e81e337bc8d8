/*
 * Holds two nullable lists, fl_list of HotBean items and top_banner of TopBannerBean entries; both
 * are inner classes that need a NewSelecthotBean instance to be created.
 */
package com.garrario.onegametrade.home.bean

import com.garrario.onegametrade.game.bean.FlIndexBean

class NewSelecthotBean {

    var fl_list: List<HotBean>? = null
    var top_banner: List<TopBannerBean>? = null

    inner class HotBean {
        var cid: String? = null
        var gameid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var title: String? = null
        var c_type: String? = null
        var genre_id: String? = null
        var genre_id2: String? = null
        var tag: String? = null
    }

    inner class TopBannerBean {

        var at_group: String? = null
        var client_type: String? = null
        var jump_target: String? = null
        var page_id: String? = null
        var page_name: String? = null
        var page_type: String? = null
        /**
         * Uses the ParamDTO from FlIndexBean in the game package, not the one in NewHomeBean, so
         * the banner types of the two beans carry different param classes.
         */
        var param: FlIndexBean.ParamDTO? = null
        var pic: String? = null
        var title: String? = null
    }
}
