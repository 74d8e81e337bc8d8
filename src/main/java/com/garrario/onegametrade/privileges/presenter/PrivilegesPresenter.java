/*
 * Fetches privilege data through HttpModule: paged gift-code and account lists, a single account
 * lookup, the user's account numbers, and the claiming of a card. Each result is posted to the
 * inherited liveData, tagged 1 to 5 in that order, so one observer can dispatch on the tag.
 * Failures become a BaseResult built from the message with the same tag. Only getAccount can
 * return without sending anything, which happens when none of its three identifiers is given.
 */
package com.garrario.onegametrade.privileges.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.CardgetBean;
import com.garrario.onegametrade.home.bean.AccountBean1;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.privileges.bean.PrivileagesAccountBean;
import com.garrario.onegametrade.privileges.bean.PrivileagesGiftCodeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegesPresenter extends BasePresenter {
    public PrivilegesPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The page number is sent as a decimal string; page 2 becomes "2". No range check is done
     * here.
     */
    public void getGiftCodeList(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getGiftCodeList(map, new BaseResultObserver<BaseResult<List<PrivileagesGiftCodeBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<PrivileagesGiftCodeBean>> bean) {
                liveData.setValue(bean.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }

    /**
     * Same paging scheme as the gift codes, but the result is posted under tag 2.
     */
    public void getPrivilegesAccountList(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        HttpModule.getInstance().getPrivilegesAccountList(map, new BaseResultObserver<BaseResult<List<PrivileagesAccountBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<PrivileagesAccountBean>> bean) {
                liveData.setValue(bean.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(2));
            }
        });
    }
    /**
     * Each identifier is sent only when non-empty, under the keys unid, cid and cardid. For
     * example, with tag "", id "12" and cardid null, the map holds only cid=12 and the request is
     * sent.
     */
    public void getAccount(String tag,String id,String cardid) {
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(tag)){
            map.put("unid",tag);
        }
        if(!TextUtils.isEmpty(id)){
            map.put("cid",id);
        }
        if(!TextUtils.isEmpty(cardid)){
            map.put("cardid",cardid);
        }
        // When all three are empty, the method returns and posts nothing, so the observer receives
        // no tag 3 value for that call.
        if(map.size()==0){
            return;
        }
        HttpModule.getInstance().getAccount(map, new BaseResultObserver<BaseResult<AccountBean1>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<AccountBean1> bean) {
                liveData.setValue(bean.setNum(3));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(3));
            }
        });
    }


    public void myUsernum() {
        Map<String, String> map = new HashMap<>();
        // Both parameters are fixed at "3" for every call; the caller cannot change them.
        map.put("type", "3");
        map.put("plat_id", "3");
        HttpModule.getInstance().myUsernum(map, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> listBaseResult) {
                liveData.setValue(listBaseResult.setNum(4));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(4));
            }
        });
    }

    /**
     * rebateid is sent under the key cardid. Both cardid and cid are put into the map as given,
     * with no empty check, while unid is added only when username is non-empty; the result is
     * posted under tag 5.
     */
    public void getCard(String rebateid, String username, String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("cardid", rebateid);
        map.put("cid", cid);
        if (!TextUtils.isEmpty(username)) {
            map.put("unid", username);
        }
        HttpModule.getInstance().getCard(map, new BaseResultObserver<BaseResult<CardgetBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<CardgetBean> bean) {
                liveData.setValue(bean.setNum(5));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(5));
            }
        });
    }
}
