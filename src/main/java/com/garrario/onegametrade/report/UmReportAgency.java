/*
 * Turns registration, login and payment reports into Umeng events sent through MobclickAgent with
 * the application context. It is a lazily built singleton, and startApp sends nothing. The two
 * event methods let callers send custom events, with or without parameters, outside the report
 * interface.
 */
package com.garrario.onegametrade.report;

import android.util.Log;

import com.garrario.onegametrade.base.BaseApplication;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 友盟统计
 */
public class UmReportAgency extends AbsReportAgency {

    private volatile static UmReportAgency ourInstance;

    private UmReportAgency() {
    }

    public static UmReportAgency getInstance() {
        if (ourInstance == null) {
            synchronized (UmReportAgency.class) {
                if (ourInstance == null) {
                    ourInstance = new UmReportAgency();
                }
            }
        }
        return ourInstance;
    }

    @Override
    protected void startApp() {
    }

    @Override
    protected void register(String phone, String userId, String channel) {
        // A LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userid", userId);
        map.put("tgid", channel);
        MobclickAgent.onEvent(BaseApplication.getInstance(), "_register", map);
    }

    @Override
    protected void login(String userID, String channel) {
        Map<String, String> map = new LinkedHashMap<>();
        // The user id argument is sent under the key "phone", and the channel under "tgid".
        map.put("phone", userID);
        map.put("tgid", channel);
        MobclickAgent.onEvent(BaseApplication.getInstance(), "_login", map);
    }

    @Override
    protected void purchase(String client, String payWay, PayResultVo payResultVo, String userId, String channel) {
        Map<String, String> map = new HashMap<>();

        // The userid parameter comes from the stored user info, or is an empty string when none is
        // stored.
        UserInfo userInfo = MMkvUtils.getUserInfo();
        String userId1 = "";
        if (userInfo != null) {
            userId1 = String.valueOf(userInfo.getUid());
        }
        map.put("userid", userId1);
        // When payResultVo is null the event carries only userid, with no order id or amount.
        if (payResultVo != null) {
            map.put("orderid", payResultVo.getOut_trade_no());
            map.put("amount", payResultVo.getAmount());
        }

        MobclickAgent.onEvent(BaseApplication.getInstance(), "_payment", map);
        // The client and pay way appear only in this error-level log line and are not part of the
        // event map.
        Log.e("MobclickAgent", "__finish_payment : client = "+client+
                             ",pay_way = "+payWay+",payResultVo = "+payResultVo+",userid = "+userId1);
    }

    public void event(String data) {
        MobclickAgent.onEvent(BaseApplication.getInstance(), data);
    }

    public void event(String data, Map<String, String> map) {
        MobclickAgent.onEvent(BaseApplication.getInstance(), data, map);
    }
}
