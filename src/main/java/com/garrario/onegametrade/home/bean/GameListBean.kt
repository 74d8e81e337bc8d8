package com.garrario.onegametrade.home.bean

/**
 * Answer of game_list / game_new_list: a page of games and, for the new-games screen, its banner.
 */
class GameListBean {
    var list: List<GameBean>? = null
    var top_banner: List<TopBannerBean>? = null

    class GameBean {
        var gameid: String? = null
        var gamename: String? = null
        var gameicon: String? = null
    }

    class TopBannerBean {
        var pic: String? = null
    }
}
