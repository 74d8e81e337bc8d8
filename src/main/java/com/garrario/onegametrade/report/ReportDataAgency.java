/*
 * Fans each report event out to every agency in its list, and the constructor registers only the
 * Umeng agency. Callers reach it through the lazily built singleton. The two-argument purchase
 * fills in the client, user id and channel before the five-argument purchase dispatches to each
 * agency. Adding another analytics backend means adding it to the list in the constructor.
 */
package com.garrario.onegametrade.report;

import com.garrario.library.base.IdUtils;
import com.garrario.onegametrade.base.BaseApplication;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 埋点统计代理
 */
public class ReportDataAgency extends AbsReportAgency {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private volatile static ReportDataAgency ourInstance;

    private List<AbsReportAgency> reportAgencyList = new ArrayList<>();

    private ReportDataAgency() {
        reportAgencyList.add(UmReportAgency.getInstance());
    }

    /**
     * Checks once without the lock for speed and again inside it, so two threads racing on first
     * use still create one instance.
     */
    public static ReportDataAgency getInstance() {
        if (ourInstance == null) {
            synchronized (ReportDataAgency.class) {
                if (ourInstance == null) {
                    ourInstance = new ReportDataAgency();
                }
            }
        }
        return ourInstance;
    }

    @Override
    public void startApp() {

        // Returning early on a null or empty list makes each event a no-op when no agency is
        // registered.
        if (reportAgencyList == null || reportAgencyList.isEmpty()) {
            return;
        }

        for (AbsReportAgency agency : reportAgencyList) {
            agency.startApp();
        }
    }

    @Override
    public void register(String phone, String userId, String channel) {
        if (reportAgencyList == null || reportAgencyList.isEmpty()) {

            return;
        }

        for (AbsReportAgency agency : reportAgencyList) {
            agency.register(phone, userId, channel);
        }
    }

    @Override
    public void login(String userID, String channel) {
        if (reportAgencyList == null || reportAgencyList.isEmpty()) {
            return;
        }

        for (AbsReportAgency agency : reportAgencyList) {
            agency.login(userID, channel);
        }
    }

    /**
     * The user id is the stored user's uid, or an empty string when no user info is stored. The
     * client is "app_" followed by the application package name, and the channel comes from the
     * APK.
     */
    public void purchase(String payWay, PayResultVo payResultVo) {
        UserInfo userInfo = MMkvUtils.getUserInfo();
        String userId = "";
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getUid());
        }

        String channel = IdUtils.getChannelFromApk();
        purchase("app_" + BaseApplication.getInstance().getPackageName(), payWay, payResultVo, userId, channel);
    }

    @Override
    public void purchase(String client, String payWay, PayResultVo payResultVo, String userId, String channel) {
        if (reportAgencyList == null || reportAgencyList.isEmpty()) {
            return;
        }

        for (AbsReportAgency agency : reportAgencyList) {
            agency.purchase(client, payWay, payResultVo, userId, channel);
        }
    }
}
