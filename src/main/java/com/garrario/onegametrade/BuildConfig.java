package com.garrario.onegametrade;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garrario.onegametrade";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 88100;
  public static final String VERSION_NAME = "8.8.1";
  public static final String CHANNEL_TGID = "";
  public static final String TENCENT_APP_ID = "";
  public static final String TENCENT_APP_KEY = "";
  public static final String APP_NAME_TAG = "xh";
  public static final boolean IS_SHOW_AGREEMENT = true;
  public static final boolean IS_SHOW_INTEGRAL = true;
  public static final String APP_ID = "1";
}
