/*
 * Process-wide static state shared by the app: identifiers, keys, flags and the home-screen popup
 * beans, held in public fields that any class can read or overwrite. AppSdk.initBaseHttpData
 * replaces APPID with BuildConfig.APP_ID at startup, so the starting value here holds only until
 * that call.
 */
package com.garrario.onegametrade.base;

import com.garrario.onegametrade.main.bean.AppInitBean;
import com.garrario.onegametrade.main.bean.ShowPopBean;

public class AppConfig {


    public static String APPID = "1";
    public static final String desKey = "YOUR_DES_KEY";
    public static final String signKey = "YOUR_SIGN_KEY";
    public static String DEBUG = "";
    public static String user_status = "";
    public static String status = "1";
    public static String hwpush_token;
    public static long TIME_STAMP;


    public static String url_home_flb;
    //弹窗
    public static ShowPopBean.CustomModalBean home_tc;
    public static ShowPopBean.FlBean home_flb;
    public static ShowPopBean.CustomBean home_fb1;
    public static AppInitBean.FbList home_fb;

    public static int dakaifubiao = 2;
    public static int dakaitanchuang = 2;
    public static int dakaitanchuang1 = 2;
    public static int newindex = 2;

}
