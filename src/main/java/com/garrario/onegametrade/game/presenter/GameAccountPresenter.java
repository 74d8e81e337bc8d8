package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.GameAccountBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of one game's accounts. Its one request posts its result with tag 1.
 */
public class GameAccountPresenter extends BasePresenter {
    public GameAccountPresenter(Activity activity) {
        super(activity);
    }

    /**
     * One page of the game's accounts. type (2 first-top-up, 3 welfare, 4 paid, 5 discount) and
     * status ("3" for accounts already taken) narrow the list; a null or empty one is left out.
     */
    public void dcGamelist2(int page, String gameid, String type, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("gameid", gameid);
        map.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        HttpModule.getInstance().dcGamelist2(map, new BaseResultObserver<BaseResult<List<GameAccountBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameAccountBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<List<GameAccountBean>>(msg).setNum(1));
            }
        });
    }
}
