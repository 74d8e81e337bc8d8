package com.garrario.library.pay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * WeChat checks for the pay and share paths.
 */
public class WeChatMethod {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final WeChatMethod METHOD = new WeChatMethod();

    public static WeChatMethod getMethod() {
        return METHOD;
    }

    /** True when the WeChat app is installed. */
    public boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
