/*
 * Sends the real-name form and fetches the user centre. Both post to the one liveData inherited
 * from BasePresenter, so a later answer replaces an earlier one and observers tell them apart by
 * num. Each call's failure is wrapped as a BaseResult carrying the message under the same num. An
 * observer therefore always receives a value for a sent request. The two calls are independent,
 * and the caller decides their order.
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
 * 1: the real-name form sent (cert_add); 2: the user centre that follows it
 * (community_user_center).
 */
public class CertificationPresenter extends BasePresenter {
    public CertificationPresenter(Activity activity) {
        super(activity);
    }

    public void certAdd(String realName, String idcard) {
        HashMap<String, String> map = new HashMap<>();
        // Both values go into the map exactly as given, with no trimming or checks. HashMap
        // accepts null values, so a null name or idcard is passed on as null.
        map.put("real_name", realName);
        map.put("idcard", idcard);
        HttpModule.getInstance().certAdd(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                // setNum tags the server's own result and returns it, so the tagged object itself
                // is posted.
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // The error text becomes a failed result under num 1, so a form observer sees the
                // failure instead of waiting.
                liveData.setValue(new BaseResult(message).setNum(1));
            }
        });
    }

    public void userCenter() {
        // Nothing is sent, and so nothing is posted, while logged out.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        // The request carries no extra parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed fetch still posts under num 2, with only the message set.
                liveData.setValue(new BaseResult<UserCenter>(message).setNum(2));
            }
        });
    }
}
