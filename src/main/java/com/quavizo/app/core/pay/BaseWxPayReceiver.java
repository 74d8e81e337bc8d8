package com.quavizo.app.core.pay;

/**
 * WeChat pay results travel on the EventBus as EventCenter events with this code.
 */
public class BaseWxPayReceiver {
    public static final int WXPAY_EVENT_CODE = 20090;
}
