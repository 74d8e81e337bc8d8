/*
 * Sends one page request for a genre's games and posts the outcome to the presenter's liveData
 * under num 1. Success and failure use the same tag, so the screen tells this answer apart by the
 * tag alone.
 */
package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The games of one genre, a page at a time (dc_gamelist, num 1).
 */
public class AllGamePresenter extends BasePresenter {
    public AllGamePresenter(Activity activity) {
        super(activity);
    }

    public void getData(int page, String genreId) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // A null or empty genreId leaves genreids out, so the request goes out with the page
        // alone.
        if (!TextUtils.isEmpty(genreId)) {
            map.put("genreids", genreId);
        }
        HttpModule.getInstance().dcGamelist(map, new BaseResultObserver<BaseResult<List<GameListForGenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListForGenerBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failure is posted as a result built from the message alone, still under tag 1.
                liveData.setValue(new BaseResult<List<GameListForGenerBean>>(message).setNum(1));
            }
        });
    }
}
