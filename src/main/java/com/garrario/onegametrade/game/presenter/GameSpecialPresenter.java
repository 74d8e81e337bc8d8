package com.garrario.onegametrade.game.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.GameContainerBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the game topic screen. Its one request posts its result with tag 1.
 */
public class GameSpecialPresenter extends BasePresenter {
    public GameSpecialPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The topic's text and games; the id goes out under the same key as getContainerInfo's.
     */
    public void gameContainer(String containerId) {
        Map<String, String> map = new HashMap<>();
        map.put("container_id", containerId);
        HttpModule.getInstance().gameContainer(map, new BaseResultObserver<BaseResult<GameContainerBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameContainerBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<GameContainerBean>(msg).setNum(1));
            }
        });
    }
}
