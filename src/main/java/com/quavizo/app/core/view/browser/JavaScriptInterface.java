/*
 * Connects a WebView page to native payment, navigation and reporting code through methods the
 * page can call with JSON strings. Alipay and WeChat requests are parsed into PayInfoVo on the UI
 * thread and saved in OnPayConfig. They then either open a browser activity for the "jump" act or
 * start the matching payment SDK. Results go back to the page through onH5PayBack, which calls the
 * page's backtogame function with a quoted JSON string. WeChat results arrive from outside through
 * onWechatPayBack, or from the page through wxH5PayBack, which broadcasts them on EventBus and
 * reports successful purchases. Every method shares the activity and WebView given at
 * construction.
 */
package com.quavizo.app.core.view.browser;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.garrario.onegametrade.base.BaseApplication;
import com.garrario.onegametrade.kefu.AppJumpAction;
import com.garrario.onegametrade.report.PayResultVo;
import com.garrario.onegametrade.report.ReportDataAgency;
import com.quavizo.app.config.OnPayConfig;
import com.quavizo.app.core.data.model.h5pay.PayResultInfo;
import com.quavizo.app.core.data.model.user.PayInfoVo;
import com.quavizo.app.core.inner.AbsAliPayCallback;
import com.quavizo.app.core.pay.BaseWxPayReceiver;
import com.quavizo.app.core.pay.alipay.AliPayInstance;
import com.quavizo.app.core.tool.ToastT;
import com.quavizo.app.core.ui.eventbus.EventCenter;
import com.quavizo.app.core.ui.eventbus.WxPayCallBack;
import com.quavizo.app.core.view.ReportTouTiaoDataActivity;
import com.quavizo.app.utils.pay.WeChatPayInstance;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义一个继承Object类的对象JavaScriptInterface，并且定义需要被JavaScript访问的方法。
 */
public class JavaScriptInterface {

    private Activity mActivity;
    private WebView mWebView;

