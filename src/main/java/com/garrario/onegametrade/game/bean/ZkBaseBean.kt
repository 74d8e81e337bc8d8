/*
 * Splits the screen head into four nullable lists: banners, genres, and two game lists that share
 * one entry shape. A list missing from the answer stays null rather than empty, so readers check
 * it before use.
 */
package com.garrario.onegametrade.game.bean

/**
 * The head of the discount-accounts screen (zk_index_202204).
 */
class ZkBaseBean {
    var top_banner: List<BannerBean>? = null
    var genre_list: List<GenreBean>? = null
    var four_list: List<GameBean>? = null
    var five_list: List<GameBean>? = null

    class BannerBean {
        var pic: String? = null
    }

    class GenreBean {
        var id: String? = null
        var name: String? = null
    }

    class GameBean {
        var cid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var discount: String? = null
        var gameintro: String? = null
    }
}
