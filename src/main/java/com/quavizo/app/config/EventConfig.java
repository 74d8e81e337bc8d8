/*
 * Integer event codes kept as public constants and grouped by leading digits: 10xxx for network
 * state, 20xxx for user and app actions, 30000 for real-name audit submission and 80000 for page
 * state. Every value shown is distinct, so a code can be told apart by its number alone.
 */
package com.quavizo.app.config;

public class EventConfig {
    /**
     * This code differs from ACTION_LOGIN_EVENT_CODE (20066), so a check against one login code
     * never matches the other.
     */
    public static final int USER_LOGIN_EVENT_CODE = 20000;

    //api地址刷新
    public static final int REFRESH_API_SERVICE_EVENT_CODE = 20001;

    //添加下载任务
    public static final int ACTION_ADD_DOWNLOAD_EVENT_CODE = 20020;
    //已阅读下载事件
    public static final int ACTION_READ_DOWNLOAD_EVENT_CODE = 20021;

    //分享成功
    public static final int SHARE_INVITE_EVENT_CODE = 20010;
    //分享微信回调
    public static final int SHARE_WECHAT_CALLBACK_EVENT_CODE = 20011;
    //分享抖音回调
    public static final int SHARE_DOUYIN_CALLBACK_EVENT_CODE = 20012;
    //安装事件
    public static final int APP_INSTALL_EVENT_CODE = 20030;

    //刷新试玩最后id事件
    public static final int REFRESH_TRY_GAME_LAST_ID_EVENT_CODE = 20040;

    //发布新游提问事件
    public static final int POST_NEW_GAME_QUESTION_EVENT_CODE = 20050;
    //新游回答提问事件
    public static final int POST_NEW_GAME_ANSWER_EVENT_CODE = 20051;

    //游戏预约事件
    public static final int ACTION_GAME_APPOINTMENT_EVENT_CODE = 20060;

    //登录事件
    public static final int ACTION_LOGIN_EVENT_CODE = 20066;

    //显示/更改app名称
    public static final int SHOW_APP_CHANGE_NAME_EVENT_CODE = 20080;

    //网络状态正常
    public static final int NET_STATE_OK_EVENT_CODE = 10001;
    //网络状态异常
    public static final int NET_STATE_ERROR_EVENT_CODE = 10002;

    //实名制提交审核
    public static final int AUDIT_USER_LOGIN_EVENT_CODE = 30000;

    /**
     * The only code in the 80000 range, far from every other group here.
     */
    public static final int PAGE_STATE_EVENT_CODE = 80000;

}
