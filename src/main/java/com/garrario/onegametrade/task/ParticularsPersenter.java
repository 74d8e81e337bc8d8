/*
 * Asks the HTTP module for a page of points balance detail of one type. Both the success and the
 * error callback post a BaseResult tagged with setNum(1) to the presenter's liveData, so observers
 * receive a result either way.
 */
package com.garrario.onegametrade.task;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.task.bean.IntegralDetaileBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticularsPersenter extends BasePresenter {
    public ParticularsPersenter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * The page number and type are sent as string parameters, for example page 2 becomes "2".
     */
    public void communityIntegralBalance(int page,String type){
        Map<String,String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("type",type);

        HttpModule.getInstance().communityIntegralBalance(map, new BaseResultObserver<BaseResult<List<IntegralDetaileBean>>>(mContext){


            @Override
            public void onSucceedListener(BaseResult<List<IntegralDetaileBean>> t) {
                liveData.setValue( t.setNum(1));
            }

            @Override
            public void onErrorListener(String errStr) {
                // The error string is wrapped in a new BaseResult so observers always get a result
                // object rather than a separate error signal.
                liveData.setValue(new BaseResult<>(errStr).setNum(1));
            }
        });
    }
}
