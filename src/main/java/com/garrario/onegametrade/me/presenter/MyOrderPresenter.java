/*
 * Lists orders and fetches one order, both posting to the inherited liveData. A list page is
 * tagged num 1 and an order detail is tagged num 2, so a later answer replaces an earlier one and
 * observers filter by num. Failures are wrapped as a BaseResult holding the error message under
 * the same num.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.MyOrderBean;
import com.garrario.onegametrade.me.bean.OrderInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 1: one page of the user's orders with a status ("" for all) (myorder); 2: one order
 * in detail (orderinfo).
 */
public class MyOrderPresenter extends BasePresenter {
    public MyOrderPresenter(Activity activity) {
        super(activity);
    }

    public void myOrder(int page, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // status is sent exactly as given. An empty string asks for every status, and a null
        // status stays null in the map.
        map.put("status", status);
        HttpModule.getInstance().myorder(map, new BaseResultObserver<BaseResult<List<MyOrderBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyOrderBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed page posts only the message under num 1.
                liveData.setValue(new BaseResult<List<MyOrderBean>>(message).setNum(1));
            }
        });
    }

    public void orderInfo(String payid) {
        HashMap<String, String> map = new HashMap<>();
        // payid is sent unchanged, with no check for empty or null.
        map.put("payid", payid);
        HttpModule.getInstance().orderinfo(map, new BaseResultObserver<BaseResult<OrderInfoBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<OrderInfoBean> data) {
                // The detail is posted under num 2, so list observers filtering on 1 skip it.
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed detail fetch posts only the message under num 2.
                liveData.setValue(new BaseResult<OrderInfoBean>(message).setNum(2));
            }
        });
    }
}
