package com.garrario.onegametrade.home.bean

/**
 * One search-history entry; the history is stored as a JSON list of these.
 */
class HisBean {
    var text: String? = null

    constructor()

    constructor(text: String?) {
        this.text = text
    }
}
