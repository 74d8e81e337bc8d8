/*
 * Sends the password-change and verification-code requests through the shared HttpModule instance
 * and reports each response on the inherited liveData. Each result is tagged with setNum so that a
 * single observer can tell the two calls apart: 1 for a code request and 2 for a password change.
 * A failure is wrapped in a new BaseResult built from the error message and carries the same tag,
 * so the observer receives a value on both paths.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ChangePassPresenter extends BasePresenter {


    public ChangePassPresenter(Activity mContext) {
        super(mContext);
    }


    /**
     * Sends the code and the new password together in one request, so the code from getCode must
     * already be known; the result is posted under tag 2.
     */
    public void changePass(String code,String password) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("password", password);
        HttpModule.getInstance().modifyPwd(dataMap, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult type) {
                liveData.setValue(type.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(2));
            }
        });
    }

    public void getCode(String mobile, String is_check, String type) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", mobile);
        dataMap.put("is_check", is_check);
        // The type key is sent only when it is non-empty, so a null or "" type yields a request
        // with just mobile and is_check.
        if (!TextUtils.isEmpty(type)) {
            dataMap.put("type", type);
        }
        HttpModule.getInstance().getCode(dataMap, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult type) {
                liveData.setValue(type.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }
}
