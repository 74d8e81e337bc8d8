/*
 * Fetches the sell-account list and posts either the server result or a BaseResult built from the
 * error message to the inherited liveData. Unlike the other presenters it calls no setNum, so
 * results carry whatever tag BaseResult holds by default.
 */
package com.garrario.onegametrade.home.presenter;

import android.app.Activity;

import com.garrario.onegametrade.home.bean.SellAccountBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class SellAccountPresenter extends BasePresenter {
    public SellAccountPresenter(Activity activity) {
        super(activity);
    }

    public void sellAccountList() {
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().sellAccountList(map, new BaseResultObserver<BaseResult<List<SellAccountBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<SellAccountBean>> data) {
                liveData.setValue(data);
            }

            @Override
            public void onErrorListener(String message) {
                // A failure is still posted as a value, so the observer gets a result on both
                // paths and must check it itself.
                liveData.setValue(new BaseResult<List<SellAccountBean>>(message));
            }
        });
    }
}