    /**
     * The activity is used for UI-thread posting, toasts, finishing and launching screens. The
     * WebView receives every native-to-page callback through evaluateJavascript.
     */
    public JavaScriptInterface(Activity activity, WebView webView, String homeUrl) {
        mActivity = activity;
        mWebView = webView;
    }

    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    /**
     * 阿里支付
     *
     * @param json
     */
    @JavascriptInterface
    public void aliPay(final String json) {
        Logger.e("aliPay");
        Logger.e("json：" + json);
        // JavascriptInterface methods are invoked on a WebView background thread, so parsing and
        // starting the payment are posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or malformed payload throws inside this block, and the exception is only
                // printed, so the page gets no backtogame call in that case.
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo payInfoVo = gson.fromJson(json, type);
                    if (payInfoVo.isStateOK() && payInfoVo.getData() != null) {
                        // The order id, amount and pay type are stored before payment starts, even
                        // when the act turns out to be "jump". handlerWxPayBack later reads the
                        // stored values as fallbacks.
                        OnPayConfig.setPayConfig(payInfoVo.getData().getOut_trade_no(), payInfoVo.getData().getAmount(), "alipay");
                        doAliPay(payInfoVo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void doAliPay(PayInfoVo.DataBean data) {
        PayResultVo payResultVo = new PayResultVo(data.getOut_trade_no(), data.getAmount());
        // Each outcome becomes a page result code with payType 1: success is 1, cancel is 3, and
        // failure is 2 with the SDK status appended to the message.
        AbsAliPayCallback callback = new AbsAliPayCallback() {
            @Override
            public void onAliPaySuccess(PayResultVo payResultVo) {
                ToastT.success(mActivity, "支付成功");
                onH5PayBack(1, "支付宝充值成功", 1);
            }

            @Override
            public void onCancel() {
                ToastT.normal(mActivity, "支付取消");
                onH5PayBack(3, "支付宝支付取消", 1);
            }

            @Override
            public void onFailure(String resultStatus) {
                Logger.e("resultStatus:" + resultStatus);
                ToastT.normal(mActivity, "支付失败");
                onH5PayBack(2, "支付宝支付失败---" + resultStatus, 1);
            }
        };
        // A "jump" act opens pay_url in a BrowserGameActivity instead of the SDK, and no result is
        // sent to the page from here.
        if ("jump".equals(data.getAct())) {
            BrowserGameActivity.newInstance(mActivity, data.getPay_url());
        } else {
            // The version is compared without regard to case. Any value other than v1 or v2,
            // including null, starts no payment and sends no result.
            if ("v1".equalsIgnoreCase(data.getVersion())) {
                AliPayInstance.getInstance().pay(mActivity, payResultVo, data.getPay_str(), callback);
            } else if ("v2".equalsIgnoreCase(data.getVersion())) {
                AliPayInstance.getInstance().payV2(mActivity, payResultVo, data.getPay_str(), callback);
            }
        }
    }

    /**
     * 微信支付
     *
     * @param json
     */
    @JavascriptInterface
    public void wxPay(final String json) {
        Logger.e("wxPay");
        Logger.e("json:" + json);

        mActivity.runOnUiThread(() -> {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<PayInfoVo>() {
                }.getType();
                PayInfoVo payInfoVo = gson.fromJson(json, type);
                if (payInfoVo.isStateOK() && payInfoVo.getData() != null) {
                    // The jump check comes before setPayConfig, so unlike aliPay, a WeChat jump
                    // leaves the stored order data unchanged.
                    if ("jump".equals(payInfoVo.getData().getAct())) {
                        BrowserGameActivity.newInstance(mActivity, payInfoVo.getData().getPay_url());
                    } else {
                        OnPayConfig.setPayConfig(payInfoVo.getData().getOut_trade_no(), payInfoVo.getData().getAmount(), "wechat");
                        doWechatPay(payInfoVo.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //H5关闭游戏
    @JavascriptInterface
    public void closeMe() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    //H5关闭游戏
    @JavascriptInterface
    public void h5Goback() {
        mActivity.finish();
    }

    //H5关闭游戏
    @JavascriptInterface
    public void goBackGame() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * No callback is passed here; the WeChat outcome comes back later through onWechatPayBack.
     */
    private void doWechatPay(PayInfoVo.DataBean data) {
        WeChatPayInstance.getInstance().startPay(mActivity, data);
    }

    public void onWechatPayBack(WxPayCallBack payCallBack) {
        // Return codes are matched without regard to case and sent with payType 3. SUCCESS and
        // CANCEL send the code itself as the message, while FAIL sends return_msg. Any other code,
        // including null, shows no toast and notifies nothing.
        if ("SUCCESS".equalsIgnoreCase(payCallBack.getReturn_code())) {
            //支付成功
            ToastT.success(mActivity, "支付成功");
            onH5PayBack(1, payCallBack.getReturn_code(), 3);
        } else if ("FAIL".equalsIgnoreCase(payCallBack.getReturn_code())) {
            Logger.e("resultStatus:" + payCallBack.getReturn_msg());
            //支付失败
            ToastT.normal(mActivity, "支付失败");
            onH5PayBack(2, payCallBack.getReturn_msg(), 3);
        } else if ("CANCEL".equalsIgnoreCase(payCallBack.getReturn_code())) {
            //支付取消
            ToastT.normal(mActivity, "支付取消");
            onH5PayBack(3, payCallBack.getReturn_code(), 3);
        }
    }

    /**
     * 支付页面返回信息
     *
     * @param code
     * @param msg
     * @param payType 1.支付宝，3.微信
     */
    private void onH5PayBack(int code, String msg, int payType) {
        // The message is sent with payType 1 for Alipay or 3 for WeChat.
        PayResultInfo payResultInfo = new PayResultInfo(code, msg, payType);
        Gson gson = new Gson();
        String json = gson.toJson(payResultInfo);
        Logger.e("payBackToH5:json = " + json);
        if (mWebView != null) {
            // JSONObject.quote turns the serialized JSON into a JavaScript string literal,
            // escaping its quotes. For example, {"a":1} becomes backtogame("{\"a\":1}"), so the
            // page receives text that it has to parse.
            mWebView.evaluateJavascript("backtogame(" + JSONObject.quote(json) + ")", null);
        }
    }

    /**
     * 分享结果
     *
     * @param result
     */
    public void onShareResultToJs(String result) {
        Logger.e("onShareResultToJs type = " + result);
        if (mWebView != null) {
            // The share result is quoted the same way before it is passed to onShareResult.
            mWebView.evaluateJavascript("onShareResult(" + JSONObject.quote(result) + ")", null);
        }
    }

    @JavascriptInterface
    public void JumpAppAction(String json) {
        Logger.e("AppJumpAction Json = " + json);
        // The jump runs on the UI thread because AppJumpAction is built with the activity, and it
        // parses the JSON itself.
        mActivity.runOnUiThread(() -> AppJumpAction(json));
    }

    private void AppJumpAction(String json) {
        AppJumpAction appJumpAction = new AppJumpAction(mActivity);
        appJumpAction.jumpAction(json);
    }

    /**
     * 数据上报
     *
     * @param json
     */
    @JavascriptInterface
    public void appDataTransfer(String json) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The event name is built from the package name, so package x.y yields
                // app_x.y_appDataTransfer. The page's JSON is forwarded unchanged.
                ReportTouTiaoDataActivity.postData("app_" + BaseApplication.getInstance().getPackageName() + "_appDataTransfer", json);

            }
        });
    }

    /**
     * 微信h5充值回调
     * {"out_trade_no" : "YX_WXPAY2018092551503513", "amount" :	"30.00",	"return_code": "SUCCESS",	"return_msg": "支付成功"}
     *
     * @param infoJson
     */
    @JavascriptInterface
    public void wxH5PayBack(String infoJson) {
        Logger.e("wxH5PayBack");
        Logger.e("infoJson:" + infoJson);
        try {
            // optString returns an empty string for a missing key, so absent fields reach
            // handlerWxPayBack as empty strings rather than null. Malformed JSON is caught and
            // only printed.
            JSONObject jsonObject = new JSONObject(infoJson);
            String out_trade_no = jsonObject.optString("out_trade_no");
            String amount = jsonObject.optString("amount");
            String return_code = jsonObject.optString("return_code");
            String return_msg = jsonObject.optString("return_msg");

            handlerWxPayBack(mActivity, out_trade_no, amount, return_code, return_msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 处理微信充值回调
     *
     * @param context
     * @param out_trade_no
     * @param amount
     * @param return_code
     * @param return_msg
     */
    private void handlerWxPayBack(Context context, String out_trade_no, String amount, String return_code, String return_msg) {
        Logger.e("out_trade_no:" + out_trade_no + "\n"
                + "return_code:" + return_code + "\n"
                + "return_msg:" + return_msg + "\n"
        );

        WxPayCallBack payCallBack = new WxPayCallBack(out_trade_no, amount, return_code, return_msg);
        // The callback is posted under WXPAY_EVENT_CODE for EventBus subscribers; this method
        // itself sends nothing to the page.
        EventBus.getDefault().post(new EventCenter<>(BaseWxPayReceiver.WXPAY_EVENT_CODE, payCallBack));

        if ("SUCCESS".equalsIgnoreCase(return_code) && OnPayConfig.getPayType() == "wechat") {
            //上报总数据
            String orderId = TextUtils.isEmpty(out_trade_no) ? OnPayConfig.getOrderId() : out_trade_no;
            amount = TextUtils.isEmpty(amount) ? OnPayConfig.getAmount() : amount;
            PayResultVo payResultVo = new PayResultVo(orderId, amount);
            ReportDataAgency.getInstance().purchase("wechat", payResultVo);
        }

    }

    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }


}
