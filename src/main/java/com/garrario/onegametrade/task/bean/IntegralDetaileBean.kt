package com.garrario.onegametrade.task.bean

/**
 * One line of the points history (community_integral_balance).
 */
class IntegralDetaileBean {
    /**
     * Seconds since 1970, as a string.
     */
    var add_time: String? = null
    var remark: String? = null
    var amount: String? = null
}
