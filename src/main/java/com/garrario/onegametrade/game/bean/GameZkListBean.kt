/*
 * Holds a list of ZkListBean entries and a banner list, both nullable and null by default. Banners
 * carry the ParamDTO declared in this class, and list entries reuse every field of
 * WantBuyGameBean. All nested types are inner, so each instance needs an enclosing GameZkListBean.
 */
package com.garrario.onegametrade.game.bean

class GameZkListBean {
    var list: MutableList<ZkListBean>? = null
    var top_banner: MutableList<BannerBean>? = null


    inner class BannerBean{
        var title: String? = null
        var pic: String? = null
        var jump_target: String? = null
        var page_type: String? = null
        var client_type: String? = null
        var page_name: String? = null
        var page_id: String? = null
        var at_group: String? = null
        var param: ParamDTO? = null
    }

    inner class ParamDTO{
        var container_id: String? = null
        var target_url: String? = null
        var title: String? = null
        var content: String? = null
        var picUrl: String? = null
        var url: String? = null
        var cid: String? = null
        var unid: String? = null
    }

    /**
     * Adds no members, so an entry carries exactly the fields of WantBuyGameBean.
     */
    inner class ZkListBean: WantBuyGameBean()
}
