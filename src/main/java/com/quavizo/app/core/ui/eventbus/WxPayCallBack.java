/*
 * An immutable WeChat pay result: all four fields are set once in the constructor, and only the
 * return code and message have getters.
 */
package com.quavizo.app.core.ui.eventbus;

/**
 * A WeChat pay result: return_code SUCCESS, FAIL or CANCEL.
 */
public class WxPayCallBack {
    private final String out_trade_no;
    private final String amount;
    private final String return_code;
    private final String return_msg;

    public WxPayCallBack(String out_trade_no, String amount, String return_code, String return_msg) {
        this.out_trade_no = out_trade_no;
        this.amount = amount;
        this.return_code = return_code;
        this.return_msg = return_msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
