package com.garrario.onegametrade.game.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.VerifyAccountBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the account check before a top-up. Its one request posts its result with tag 1.
 */
public class VerifyAccountPresenter extends BasePresenter {
    public VerifyAccountPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Asks whether the platform account belongs to the game; an ok answer carries the account.
     */
    public void platUsernameCheck(String gameId, String account) {
        Map<String, String> map = new HashMap<>();
        map.put("gameid", gameId);
        map.put("plat_username", account);
        HttpModule.getInstance().platUsernameCheck(map, new BaseResultObserver<BaseResult<VerifyAccountBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<VerifyAccountBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<VerifyAccountBean>(msg).setNum(1));
            }
        });
    }
}
