/*
 * Turns request parameters into a single "data" field. addCommonParams adds app and device fields
 * to the caller's map, signs it with IdUtils.getSignKey and URL-encodes each value. The map is
 * then joined as key=value&..., passed through Des.encode and URL-encoded again. A null map yields
 * {"data": ""}.
 */
package com.garrario.library.httpdata;

import android.text.TextUtils;

import com.garrario.library.R;
import com.garrario.library.base.BaseApp;
import com.garrario.library.base.IdUtils;
import com.garrario.library.utils.AppUtils;
import com.garrario.library.utils.DeviceUtils;
import com.garrario.library.utils.ILog;
import com.garrario.library.utils.JiuYaoDeviceUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpDataUtils {

    public static Map<String, String> createData(Map<String, String> params, boolean isTradeModule, boolean needDeviceInfo) {
        String encodedData = "";
        if (params != null) {
            encodedData =  generateQueryString(params);
            // The caller's map is modified in place, so it must accept puts.
            Map<String, String> newparams = addCommonParams(params, isTradeModule, needDeviceInfo);

            try {
                // Overwrites the quoted string computed above, so only the encoded form of the
                // full parameter map is sent.
                encodedData = URLEncoder.encode(Des.encode(MapToString(newparams)), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        Map<String, String> dataParams = new HashMap<>();
        dataParams.put("data", encodedData);

        return dataParams;
    }

    /**
     * 拼接成用双引号包裹的 key=value&key=value 查询串
     */
    private static String generateQueryString(Map<String, String> map) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("\"");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The opening quote is the only character before the first pair, so this adds '&' only
            // between pairs: {a=1, b=2} gives "\"a=1&b=2\"".
            if (queryString.length() > 1) {
                queryString.append("&");
            }
            queryString.append(entry.getKey()).append("=").append(entry.getValue());
        }
        queryString.append("\"");
        return queryString.toString();
    }

    private static Map<String, String> addCommonParams(Map<String, String> params, boolean isTradeModule, boolean needDeviceInfo) {
        if (params == null) {
            params = new TreeMap<>();
        }

        params.put("appSign", AppInfoUtils.getSingInfo(BaseApp.instance, BaseApp.instance.getPackageName(), "MD5"));
        params.put("appName", BaseApp.instance.getString(R.string.app_name));
        params.put("appPackageName", BaseApp.instance.getPackageName()); // 当前应用的包名
        params.put("version", String.valueOf(AppUtils.getAppVersionCode(BaseApp.instance)));
        params.put("appname", MMKV.defaultMMKV().decodeString("appname"));

        if (needDeviceInfo) {
            params.put("mac", DeviceUtils.getMacAddress(BaseApp.instance));
            params.put("androidid", DeviceUtils.getAndroidID(BaseApp.instance));
            // Chooses the first usable source: a uuid param that is not empty and not "unknown"
            // selects getUniqueId, otherwise an imei param selects getDeviceIMEI, otherwise the
            // mac just stored selects getMacAddress, and otherwise the value is "".
            params.put("device_id", !TextUtils.isEmpty(params.get("uuid")) &&
                    !"unknown".equals(params.get("uuid")) ? JiuYaoDeviceUtils.getUniqueId(BaseApp.instance) : !TextUtils.isEmpty(params.get("imei")) &&
                    !"unknown".equals(params.get("imei")) ? JiuYaoDeviceUtils.getDeviceIMEI(BaseApp.instance) : !TextUtils.isEmpty(params.get("mac")) &&
                    !"unknown".equals(params.get("mac")) ? DeviceUtils.getMacAddress(BaseApp.instance) : "");
            params.put("device_id_2", JiuYaoDeviceUtils.getDeviceSign(BaseApp.instance));
        }

        // client_id is sent only when a push client id has been stored in MMKV.
        String bindId = MMKV.defaultMMKV().decodeString("PUSH_CLIENT_ID");
        if (!TextUtils.isEmpty(bindId)) {
            params.put("client_id", bindId);
        }


        ILog.d("OkHttp", "params:" + params.toString());
        // The signature covers every field added so far, with values still unencoded (getSignKey
        // encodes its own copy), but not the sign field itself, which is added afterwards.
        String sign = IdUtils.getSignKey(params, isTradeModule);
        params.put("sign", sign);
        // Replacing values of keys that already exist is not a structural change, so a HashMap or
        // TreeMap can be written to while its key set is iterated. Null values, such as an absent
        // MMKV string, are sent as empty values.
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) {
                value = "";
            }
            try {
                params.put(key, URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * The map here always holds the common fields, so it is never empty, and the trailing '&' can
     * be cut without a length check.
     */
    private static String MapToString(Map<String, String> map) {
        String params = "";
        for (String str : map.keySet()) {
            params = params + str + "=" + map.get(str) + "&";
        }
        return params.substring(0, params.length() - 1);
    }
}
