package com.garrario.onegametrade.task.bean

class SignBean {

    /**
     * is_today : true
     * number : 1
     * reward_integral : 12
     * is_signed : true
     */
    var is_today: Boolean? = null
    /**
     * All fields start null, so readers must handle absent values.
     */
    var number: Int? = null
    var reward_integral: Int? = null
    var is_signed: Boolean? = null
}
