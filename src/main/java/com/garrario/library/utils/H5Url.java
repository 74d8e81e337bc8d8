package com.garrario.library.utils;

/**
 * Pages of the app's web site, opened in the app's H5 screen.
 */
public class H5Url {
    private static final String HOST = "https://home.example/";

    public static final String APP_REGISTRATION_PROTOCOL = HOST + "agreement/user.html";
    public static final String APP_PRIVACY_PROTOCOL = HOST + "agreement/privacy.html";
    public static final String about = HOST + "about.html";
    public static final String share = HOST + "share.html";
    public static final String wenjuan = HOST + "wenjuan.html";
}
