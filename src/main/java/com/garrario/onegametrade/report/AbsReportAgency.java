package com.garrario.onegametrade.report;

/**
 * 埋点统计代理
 */
public abstract class AbsReportAgency {

    /**
     * Static, so one flag is shared by every agency subclass rather than kept per instance.
     */
    protected static boolean isFinishInit = false;

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void log(String tag, String msg) {
    }

    //启动app
    protected abstract void startApp();

    //注册用户
    protected abstract void register(String phone, String userId, String channel);

    //登录用户
    protected abstract void login(String userID, String channel);

    /**
     * 充值和支付
     *
     * @param client      客户端
     * @param payWay      支付方式
     * @param payResultVo 统一下单返回信息
     * @param channel     获取渠道标识
     */
    protected abstract void purchase(String client, String payWay, PayResultVo payResultVo, String userId, String channel);

}
