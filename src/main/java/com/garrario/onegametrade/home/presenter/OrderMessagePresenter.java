/*
 * Fetches the user's message list with an empty parameter map. Every outcome, whether a server
 * answer or a transport failure, is posted to the presenter's shared LiveData carrying the same
 * tag.
 */
package com.garrario.onegametrade.home.presenter;

import android.app.Activity;

import com.garrario.onegametrade.home.bean.OrderMsgBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * The messages of the logged-in user (msg_kefumsg), tagged 1.
 */
public class OrderMessagePresenter extends BasePresenter {
    public OrderMessagePresenter(Activity activity) {
        super(activity);
    }

    public void msgKefumsg() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().msgKefumsg(map, new BaseResultObserver<BaseResult<List<OrderMsgBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<OrderMsgBean>> data) {
                // Any answer body lands here whatever its state, so the observer must still check
                // isOk().
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A transport failure becomes a BaseResult with no state, so isOk() is false and
                // getMsg() holds the user-facing text.
                liveData.setValue(new BaseResult<List<OrderMsgBean>>(message).setNum(1));
            }
        });
    }
}
