package com.garrario.library.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.garrario.library.base.IdUtils;

import java.util.UUID;

/**
 * Device ids of the request's device fields: an install-wide unique id, the IMEI where the app may
 * read it, and a sign derived from them.
 */
public class JiuYaoDeviceUtils {
    private static final String PREFS = "device_ids";
    private static final String KEY_UUID = "uuid";

    /** A random id made once per install and kept in the app's preferences. */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_UUID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, id).apply();
        }
        return id;
    }

    /** The IMEI, or "unknown" without READ_PHONE_STATE or where the system withholds it. */
    public static String getDeviceIMEI(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "unknown";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null || imei.isEmpty() ? "unknown" : imei;
        } catch (SecurityException e) {
            return "unknown";
        }
    }

    /** A stable sign of this device: MD5 of its android id and unique id. */
    public static String getDeviceSign(Context context) {
        return IdUtils.MD5(DeviceUtils.getAndroidID(context) + getUniqueId(context));
    }
}
