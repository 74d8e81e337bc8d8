package com.quavizo.app.core.data.model.h5pay;

/**
 * A pay result handed to the page: code 1 paid, 2 failed, 3 cancelled; payType 1 Alipay, 3 WeChat.
 */
public class PayResultInfo {
    private int code;
    private String msg;
    private int payType;

    public PayResultInfo(int code, String msg, int payType) {
        this.code = code;
        this.msg = msg;
        this.payType = payType;
    }
}
