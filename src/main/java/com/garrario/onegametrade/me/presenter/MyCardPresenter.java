/*
 * Requests one page of gift cards by page number. The outcome is posted to the inherited liveData
 * under num 1, whether it is the server's result or a BaseResult wrapping the error message. The
 * caller keeps the page counter.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.UserCardBean;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the user's gift cards (user_card), posted with num 1.
 */
public class MyCardPresenter extends BasePresenter {
    public MyCardPresenter(Activity activity) {
        super(activity);
    }

    public void getData(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as text, so page 2 is sent as "2". No range check is made here,
        // so 0 or a negative value is sent as given.
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().userCard(map, new BaseResultObserver<BaseResult<List<UserCardBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<UserCardBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failure posts a result holding only the message and no list.
                liveData.setValue(new BaseResult<List<UserCardBean>>(message).setNum(1));
            }
        });
    }
}
