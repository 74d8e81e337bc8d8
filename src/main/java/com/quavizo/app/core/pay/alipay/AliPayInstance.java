package com.quavizo.app.core.pay.alipay;

import android.app.Activity;

import com.garrario.onegametrade.report.PayResultVo;
import com.quavizo.app.core.inner.AbsAliPayCallback;

/**
 * Stand-in for the Alipay payment service (a billing service, not rebuilt): there is no Alipay app
 * or SDK here, so every payment ends unpaid, reported to the callback as cancelled.
 */
public class AliPayInstance {
    private static final AliPayInstance INSTANCE = new AliPayInstance();

    public static AliPayInstance getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, PayResultVo payResultVo, String payStr, AbsAliPayCallback callback) {
        activity.runOnUiThread(callback::onCancel);
    }

    public void payV2(Activity activity, PayResultVo payResultVo, String payStr, AbsAliPayCallback callback) {
        activity.runOnUiThread(callback::onCancel);
    }
}
