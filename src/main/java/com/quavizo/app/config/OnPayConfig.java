package com.quavizo.app.config;

/**
 * The order being paid (id, amount, "alipay"/"wechat"), kept for the pay result that comes back later.
 */
public class OnPayConfig {
    private static String orderId;
    private static String amount;
    private static String payType;

    public static void setPayConfig(String orderId, String amount, String payType) {
        OnPayConfig.orderId = orderId;
        OnPayConfig.amount = amount;
        OnPayConfig.payType = payType;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getAmount() {
        return amount;
    }

    public static String getPayType() {
        return payType;
    }
}
