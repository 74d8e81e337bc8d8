/*
 * Three outcome hooks for one Alipay payment: success carries the result, while failure carries
 * only Alipay's resultStatus string.
 */
package com.quavizo.app.core.inner;

import com.garrario.onegametrade.report.PayResultVo;

/**
 * The outcome of an Alipay payment.
 */
public abstract class AbsAliPayCallback {
    public abstract void onAliPaySuccess(PayResultVo payResultVo);

    public abstract void onCancel();

    public abstract void onFailure(String resultStatus);
}
