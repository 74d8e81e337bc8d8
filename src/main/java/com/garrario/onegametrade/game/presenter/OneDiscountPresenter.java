/*
 * Requests one page of the discount list, filtered by payment range, and posts either the result
 * or the error message into the inherited liveData under tag 1.
 */
package com.garrario.onegametrade.game.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.OneDiscountBaseBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OneDiscountPresenter extends BasePresenter {
    public OneDiscountPresenter(Activity mContext) {
        super(mContext);
    }
    public void getOneDiscountList(String pay_range, String page){
        Map<String, String> map = new HashMap<>();
        // Each argument is added only when non-null, so an empty string is still sent. When both
        // are null the request carries an empty map.
        if (pay_range != null) {
            map.put("pay_range", pay_range);
        }
        if (page != null) {
            map.put("page", page);
        }

        HttpModule.getInstance().getOneDiscountList(map, new BaseResultObserver<BaseResult<OneDiscountBaseBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<OneDiscountBaseBean> baseResult) {
                liveData.setValue(baseResult.setNum(1));
            }

            @Override
            public void onErrorListener(String exception) {
                liveData.setValue(new BaseResult<>(exception).setNum(1));
            }
        });
    }
}
