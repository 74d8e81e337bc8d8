/*
 * Fetches the support contacts with no parameters and posts the outcome to the inherited liveData
 * under num 1. On failure it posts a new BaseResult that carries only the error message, so an
 * observer always receives a value.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.KefuInfo;

import java.util.HashMap;

/**
 * The support contacts (kefu_info), posted with num 1.
 */
public class KefuInfoPresenter extends BasePresenter {
    public KefuInfoPresenter(Activity activity) {
        super(activity);
    }

    public void kefuInfo() {
        // The request carries no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().kefuInfo(map, new BaseResultObserver<BaseResult<KefuInfo>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<KefuInfo> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // The message is wrapped so the failure arrives under the same num as a success.
                liveData.setValue(new BaseResult<KefuInfo>(message).setNum(1));
            }
        });
    }
}
