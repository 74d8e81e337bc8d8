package com.garrario.onegametrade.main.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.main.bean.AppInitBean;
import com.garrario.onegametrade.main.bean.InitBean;
import com.garrario.onegametrade.main.bean.ShowPopBean;

import java.util.HashMap;
import java.util.List;

/**
 * The start requests, on the one liveData, tagged by num: 5 the pop info, 1 the market init
 * (first launch only), 3 the app init, 2 the genres (which open the main screen). 4 opens the main
 * screen whatever it holds: the genre request posts it when the request itself fails, so a
 * network error there does not keep the user on the splash screen.
 */
public class SplashPersenter extends BasePresenter {
    public SplashPersenter(Activity activity) {
        super(activity);
    }

    public void getPopInfo() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getPopInfo(map, new BaseResultObserver<BaseResult<ShowPopBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<ShowPopBean> data) {
                liveData.setValue(data.setNum(5));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<ShowPopBean>(message).setNum(5));
            }
        });
    }

    public void marketInit() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().marketInit(map, new BaseResultObserver<BaseResult<InitBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<InitBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<InitBean>(message).setNum(1));
            }
        });
    }

    public void appInit() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().init(map, new BaseResultObserver<BaseResult<AppInitBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<AppInitBean> data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<AppInitBean>(message).setNum(3));
            }
        });
    }

    /**
     * Asks for the genres the other screens filter by (MMkvUtils.saveGenerList) before the main
     * screen opens.
     */
    public void toMain() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().genre(map, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GenerBean>>(message).setNum(4));
            }
        });
    }
}
