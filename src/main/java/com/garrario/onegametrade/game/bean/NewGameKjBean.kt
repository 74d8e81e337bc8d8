/*
 * A nullable list of account entries; a missing list stays null, not empty.
 */
package com.garrario.onegametrade.game.bean

/**
 * The finished-accounts list (hs_list).
 */
class NewGameKjBean {
    var list: List<GameKjInfo>? = null

    class GameKjInfo {
        var account_id: String? = null
        var account_icon: String? = null
        var title: String? = null
        var need_integral: String? = null
    }
}
