package com.garrario.onegametrade.utils;

import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.home.bean.HisBean;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.me.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Typed access to what the app keeps in MMKV. Objects are kept as JSON text; an empty text means
 * nothing is stored, so saving null stores "".
 */
public class MMkvUtils {

    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_USER_CENTER = "userCenter";
    private static final String KEY_GENRE_LIST = "generList";
    private static final String KEY_LB_SORT = "lb_sort";
    private static final String KEY_FUFEI_SWITE = "pingbifufei";
    private static final String KEY_TODAY_COUP = "todayCoup_";
    private static final String KEY_TODAY_COUP_DAY = "todayCoupDay_";
    private static final String KEY_SHOW_COUP = "showCoup";
    private static final String KEY_SEARCH_HISTORY = "searchHistory";

    private static final Gson GSON = new Gson();

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    // ---------------------------------------------------------------- plain values

    public static boolean decodeBool(String key) {
        return mmkv().decodeBool(key, false);
    }

    /**
     * Never null: a missing key reads as "".
     */
    public static String decodeString(String key) {
        String value = mmkv().decodeString(key, "");
        return value == null ? "" : value;
    }

    public static void encode(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public static void encode(String key, String value) {
        mmkv().encode(key, value == null ? "" : value);
    }

    // ---------------------------------------------------------------- user

    /**
     * Logged in while a user with a uid and a token is stored.
     */
    public static boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null
                && !TextUtils.isEmpty(userInfo.getUid())
                && !TextUtils.isEmpty(userInfo.getToken());
    }

    public static UserInfo getUserInfo() {
        return fromJson(decodeString(KEY_USER_INFO), UserInfo.class);
    }

    /**
     * Stores the signed-in user; null logs out, which also drops the stored user center (it
     * belongs to the user who left).
     */
    public static void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            encode(KEY_USER_INFO, "");
            encode(KEY_USER_CENTER, "");
        } else {
            encode(KEY_USER_INFO, GSON.toJson(userInfo));
        }
    }

    public static UserCenter getUserCenter() {
        return fromJson(decodeString(KEY_USER_CENTER), UserCenter.class);
    }

    public static void saveUserCenter(UserCenter userCenter) {
        encode(KEY_USER_CENTER, userCenter == null ? "" : GSON.toJson(userCenter));
    }

    // ---------------------------------------------------------------- genres

    public static void saveGenerList(List<GenerBean> list) {
        encode(KEY_GENRE_LIST, list == null ? "" : GSON.toJson(list));
    }

    /**
     * The stored genres, or null when none were stored.
     */
    public static List<GenerBean> getGanerList() {
        return fromJson(decodeString(KEY_GENRE_LIST), new TypeToken<List<GenerBean>>() {
        }.getType());
    }

    /**
     * The ids of the stored genres joined with commas ("1,6,9"); "" when none are stored.
     */
    public static String getGeners() {
        List<GenerBean> list = getGanerList();
        if (list == null) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (GenerBean bean : list) {
            if (bean == null || TextUtils.isEmpty(bean.getGenre_id())) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(bean.getGenre_id());
        }
        return ids.toString();
    }

    // ---------------------------------------------------------------- server switches

    /**
     * The order of the home sections, one character per section.
     */
    public static void saveLbSort(String lbSort) {
        encode(KEY_LB_SORT, lbSort);
    }

    public static String getLbSort() {
        return decodeString(KEY_LB_SORT);
    }

    /**
     * The server switch that hides the paid options ("2" hides them).
     */
    public static void saveFufeiSwite(String value) {
        encode(KEY_FUFEI_SWITE, value);
    }

    public static String getFufeiSwite() {
        return decodeString(KEY_FUFEI_SWITE);
    }

    // ---------------------------------------------------------------- coupons

    /**
     * Today's coupons of user uid, as JSON; they count for the day they were saved only.
     */
    public static void saveTodayCoup(String uid, String json) {
        encode(KEY_TODAY_COUP + uid, json);
        encode(KEY_TODAY_COUP_DAY + uid, today());
    }

    /**
     * The coupons user uid saved today, or "" when none were saved today.
     */
    public static String getTodayCoup(String uid) {
        if (!today().equals(decodeString(KEY_TODAY_COUP_DAY + uid))) {
            return "";
        }
        return decodeString(KEY_TODAY_COUP + uid);
    }

    /**
     * The day ("yyyy-MM-dd") the coupon popup was last shown.
     */
    public static String getShowCoup() {
        return decodeString(KEY_SHOW_COUP);
    }

    public static void saveShowCoup(String day) {
        encode(KEY_SHOW_COUP, day);
    }

    // ---------------------------------------------------------------- search history

    /**
     * The whole history as JSON (a list of HisBean); "" clears it.
     */
    public static void saveSearchHistoey(String json) {
        encode(KEY_SEARCH_HISTORY, json);
    }

    /**
     * The stored history, or null when it is empty.
     */
    public static List<HisBean> getSearchHistory() {
        return fromJson(decodeString(KEY_SEARCH_HISTORY), new TypeToken<List<HisBean>>() {
        }.getType());
    }

    // ----------------------------------------------------------------

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
