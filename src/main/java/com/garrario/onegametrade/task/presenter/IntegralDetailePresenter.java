/*
 * Requests one page of the points history, sending the page number as a string field. It posts the
 * list, or a BaseResult made from the error message, to the inherited liveData. Each call is
 * independent, so ordering pages and merging them is left to the caller.
 */
package com.garrario.onegametrade.task.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.task.bean.IntegralDetaileBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The points history, page by page (all lines, gained and spent). Its one result is num 1.
 */
public class IntegralDetailePresenter extends BasePresenter {
    public IntegralDetailePresenter(Activity activity) {
        super(activity);
    }

    public void communityIntegralBalance(int page) {
        Map<String, String> map = new HashMap<>();
        // page is sent exactly as given, with nothing keeping it positive; for example, 3 becomes
        // "3".
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().communityIntegralBalance(map, new BaseResultObserver<BaseResult<List<IntegralDetaileBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<IntegralDetaileBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed page is posted with the same num as a loaded one. The observer
                // therefore gets one answer per request, whatever the outcome.
                liveData.setValue(new BaseResult<List<IntegralDetaileBean>>(message).setNum(1));
            }
        });
    }
}
