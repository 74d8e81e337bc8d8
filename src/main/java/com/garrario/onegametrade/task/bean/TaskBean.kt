package com.garrario.onegametrade.task.bean

/**
 * One task of the 领号币 centre (community_newbie_tasklist).
 */
class TaskBean {
    var tid: Int = 0
    var task_name: String? = null
    var task_icon: String? = null
    var reward_integral: String? = null
    /**
     * 0 to do, 1 reward ready to claim, 2 done.
     */
    var task_status: Int = 0
}
