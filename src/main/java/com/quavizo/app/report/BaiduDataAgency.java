/*
 * Reports app events to the BaiduAction SDK through one lazily created instance built on
 * AbsReportAgency. Each event method runs only when hasIdKey passes. It builds a JSONObject, sends
 * it with BaiduAction.logAction and logs a readable key=value dump. Register and purchase events
 * are also passed on to the parent's sendReportRegisterData and sendReportAdData. The constructor
 * folds hasIdKey into the inherited isReportChannel flag, and init sets isFinishInit only when
 * that flag holds.
 */
package com.quavizo.app.report;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.action.BaiduAction;
import com.quavizo.app.core.pay.PayResultVo;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduDataAgency extends AbsReportAgency {

    private static final String TAG = BaiduDataAgency.class.getSimpleName();

    /**
     * volatile makes sure a thread that sees a non-null instance also sees it fully built, which
     * the double-checked locking in getInstance depends on.
     */
    private static volatile BaiduDataAgency ourInstance;
    private static final long USER_ACTION_SET_ID = 0;
    private static final String APP_SECRET_KEY = "";

    private BaiduDataAgency() {
        // The channel ends up enabled only when hasIdKey also holds.
        isReportChannel = true;
        isReportChannel = isReportChannel && hasIdKey();
    }

    public static BaiduDataAgency getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check keeps two
        // threads that both passed the first check from each creating an instance.
        if (ourInstance == null) {
            synchronized (BaiduDataAgency.class) {
                if (ourInstance == null) {
                    ourInstance = new BaiduDataAgency();
                }
            }
        }
        return ourInstance;
    }

    @Override
    protected String getReportWay() {
        return "baidu";
    }

    @Override
    public void init(Context context) {
        if (isReportChannel) {
            BaiduAction.setPrintLog(true);
            BaiduAction.init(context, USER_ACTION_SET_ID, APP_SECRET_KEY);
            BaiduAction.setActivateInterval(context, 30);
            // This flag is set only on the branch where isReportChannel is true, so it stays false
            // when the credentials are not configured.
            isFinishInit = true;
            log(TAG,"init");
        }

    }

    @Override
    public void startApp(Context context) {
        if (hasIdKey()) {
            // Only logs here; no SDK call is made on app start.
            log(TAG,"startApp");
        }
    }

    @Override
    public void register(String channel, String userid, String account, String extendParam) {
        if (hasIdKey()) {

            JSONObject jsonObject = new JSONObject();
            try {
                // userid
                jsonObject.put("accountID", userid);
                // 账户名
                jsonObject.put("username", account);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any JSONException from put is caught above, so the action is still sent with
            // whatever fields were added before the failure.
            BaiduAction.logAction("REGISTER", jsonObject);
            log(TAG,"register" + "\n" + printJSONObject(jsonObject));
            sendReportRegisterData(channel,account,extendParam);
        }
    }

    @Override
    protected void login(String channel, String userid, String account, String extendParam) {
        if (hasIdKey()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accountID", userid);
                jsonObject.put("username", account);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaiduAction.logAction("LOGIN", jsonObject);
            log(TAG,"login" + "\n" + printJSONObject(jsonObject));
        }
    }

    @Override
    public void purchase(String channel, String payWay, PayResultVo payAmount, String userid, String extendParam) {
        if (hasIdKey()) {
            float realAmount = payAmount.getFloatAmount();
            String orderSn = payAmount.getOut_trade_no();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", userid);
                jsonObject.put("orderId", orderSn);
                // The amount is multiplied by 100 to match the rmb_fen currency, so a float amount
                // of 12.5 is sent as 1250.0.
                jsonObject.put("amount", realAmount * 100);
                jsonObject.put("currency", "rmb_fen");
                jsonObject.put("payType", payWay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaiduAction.logAction("PURCHASE", jsonObject);
            log(TAG,"purchase" + "\n" + printJSONObject(jsonObject));
            // The parent receives the unscaled amount, not the value multiplied by 100.
            sendReportAdData(channel, orderSn, payWay, realAmount, userid, extendParam);
        }
    }

    @Override
    protected void setPrivacyStatus(boolean isAllowed) {
        // The parent's privacy handling runs first, before the SDK call and the state logging.
        super.setPrivacyStatus(isAllowed);

        if (hasIdKey()) {
            BaiduAction.setPrivacyStatus(1);
        }

        log(TAG,"isReportChannel = " + isReportChannel);
        log(TAG,"isFinishInit = " + isFinishInit);
        log(TAG,"isAllowed = " + isAllowed);
    }

    /**
     * Returns null for null input. Otherwise it writes one key=value line per key in iterator
     * order, so {"uid":"7"} gives "uid=7\n". A key whose value cannot be read is written with an
     * empty value.
     */
    private String printJSONObject(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                String value = "";
                try {
                    value = jsonObject.getString(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sb.append(key)
                        .append("=")
                        .append(value)
                        .append("\n");
            }
            return sb.toString();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (hasIdKey()) {
            BaiduAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        log(TAG,"isReportChannel = " + isReportChannel);
        log(TAG,"isFinishInit = " + isFinishInit);

        log(TAG,"code = " + requestCode);

        try {
            // The loop indexes grantResults by the permissions index. If grantResults is shorter
            // or either array is null, the exception is caught and printed, so the callback still
            // returns normally.
            for (int i = 0; i < permissions.length; i++) {
                log(TAG,"permissions[" + i + "] = " + permissions[i]);
                log(TAG,"grantResults[" + i + "] = " + grantResults[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasIdKey() {
        // Both a positive action set id and a non-empty secret key are required; either one alone
        // fails the check.
        return USER_ACTION_SET_ID > 0 && !TextUtils.isEmpty(APP_SECRET_KEY);
    }
}
