/*
 * Requests one page of vouchers of a kind. The outcome is posted to the inherited liveData under
 * num 1, either the server's result or a BaseResult holding the error message, so an observer
 * always gets a value.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.CouponBean;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the user's vouchers of a kind (user_coupon), posted with num 1.
 */
public class MyCouponPresenter extends BasePresenter {
    public MyCouponPresenter(Activity activity) {
        super(activity);
    }

    public void getData(int page, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page and type are sent as text. Page 3 of type 1 sends "3" and "1".
        map.put("type", String.valueOf(type));
        HttpModule.getInstance().userCoupon(map, new BaseResultObserver<BaseResult<List<CouponBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<CouponBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failure posts a result with only the message and no list.
                liveData.setValue(new BaseResult<List<CouponBean>>(message).setNum(1));
            }
        });
    }
}
