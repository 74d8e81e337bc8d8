package com.garrario.onegametrade.base;

import com.garrario.library.base.BaseApp;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

/**
 * The trade app's Application. It records the start time (SplashActivity logs the start-up
 * time), opens the key-value store and the database, and, when the user already agreed to the
 * terms on an earlier run, sets up the SDKs at once (AppSdk.init); otherwise SplashActivity does
 * that after the agreement.
 */
public class BaseApplication extends BaseApp {
    private static BaseApplication application;
    /** True once AppSdk.init has run in this process. */
    public static boolean isInitSdk = false;

    public static BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        AppConfig.TIME_STAMP = System.currentTimeMillis();
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        LitePal.initialize(this);
        if (MMKV.defaultMMKV().decodeBool("isAgreeAgreement", false)) {
            AppSdk.init(this);
        }
    }
}
