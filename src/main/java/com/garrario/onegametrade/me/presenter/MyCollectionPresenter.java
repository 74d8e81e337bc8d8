/*
 * Lists collections and toggles one item, both through the inherited liveData. A page of
 * collections is tagged num 1, and a toggle answer is tagged num 2, so an observer can take only
 * its own kind. Each failure is wrapped as a BaseResult with the error message under the same num.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.CollectionBean;

import java.util.HashMap;
import java.util.List;

/**
 * 1: one page of the user's collections of a kind (user_collection); 2: an item
 * collected or uncollected (collection toggles it).
 */
public class MyCollectionPresenter extends BasePresenter {
    public MyCollectionPresenter(Activity activity) {
        super(activity);
    }

    public void getData(int page, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Both numbers are sent as text. Page 1 of kind 4 sends page "1" and type "4".
        map.put("type", String.valueOf(type));
        HttpModule.getInstance().getUserCollection(map, new BaseResultObserver<BaseResult<List<CollectionBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<CollectionBean>> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<CollectionBean>>(message).setNum(1));
            }
        });
    }

    public void collection(String type, String cid, String unid) {
        HashMap<String, String> map = new HashMap<>();
        // All three values go in as given, and HashMap keeps nulls. MyCollectionFragment passes ""
        // for a null cid or unid.
        map.put("type", type);
        map.put("cid", cid);
        map.put("unid", unid);
        HttpModule.getInstance().collection(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                // Success posts the server's answer under num 2. The answer is the same for a
                // collect and an uncollect, because this call alone does not say which one it was.
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed toggle posts only the message under num 2.
                liveData.setValue(new BaseResult(message).setNum(2));
            }
        });
    }
}
