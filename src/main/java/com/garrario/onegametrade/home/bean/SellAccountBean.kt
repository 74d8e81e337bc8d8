/*
 * Nullable record of content text, a Long create_time, an Int id and a status label.
 */
package com.garrario.onegametrade.home.bean

class SellAccountBean {
    var content: String? = null
    var create_time: Long? = null
    var id: Int? = null
    var status_label: String? = null

}
