package com.garrario.onegametrade.home.bean

/**
 * One game of the hot-search answer (hot_search).
 */
class SelecthotBean {
    var gamename: String? = null
}
