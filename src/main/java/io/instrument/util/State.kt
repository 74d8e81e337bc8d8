/*
 * Maps view states to Android state attributes. A negated attribute means the state must be
 * absent. DEFAULT_STATE's -1 is never passed on: the selector helpers replace it with an empty
 * state set that matches everything.
 */
package io.instrument.util

/**
 * 视图的状态，DEFAULT_STATE代表无状态，是自定义的，只1个
*/
enum class State(internal val value: Int) {
    STATE_SELECTED(android.R.attr.state_selected),
    STATE_UN_SELECTED(-android.R.attr.state_selected),
    STATE_FOCUSED(android.R.attr.state_focused),
    STATE_UN_FOCUSED(-android.R.attr.state_focused),
    STATE_PRESSED(android.R.attr.state_pressed),
    STATE_UN_PRESSED(-android.R.attr.state_pressed),
    STATE_CHECKED(android.R.attr.state_checked),
    STATE_UN_CHECKED(-android.R.attr.state_checked),
    STATE_ENABLED(android.R.attr.state_enabled),
    STATE_UN_ENABLED(-android.R.attr.state_enabled),
    DEFAULT_STATE(-1);
}
