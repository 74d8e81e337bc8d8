/*
 * Holds the signing keys used by IdUtils.getSignKey, another key, an app id and two mutable static
 * settings.
 */
package com.garrario.library.httpdata;

public class AppConfig {
    public static final String signKey = "YOUR_SIGN_KEY";
    public static final String trade_signKey = "YOUR_TRADE_SIGN_KEY";
    public static final String desKey = "YOUR_KEY";
    public static String DEBUG = "";
    public static final String APPID = "1";
    public static long TIME_STAMP = 0;
}
