package com.garrario.onegametrade.main.bean

/**
 * The init answer. SplashActivity stores lb_sort and pingbifufei, keeps the first non-empty
 * status and copies newindex into AppConfig.
 */
class AppInitBean {
    var lb_sort: String? = null
    var pingbifufei: String? = null
    var status: String? = null
    var newindex: Int? = null

    /**
     * The home floating ball (AppConfig.home_fb): its picture, and the jump that AppJumpAction
     * reads from its JSON.
     */
    class FbList {
        var pic: String? = null
        var page_type: String? = null
        var param: String? = null
    }
}
