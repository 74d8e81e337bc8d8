/*
 * Handles the phone-binding flow: requesting verification codes, binding a mobile number and
 * reloading the user center, all through HttpModule. Every callback posts to the shared liveData
 * with a numeric tag, and the observer switches on that tag. Code requests use 1 or 3 depending on
 * whether a type was given, binding uses 4 and the user-center reload uses 5. Errors are wrapped
 * as a BaseResult carrying the message and the same tag as a success would.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhonePresenter extends BasePresenter {

    public ChangePhonePresenter(Activity mContext) {
        super(mContext);
    }

    public void getCode(String mobile, String is_check, String type) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", mobile);
        dataMap.put("is_check", is_check);

        // type is optional in the request, and its presence also decides the result tag below.
        if (!TextUtils.isEmpty(type)) {
            dataMap.put("type", type);
        }
        HttpModule.getInstance().getCode(dataMap, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult result) {
                // The callback reads the captured type parameter, so both success and error keep
                // the tag chosen at call time: for example a call with type "" or null posts tag
                // 3, while any non-empty type posts tag 1.
                if (!TextUtils.isEmpty(type)) {
                    liveData.setValue(result.setNum(1));
                } else {
                    liveData.setValue(result.setNum(3));
                }
            }

            @Override
            public void onErrorListener(String msg) {
                if (!TextUtils.isEmpty(type)) {
                    liveData.setValue(new BaseResult(msg).setNum(1));
                } else {
                    liveData.setValue(new BaseResult(msg).setNum(3));
                }
            }
        });
    }

    public void checkMobile(String mobile, String code, String userCode) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", mobile);
        dataMap.put("code", code);
        // user_code is added only when present, so binding without it sends just mobile and code.
        if (!TextUtils.isEmpty(userCode)) {
            dataMap.put("user_code", userCode);
        }
        HttpModule.getInstance().boundMobile(dataMap, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult type) {
                liveData.setValue(type.setNum(4));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(4));
            }
        });

    }

    public void userCenter() {
        // When no user is logged in, the method returns before any request is made, so nothing is
        // posted under tag 5 and the observer gets no update.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> userInfoBeanBaseResult) {
                liveData.setValue(userInfoBeanBaseResult.setNum(5));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(5));
            }
        });
    }
}
