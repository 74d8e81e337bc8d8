/*
 * Runs the app's one-time startup sequence from init: crash logging, MMKV storage, a per-process
 * WebView data directory, app id and tgid setup, an optional template module loaded by reflection,
 * the auth-login event, Umeng analytics and Tencent. The steps share state through AppConfig,
 * IdUtils and BaseApplication. Their order matters because Umeng reads the tgid that
 * initBaseHttpData prepares. BaseApplication.isInitSdk is set true only after every step has
 * returned.
 */
package com.garrario.onegametrade.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.igexin.sdk.PushManager;
import com.garrario.library.base.BaseApp;
import com.garrario.library.base.IdUtils;
import com.garrario.library.utils.ILog;
import com.garrario.onegametrade.BuildConfig;
import com.garrario.onegametrade.event.AuthLoginEvent;
import com.garrario.onegametrade.help.TencentHelp;
import com.garrario.onegametrade.utils.CrashUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class AppSdk {


    public static void init(Application app) {

        // Runs first so the crash logging it sets up is active while the remaining steps run.
        CrashUtil.getInstance().init(app); //崩溃日志

        MMKV.initialize(BaseApplication.getInstance());

        // Must run before any WebView is created in this process, because setDataDirectorySuffix
        // is only accepted before the first WebView is used.
        repairWebView();
        ILog.isDebug = BuildConfig.DEBUG;


        // Has to come before initUmeng, which builds its channel from IdUtils.getTgid() after
        // initTgid has run here.
        initBaseHttpData(); //网络模块
        initTemplate();
        AuthLoginEvent.Companion.instance().init();

        initUmeng(app);
        initTencent(app);
        BaseApplication.isInitSdk = true;
    }

    private static void initUmeng(Context app) {
        // For example, a tgid of 12 yields the channel string CHANNAL_12.
        String channel = "CHANNAL_" + IdUtils.getTgid();
        ILog.d("gPush", "channel:" + channel);
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);


        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);

    }

    private static void initPush(Context app) {
        //个推初始化
        PushManager.getInstance().initialize(app);
    }

   private static void initTencent(Context app) {
       TencentHelp.init(app);//Tencent-start
   }
   private void initTencent() {
       TencentHelp.init(BaseApplication.getInstance());//Tencent-start
   }


    private static void initBaseHttpData() {
        AppConfig.APPID = BuildConfig.APP_ID;
        IdUtils.initTgid();

    }

    private static void initTemplate() {
        try {
            Class clz;
            // Every reflection failure, including an absent class, is printed and swallowed, so
            // startup continues without the template module.
            clz = Class.forName("com.garrario.template.gj.base.App");
            Object templateApp;
            templateApp = clz.newInstance();
            Method initMethod = clz.getMethod("init", BaseApp.class);//调用方法
            initMethod.setAccessible(true);
            initMethod.invoke(templateApp, BaseApplication.getInstance());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    private static void repairWebView() {
        // From API 28, Android forbids processes from sharing a WebView data directory. A
        // secondary process, whose name differs from the package name, therefore gets its own
        // suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(BaseApplication.getInstance());
            if (!BaseApplication.getInstance().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }

    /**
     * Matches this process's pid against the running app processes, and returns null when the
     * context is null or no entry matches.
     */
    private static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }
}
