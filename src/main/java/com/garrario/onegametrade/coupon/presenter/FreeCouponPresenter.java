/*
 * Sends one request, a page of the free coupon list. Its answer goes to the shared liveData as num
 * 1, whether the call succeeds or fails. A failure's message is wrapped in a new BaseResult.
 */
package com.garrario.onegametrade.coupon.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.FreeCouponListBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The free coupon centre's request: num 1 is a page of free_coupon_list.
 */
public class FreeCouponPresenter extends BasePresenter {
    public FreeCouponPresenter(Activity mContext) {
        super(mContext);
    }

    public void getFreeCouponList(int page) {
        Map<String, String> params = new HashMap<>();
        // The page is sent as its decimal string, so page 3 becomes "3".
        params.put("page", String.valueOf(page));
        HttpModule.getInstance().getFreeCouponList(params, new BaseResultObserver<BaseResult<FreeCouponListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<FreeCouponListBean> result) {
                liveData.setValue(result.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                // The same num as a success, so the screen's num 1 branch also receives errors.
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }
}
