/*
 * Builds the extra customer-service info as a JSON array of key/value objects and opens the
 * service screen. userInfoData picks which entries to add from the given user and user-center
 * objects, and userInfoDataItem gives each entry its shape.
 */
package com.garrario.onegametrade.me.bean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrario.library.utils.ResCompat;
import com.garrario.onegametrade.me.activity.ServiceActivity;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoUtil {
    public static void login(OnLoginCallBack onLoginCallBack) {
        UserInfo userInfo = MMkvUtils.getUserInfo();
        MMkvUtils.getUserCenter();
        UUID.randomUUID().toString();
        if (userInfo != null) {
            String.valueOf(userInfo.getUid());
        }
    }

    public static JSONArray userInfoData(UserInfo userInfo, UserCenter userCenterBean) {
        //在线客服附加信息
        JSONArray jsonArray = new JSONArray();
        if (userInfo != null) {
            // On Android, a null username makes put drop the value key, so the entry then holds
            // only its key.
            jsonArray.put(userInfoDataItem("real_name", userInfo.getUsername(), false, -1, null, null));
            // Skipped when userCenterBean is null or its mobile is empty, which leaves five
            // entries instead of six. The logged-out branch always has five.
            if (userCenterBean != null && !TextUtils.isEmpty(userCenterBean.getMobile())) {
                jsonArray.put(userInfoDataItem("mobile_phone", userCenterBean.getMobile(), false, -1, null, null));
            }
            jsonArray.put(userInfoDataItem("email", "", false, -1, null, null));
            jsonArray.put(userInfoDataItem("total_money", "", false, 0, "充值金额", null));
            jsonArray.put(userInfoDataItem("app_type", "1号交易-Android", false, 1, "来源", null));
            jsonArray.put(userInfoDataItem("app_name", ResCompat.getAppName(), false, 1, "应用名称", null));
        } else {
            jsonArray.put(userInfoDataItem("real_name", "未登录", false, -1, null, null));
            jsonArray.put(userInfoDataItem("email", "", false, -1, null, null));
            jsonArray.put(userInfoDataItem("total_money", "", false, 0, "充值金额", null));
            jsonArray.put(userInfoDataItem("app_type", "1号交易-Android", false, 1, "来源", null));
            jsonArray.put(userInfoDataItem("app_name", ResCompat.getAppName(), false, 1, "应用名称", null));
        }

        return jsonArray;
    }

    /**
     * Adds hidden only when true and index only when it is 0 or more (callers pass -1 to leave it
     * out). Adds label and href only when non-empty. For example, ("total_money", "", false, 0,
     * "充值金额", null) yields key, an empty value, index 0 and the label, with no hidden or href.
     */
    public static JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
            if (hidden) {
                jsonObject.put("hidden", true);
            }
            if (index >= 0) {
                jsonObject.put("index", index);
            }
            if (!TextUtils.isEmpty(label)) {
                jsonObject.put("label", label);
            }
            if (!TextUtils.isEmpty(href)) {
                jsonObject.put("href", href);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    public interface OnLoginCallBack {
        void onCallBack();
    }

    /**
     * Starts ServiceActivity from the given context with no extras.
     */
    public static void toOnLineKeFu(Context context) {
        context.startActivity(new Intent(context, ServiceActivity.class));
    }
}
