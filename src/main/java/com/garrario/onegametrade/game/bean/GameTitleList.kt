/*
 * Holds the titles an answer lists, one title per entry.
 */
package com.garrario.onegametrade.game.bean

class GameTitleList {
    var data: List<DataDTO>? = null

    class DataDTO {
        var title: String? = null
    }
}
