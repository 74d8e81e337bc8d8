package com.garrario.onegametrade.coupon.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;

/**
 * The want-sell form's request: num 1 is the answer to sell_account.
 */
public class WantSellPresenter extends BasePresenter {
    public WantSellPresenter(Activity mContext) {
        super(mContext);
    }

    /**
     * Sends the account offered for sale: game_account, game_password, game_name, game_server,
     * pay_amount and price.
     */
    public void sellAccount(HashMap<String, String> params) {
        HttpModule.getInstance().sellAccount(params, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult result) {
                liveData.setValue(result.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }
}
