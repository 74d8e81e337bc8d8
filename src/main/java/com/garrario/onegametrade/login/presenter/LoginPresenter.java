package com.garrario.onegametrade.login.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * LoginActivity's requests, on the one liveData, tagged by num: 1 the phone code was sent, 2 a
 * user came back from a login or a registration.
 */
public class LoginPresenter extends BasePresenter {
    public LoginPresenter(Activity activity) {
        super(activity);
    }

    public void getCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        HttpModule.getInstance().getCode(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(1));
            }
        });
    }

    /**
     * Phone and the code sent to it.
     */
    public void mobLogin(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        HttpModule.getInstance().mobLogin(map, userObserver());
    }

    /**
     * Account (user name or phone) and password.
     */
    public void login(String username, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        HttpModule.getInstance().login(map, userObserver());
    }

    public void usernameRegister(String username, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        HttpModule.getInstance().usernameRegister(map, userObserver());
    }

    private BaseResultObserver<BaseResult<UserInfo>> userObserver() {
        return new BaseResultObserver<BaseResult<UserInfo>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserInfo> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<UserInfo>(message).setNum(2));
            }
        };
    }
}
