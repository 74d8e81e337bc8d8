package com.quavizo.app.newproject;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // 日志输出开关
  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
  public static final String APPLICATION_ID = "com.zszyysc.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zszsy_980005";
  // 渠道号
  public static final String CHANNEL_TGID = "gz1001001";
  // 接口debug请求地址 区别FLAVOR=debug时调用的接口地址
    public static final String API_DEBUG_URL = "";
  public static final int VERSION_CODE = 10500;
  public static final String VERSION_NAME = "1.0.5";

  // 穿山甲组件参数
  // 是否添加-穿山甲sdk以及-api
  public static final boolean IS_CONTAINS_TOUTIAO_SDK = false;
  public static final boolean IS_CONTAINS_TOUTIAO_API = BuildConfig.IS_CONTAINS_TOUTIAO_SDK && false;
  public static final String APPLICATION_NAME = "折上折手游";
  // 穿山甲Appid
  public static final String TOUTIAO_APPID = "";

  // 百度广告参数
  public static final int BAIDU_APP_ID = 0;
  public static final String BAIDU_APP_KEY = "";

  // 快手广告参数
  public static final String KUAISHOU_APP_ID = "";
  public static final String KUAISHOU_APP_NAME = "";

  // TX 广告参数
  public static final String TENCENT_APP_ID = "";
  public static final String TENCENT_APP_KEY = "";

  // 分享SDK参数
  public static final String QQ_APP_ID = "";
  public static final String WX_APP_ID = "";
  public static final String DOUYIN_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";
  public static final String AUTH_LOGIN_SIGN_INFO = "bCF5tZBvTOIqqH43FA0HNqKua/JinaHTJklA1Oy2DmG4nGr5J4jo+uKoMtrEL7BEcCQHmkcsKID/A6KSeQLPdG+CGDCE1hKbQHUseb8k0cfd127hhBb4WqT9yehrk+YBnb49kDM+rS4zZ28Nv9UupHIvieuYCf3iuKsgf/zciKdjmei/guuIqEa00AAkgdfLLkUjQP+EcG2EveEeCYIeG1qkC1+QMSuT1mgqWC6icbanOckknub2hWpMUzTwcQxP8XS655y30yInirE6s/x8Fn4JtOZ1zXDuL4AIxOigxiuTZ1dXorzlks==";

  // 信息屏蔽参数
  // 是否需要获取存储权限后加载页面
  public static final Boolean GET_PERMISSIONS_FIRSR = false;
  // 隐私协议弹窗是否允许关闭
  public static final Boolean IS_ALLOW_PRIVATE_DIALOG_REFUSE = true;
  // 是否必须下载游戏后才能启动
  public static final Boolean IS_DOWNLOAD_GAME_FIRST = BuildConfig.GET_PERMISSIONS_FIRSR;
  // 首次登陆是否需要同意隐私协议
  public static final Boolean IS_NEED_PRIVACY_AGREEMENT = BuildConfig.IS_ALLOW_PRIVATE_DIALOG_REFUSE;
  // 测试环境参数
  public static final Boolean IS_AUTOMATION_TEST = BuildConfig.IS_DOWNLOAD_GAME_FIRST;
  // 充值页面是否显示转账功能
  public static final Boolean IS_CHANGE_TRANSACTION = BuildConfig.IS_AUTOMATION_TEST;
  // APP信息界面参数
  // 是否显示"关于我们"提示语
  public static final Boolean IS_SHOW_ABOUT_US = BuildConfig.IS_CHANGE_TRANSACTION;
  // APP信息界面备案信息
  public static final String APP_FILING = "";
  // 代更新APP_ID，不需要则置空
  public static final String APP_UPDATE_ID = "980005";
}
