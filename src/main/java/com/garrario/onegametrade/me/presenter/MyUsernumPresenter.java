/*
 * Requests one page of game accounts of a type. The outcome is posted to the inherited liveData
 * under num 1, either the server's result or a BaseResult carrying the error message, so an
 * observer always receives a value.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.MyUsernumBean;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the user's game accounts of a type (0 for all) (my_usernum), posted with
 * num 1.
 */
public class MyUsernumPresenter extends BasePresenter {
    public MyUsernumPresenter(Activity activity) {
        super(activity);
    }

    public void getData(int page, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // The type is sent as text, so type 0 is sent as "0" and type 4 as "4". No range check is
        // made here.
        map.put("type", String.valueOf(type));
        HttpModule.getInstance().myUsernum(map, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failure posts a result holding only the message and no list.
                liveData.setValue(new BaseResult<List<MyUsernumBean>>(message).setNum(1));
            }
        });
    }
}
