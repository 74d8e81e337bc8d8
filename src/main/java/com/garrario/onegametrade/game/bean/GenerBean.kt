/*
 * Open genre holder whose nullable strings default to null, while isS starts false.
 */
package com.garrario.onegametrade.game.bean

open class GenerBean {
    var genre_id: String? = null
    var genre_name: String? = null

    var type: String? = null
    var isS = false
}
