package com.garrario.onegametrade.game.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.AliPayBean;
import com.garrario.onegametrade.game.bean.VerifyAccountBean;
import com.garrario.onegametrade.game.bean.WechatPayBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the two order screens: buying a first-top-up account (byscnum) and topping up a
 * checked platform account (plat_username_pay). Each request creates an unpaid order and answers
 * with what the chosen payment way needs: tag 1 for Alipay, tag 2 for WeChat Pay.
 */
public class PayPresenter extends BasePresenter {
    public static final String ALIPAY = "alipay";
    public static final String WXPAY = "wxpay";

    public PayPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Orders the first-top-up account scid, paying part of the price with integral points.
     */
    public void buy(String scid, int integral, String payType) {
        Map<String, String> map = new HashMap<>();
        map.put("scid", scid);
        map.put("integral", String.valueOf(integral));
        map.put("pay_type", payType);
        if (ALIPAY.equals(payType)) {
            HttpModule.getInstance().aliPayNum(map, aliObserver());
        } else {
            HttpModule.getInstance().weChatPayNum(map, wechatObserver());
        }
    }

    /**
     * Orders a top-up of money (yuan) to the checked account.
     */
    public void recharge(VerifyAccountBean account, String money, String payType) {
        Map<String, String> map = new HashMap<>();
        map.put("cid", account.getCid());
        map.put("gameid", account.getGameid());
        map.put("plat_username", account.getPlat_username());
        map.put("money", money);
        map.put("pay_type", payType);
        if (ALIPAY.equals(payType)) {
            HttpModule.getInstance().xcAliPayNum(map, aliObserver());
        } else {
            HttpModule.getInstance().xcWeChatPayNum(map, wechatObserver());
        }
    }

    private BaseResultObserver<BaseResult<AliPayBean>> aliObserver() {
        return new BaseResultObserver<BaseResult<AliPayBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<AliPayBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<AliPayBean>(msg).setNum(1));
            }
        };
    }

    private BaseResultObserver<BaseResult<WechatPayBean>> wechatObserver() {
        return new BaseResultObserver<BaseResult<WechatPayBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<WechatPayBean> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<WechatPayBean>(msg).setNum(2));
            }
        };
    }
}
