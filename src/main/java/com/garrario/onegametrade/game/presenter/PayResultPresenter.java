package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.GameDetailsBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the payment result screen. Its one request posts its result with tag 1.
 */
public class PayResultPresenter extends BasePresenter {
    public PayResultPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Games like the one just paid for. Either id may be missing; a null or empty one is left out.
     */
    public void dc_game_like(String scid, String cid) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(scid)) {
            map.put("scid", scid);
        }
        if (!TextUtils.isEmpty(cid)) {
            map.put("cid", cid);
        }
        HttpModule.getInstance().dcGameLike(map, new BaseResultObserver<BaseResult<List<GameDetailsBean.ListDTO>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameDetailsBean.ListDTO>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<List<GameDetailsBean.ListDTO>>(msg).setNum(1));
            }
        });
    }
}
