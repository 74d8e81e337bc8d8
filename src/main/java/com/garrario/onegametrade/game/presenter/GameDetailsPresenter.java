/*
 * Sends the item details screen's requests. Each method fills a form map, makes one HttpModule
 * call and posts the answer to the liveData inherited from BasePresenter, with a num tag that
 * names the request. Success and failure post under the same tag, and an error is a result made
 * from the message alone, so the screen must switch on num and then check the outcome. Optional
 * ids go through putIfSet, which drops null or empty ones, while a few keys are put as given. The
 * methods keep no state between calls, and all answers share one liveData.
 */
package com.garrario.onegametrade.game.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.game.bean.AccountBean;
import com.garrario.onegametrade.game.bean.CardgetBean;
import com.garrario.onegametrade.game.bean.GameDetailsBean;
import com.garrario.onegametrade.game.bean.PlatCouponBean;
import com.garrario.onegametrade.home.bean.AccountBean1;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.GameNewsListBean;
import com.garrario.onegametrade.me.bean.MyUsernumBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the item details screen. Results are tagged by num: 1 details, 3 claim, 5 gift
 * coupons, 6 the user's accounts, 7 coupon claim, 9 card, 11 card with its account (platform 3),
 * 12 collect toggle, 13 all cards, 14 news.
 */
public class GameDetailsPresenter extends BasePresenter {
    public GameDetailsPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Only the ids that are set go out; a details screen is opened by one of them.
     */
    public void gameinfo(String unid, String cid, String scid) {
        // With only cid set, the map holds just cid; with all three unset, the request goes out
        // carrying no id at all.
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "unid", unid);
        putIfSet(map, "cid", cid);
        putIfSet(map, "scid", scid);
        HttpModule.getInstance().gameinfo(map, new BaseResultObserver<BaseResult<GameDetailsBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameDetailsBean> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed request posts a result made from the message alone under the same tag
                // 1, so the screen sees one tag either way.
                liveData.setValue(new BaseResult<GameDetailsBean>(message).setNum(1));
            }
        });
    }

    public void gameNewsList(String cid) {
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "cid", cid);
        // News is requested for cid and posted under 14 on success and on failure alike.
        HttpModule.getInstance().gameNewsList(map, new BaseResultObserver<BaseResult<List<GameNewsListBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameNewsListBean>> data) {
                liveData.setValue(data.setNum(14));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GameNewsListBean>>(message).setNum(14));
            }
        });
    }

    /**
     * Claims the account unid, or one account of the item cid.
     */
    public void usernumget(String unid, String cid) {
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "unid", unid);
        putIfSet(map, "cid", cid);
        // The claimed account comes back as an AccountBean and is posted under 3.
        HttpModule.getInstance().usernumget(map, new BaseResultObserver<BaseResult<AccountBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<AccountBean> data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<AccountBean>(message).setNum(3));
            }
        });
    }

    /**
     * Toggles the collection of the item; type is the item's type (2 to 5).
     */
    public void collection(int type, String cid, String unid) {
        Map<String, String> map = new HashMap<>();
        // type always goes out as decimal text, so 3 becomes "3"; the ids go out only when set.
        map.put("type", String.valueOf(type));
        putIfSet(map, "cid", cid);
        putIfSet(map, "unid", unid);
        // The answer has no typed body, so the raw BaseResult is posted under 12.
        HttpModule.getInstance().collection(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(12));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(12));
            }
        });
    }

    public void gameCardList(String cid) {
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "cid", cid);
        // All cards of the item come back as a list of GameDetailsBean.Card under 13.
        HttpModule.getInstance().gameCardList(map, new BaseResultObserver<BaseResult<List<GameDetailsBean.Card>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameDetailsBean.Card>> data) {
                liveData.setValue(data.setNum(13));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GameDetailsBean.Card>>(message).setNum(13));
            }
        });
    }

    /**
     * The same request as PrivilegesPresenter.getCard: cardid and cid always, unid when set.
     */
    public void getCard(String cardid, String unid, String cid) {
        Map<String, String> map = new HashMap<>();
        // cardid and cid are put as given, even when null or empty, unlike unid, which putIfSet
        // drops when unset.
        map.put("cardid", cardid);
        map.put("cid", cid);
        putIfSet(map, "unid", unid);
        HttpModule.getInstance().getCard(map, new BaseResultObserver<BaseResult<CardgetBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<CardgetBean> data) {
                liveData.setValue(data.setNum(9));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<CardgetBean>(message).setNum(9));
            }
        });
    }

    public void getPlatCouponList(String cid) {
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "cid", cid);
        // The item's gift coupons come back as PlatCouponBean entries under 5.
        HttpModule.getInstance().getPlatCouponList(map, new BaseResultObserver<BaseResult<List<PlatCouponBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<PlatCouponBean>> data) {
                liveData.setValue(data.setNum(5));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<PlatCouponBean>>(message).setNum(5));
            }
        });
    }

    /**
     * Claims the gift coupon couponId for the user's account unid.
     */
    public void getPlatCoupon(String couponId, String unid) {
        Map<String, String> map = new HashMap<>();
        // Both ids are optional, so a claim with neither set goes out with an empty map.
        putIfSet(map, "coupon_id", couponId);
        putIfSet(map, "unid", unid);
        // The answer has no typed body; success and failure both post under 7.
        HttpModule.getInstance().getPlatCoupon(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(7));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(7));
            }
        });
    }

    /**
     * The user's accounts, as the other presenters ask for them (type 3, platform 3). msg "ok"
     * means there are some, "ok1" none.
     */
    public void myUsernum() {
        Map<String, String> map = new HashMap<>();
        // Both values are fixed, so each call asks for the same list.
        map.put("type", "3");
        map.put("plat_id", "3");
        HttpModule.getInstance().myUsernum(map, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> data) {
                liveData.setValue(data.setNum(6));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<MyUsernumBean>>(message).setNum(6));
            }
        });
    }

    /**
     * A card of a platform-3 game comes with an account of that platform (account_get, as
     * PrivilegesPresenter.getAccount asks for it).
     */
    public void myUsernum3(String cardid, String cid) {
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "cid", cid);
        putIfSet(map, "cardid", cardid);
        // The request is HttpModule.getAccount, and its AccountBean1 answer is posted under 11.
        HttpModule.getInstance().getAccount(map, new BaseResultObserver<BaseResult<AccountBean1>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<AccountBean1> data) {
                liveData.setValue(data.setNum(11));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<AccountBean1>(message).setNum(11));
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either value leaves the key out, while a
     * string of spaces still goes in.
     */
    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
