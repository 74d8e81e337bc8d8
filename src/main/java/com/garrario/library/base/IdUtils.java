/*
 * Reads the channel id that was packed into the APK and keeps it in a static field, and builds the
 * uppercase MD5 request signature from a parameter map. A channel already stored in MMKV under
 * tgidMMkvKey wins over the APK scan, and the scan falls back to defaultTgid. getSignKey sorts the
 * parameters, URL-encodes them, joins them with MapToString, appends a key from AppConfig and
 * hashes the result with MD5. The remaining helpers read package data through BaseApp.instance, so
 * they need that instance to be set first.
 */
package com.garrario.library.base;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garrario.library.httpdata.AppConfig;
import com.garrario.library.utils.ILog;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * App common utils class.
 */
public class IdUtils {
    private final static String TAG = IdUtils.class.getSimpleName();

    /**
     * Channel returned by getChannelFromApk when no usable channel entry is found in the APK.
     */
    public static String defaultTgid = "gc5001006";

    public static void setDefaultTgid(String id) {
        defaultTgid = id;
    }

    /**
     * Takes the value of defaultTgid once, when the class is initialized, so a later
     * setDefaultTgid call changes only the fallback used by getChannelFromApk, not this field;
     * initTgid or setTgid replaces it.
     */
    private static String tgid = defaultTgid;

    /**
     * Package name mapped to version code, the same shape that loadCustomPkgInfos fills.
     */
    public static final Map<String, Integer> apps = new HashMap<>(); // 用户安装的自定义的app列表


    /**
     * MMKV key whose non-empty stored value overrides the channel read from the APK;
     * getChannelFromApk only reads this key and never writes it.
     */
    public static String tgidMMkvKey = "oldTgid";

    /**
     * 获取apk打包时的渠道号
     *
     * @return apk打包时的渠道号
     */
    public static String getChannelFromApk() {
        String mChannel = "";
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(tgidMMkvKey, ""))) {
            mChannel = MMKV.defaultMMKV().decodeString(tgidMMkvKey);
            return mChannel;
        }
        // The installed APK is itself a zip archive, so its entry names can be scanned for a
        // marker file.
        String apkSourcePath = BaseApp.instance.getApplicationInfo().sourceDir;

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkSourcePath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the first entry with this prefix is used, even if the archive holds
                // several.
                if (entryName.startsWith("META-INF/cychannel")) {
                    mChannel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 渠道文件名形如 前缀_渠道号，取第一个"_"之后的部分
        String[] oldTgidAndUserId = mChannel.split("_");
        for (int i = 0; i < oldTgidAndUserId.length; i++) {
        }
        String tgid = defaultTgid;
        // For "META-INF/cychannel_abc_12" the parts are [META-INF/cychannel, abc, 12], and the
        // substring after the first part plus its underscore is "abc_12". If no entry was found,
        // or the name has no underscore, or it ends in a lone "_", split gives one element and
        // defaultTgid is kept.
        if (oldTgidAndUserId != null && oldTgidAndUserId.length >= 2) {
            tgid = mChannel.substring(oldTgidAndUserId[0].length() + 1);
        }
        return tgid;
    }


    /**
     * 初始化获取到渠道号
     */
    public static void initTgid() {
        // Must run after BaseApp.instance exists; until then getTgid returns the value captured at
        // class initialization.
        tgid = getChannelFromApk();
    }

    public static String getTgid() {
        return tgid;
    }

    public static void setTgid(String mtgid) {
        tgid = mtgid;
    }

    /**
     * 加密
     *
     * @param targetStr 需要加密的字符串
     * @return s 加密后的字符串
     */
    public static final String MD5(final String targetStr) {
        final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // Uses the platform default charset; a null input throws here and ends in the catch,
            // which returns null.
            byte[] btInput = targetStr.getBytes();
            //获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            mdInst.update(btInput);
            //获得密文(即字节数组)
            byte[] bt = mdInst.digest();
            //把密文转换成十六进制的字符串形式
            int j = bt.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (byte byte0 : bt) { // 从第一个字节开始，对 MD5 的每一个字节转换成 16 进制字符的转换
                // The byte is sign-extended to int before the shift, so the mask keeps only the
                // high nibble: byte 0xAB gives 0xA, which maps to 'A', and the next line gives
                // 'B'. A 16-byte digest yields 32 uppercase hex characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高 4 位的数字转换
                str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的数字转换
            }
            return new String(str);                                // 将密文转换成字符串
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * 拼接为 key=value&key=value 形式的字符串
     */
    public static String MapToString(Map<String, String> map) {
        String params = "";
        for (final String str : map.keySet()) {
            params = params + str + "=" + map.get(str) + "&";
        }
        // Joins pairs in the map's own iteration order without encoding and drops the trailing
        // '&': {a=1, b=2} gives "a=1&b=2", and an empty map gives "".
        return params.isEmpty() ? params : params.substring(0, params.length() - 1);
    }

    /**
     * 获取sign密钥
     *
     * @param map 参数
     * @return MD5
     */
    public static String getSignKey(Map<String, String> map) {
        return getSignKey(map, false);
    }

    public static String getSignKey(Map<String, String> map, boolean isTradeModule) {
        //使用treemap实现排序功能
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        for (String key : map.keySet()) {
            String value = map.get(key);
            try {
                // Null and empty values are both signed as an empty value, for example "k=".
                if (TextUtils.isEmpty(value)) {
                    treeMap.put(key, "");
                } else {
                    // URLEncoder leaves '*' unescaped and turns spaces into '+', so only '*' is
                    // rewritten here: "a b*" becomes "a+b%2A".
                    treeMap.put(key, URLEncoder.encode(value, "UTF-8").replace
                            ("*", "%2A"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String signKey;
        if (isTradeModule) {
            signKey = AppConfig.trade_signKey;
        } else {
            signKey = AppConfig.signKey;
        }
        String paramStr = MapToString(treeMap);
        // The key is appended with no separator: {b="x y", a="1"} hashes "a=1&b=x+y" followed by
        // the key.
        String signstr = paramStr + signKey;
        ILog.e(TAG, "signstr(MD5前串):" + paramStr);
        return MD5(signstr);
    }

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Returns null rather than an empty map for null or empty input; otherwise it returns a
        // new sorted copy, and the argument is left unchanged.
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<String, String>(
                new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }

    public static boolean checkState(String state) {
        // Only the exact string "ok" counts as success; null, "err" and anything else give false.
        if ("ok".equals(state)) {
            return true;
        } else if ("err".equals(state)) {
        }
        return false;
    }

    public static int getVersionCode(String packageName) {
        PackageManager pm = BaseApp.instance.getPackageManager();
        // Integer.MAX_VALUE is returned when the package is not installed.
        int versionCode = Integer.MAX_VALUE;
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 1);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void loadCustomPkgInfos(Map<String, Integer> res) {
        try {
            PackageManager pm = BaseApp.instance.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
            for (PackageInfo pi : packages) {
                // A package counts as user-installed when FLAG_SYSTEM is clear. Existing keys in
                // res are overwritten, and an exception partway leaves the entries added so far.
                final boolean isCustomApk = ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
                if (isCustomApk) {
                    res.put(pi.packageName, Integer.valueOf(pi.versionCode));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
