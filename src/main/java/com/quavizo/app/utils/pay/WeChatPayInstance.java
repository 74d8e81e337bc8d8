package com.quavizo.app.utils.pay;

import android.app.Activity;

import com.quavizo.app.core.data.model.user.PayInfoVo;
import com.quavizo.app.core.pay.BaseWxPayReceiver;
import com.quavizo.app.core.ui.eventbus.EventCenter;
import com.quavizo.app.core.ui.eventbus.WxPayCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for WeChat Pay (a billing service, not rebuilt): there is no WeChat app here, so every
 * payment ends unpaid; the result goes out as WeChat's would, a CANCEL on the EventBus.
 */
public class WeChatPayInstance {
    private static final WeChatPayInstance INSTANCE = new WeChatPayInstance();

    public static WeChatPayInstance getInstance() {
        return INSTANCE;
    }

    public void startPay(Activity activity, PayInfoVo.DataBean data) {
        WxPayCallBack result = new WxPayCallBack(data.getOut_trade_no(), data.getAmount(), "CANCEL", "微信未安装");
        activity.runOnUiThread(() -> EventBus.getDefault().post(new EventCenter<>(BaseWxPayReceiver.WXPAY_EVENT_CODE, result)));
    }
}
