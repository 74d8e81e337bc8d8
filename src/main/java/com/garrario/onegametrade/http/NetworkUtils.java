/*
 * Reports whether the device currently has a usable connection over mobile, Wi-Fi or Ethernet, or
 * over Wi-Fi alone, by asking the system ConnectivityManager.
 */
package com.garrario.onegametrade.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 *
 */

public class NetworkUtils {

    public static boolean isConnected(Context mContext) {
        ConnectivityManager connectivityManager = null;
        // A null context returns false here, before getSystemService would be called on it.
        if (mContext == null) {
            return false;
        }
        connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        } else {
            // getNetworkInfo returns null for a transport type that the device does not have, so
            // each result is null-checked below.
            NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo info1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo info2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            // One connected transport out of the three is enough for true. A connection over any
            // other transport type is not checked and leaves the result false.
            boolean isConnected = (info != null && info.isConnected()) ||
                    (info1 != null && info1.isConnected()) ||
                    (info2 != null && info2.isConnected());
            return isConnected;
        }
    }

    //检查wifi是否连接
    public static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A Wi-Fi that is still connecting or is disconnected does not count; only the CONNECTED
        // state returns true.
        return networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
    }
}
