/*
 * Sends the card centre's two requests through HttpModule and posts every answer to the shared
 * liveData. A cardlist page is tagged num 1 and a getcard answer num 2. The num is set on success
 * and on failure alike. A failure's message is wrapped in a new BaseResult, so the screen hears
 * back from every call.
 */
package com.garrario.onegametrade.coupon.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.CardListBean;
import com.garrario.onegametrade.game.bean.CardgetBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The card centre's requests: num 1 is a page of cardlist, num 2 the answer to getcard.
 */
public class CardCenterPresenter extends BasePresenter {
    public CardCenterPresenter(Activity mContext) {
        super(mContext);
    }

    public void getCardList(int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as its decimal string, so page 2 becomes "2".
        params.put("page", String.valueOf(page));
        HttpModule.getInstance().getCardList(params, new BaseResultObserver<BaseResult<CardListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<CardListBean> result) {
                liveData.setValue(result.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                // The failure keeps num 1, so the list screen can end its page load on either
                // outcome.
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }

    public void getCard(String cardid, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("cardid", cardid);
        // Both the card's id and the platform id are sent. The caller supplies the pair of the
        // card being claimed.
        params.put("cid", cid);
        HttpModule.getInstance().getCard(params, new BaseResultObserver<BaseResult<CardgetBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<CardgetBean> result) {
                liveData.setValue(result.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(2));
            }
        });
    }
}
