/*
 * String keys for stored values such as the game appointment timestamp and two real-name states;
 * every key differs, so no two entries overwrite each other.
 */
package com.quavizo.app.config;

public class SpConstants {

    //记录用户游戏预约时间的sp key
    public static final String SP_KEY_USER_GAME_APPOINTMENT_TIMESTAMP = "sp_key_user_game_appointment_timestamp";

    //记录当前实名认证的状态
    public static final String SP_REAL_NAME_STATE = "SP_REAL_NAME_STATE";

    //记录是否已显示过单游戏页面
    public static final String SP_HAS_SHOW_SINGLE_GAME = "SP_HAS_SHOW_SINGLE_GAME";

    //记录当前是否需要实名制认证的状态
    public static final String SP_AUDIT_REAL_NAME_STATE = "SP_AUDIT_REAL_NAME_STATE";
}
