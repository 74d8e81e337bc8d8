/*
 * Sends the new password as the single form field "password" and posts the outcome to the
 * inherited liveData. Success and failure both arrive under num 1, so an observer receives one
 * BaseResult either way.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;

/**
 * Sets a new login password without a code (passwordedit), posted with num 1.
 */
public class SettingPassPresenter extends BasePresenter {
    public SettingPassPresenter(Activity activity) {
        super(activity);
    }

    public void passwordedit(String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        HttpModule.getInstance().passwordedit(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // On failure, the error message is wrapped in a fresh BaseResult, so the observer
                // never sees a null value.
                liveData.setValue(new BaseResult(message).setNum(1));
            }
        });
    }
}
