/*
 * Fetches the user centre data as a UserCenter and posts it to the inherited liveData under num 1.
 * On failure, it posts a BaseResult built from the error message instead. Unlike
 * TaskPersenter.userCenter, it checks the login state first.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;

/**
 * The user centre (community_user_center), posted with num 1.
 */
public class UserCenterPresenter extends BasePresenter {
    public UserCenterPresenter(Activity activity) {
        super(activity);
    }

    public void userCenter() {
        // Nothing is sent, and so nothing is posted, while logged out.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        // The map stays empty because this call carries no parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // Failure is posted with the same num as success, so an observer of num 1 receives
                // both outcomes.
                liveData.setValue(new BaseResult<UserCenter>(message).setNum(1));
            }
        });
    }
}
