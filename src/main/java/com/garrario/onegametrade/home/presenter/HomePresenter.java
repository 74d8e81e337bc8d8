/*
 * Sends home-screen requests through HttpModule and posts every answer, success or failure, to the
 * liveData inherited from BasePresenter. Each call tags its result with setNum so the single
 * observer can tell which request answered: 1 home, 0 new home, 6 game list, 2 user numbers, 3
 * coupon exchange, 4 recommendations, 5 coupon reminder, 11 popup. A failure is wrapped in a new
 * BaseResult built from the message and carries the same tag as a success, so the tag alone
 * doesn't separate the two. No call depends on another or must come first.
 */
package com.garrario.onegametrade.home.presenter;

import android.app.Activity;

import com.garrario.onegametrade.game.bean.GameFlBean;
import com.garrario.onegametrade.home.bean.GameListBean;
import com.garrario.onegametrade.home.bean.HomeBean;
import com.garrario.onegametrade.home.bean.NewHomeBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.main.bean.ShowPopBean;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter {
    public HomePresenter(Activity activity) {
        super(activity);
    }

    public void getHomeData() {
        Map<String, String> map = new HashMap<>();
        // The stored genre ids are sent with this request, with getHomeDataNew and with
        // indexMore2, so all three follow the same saved preference.
        map.put("genreids", MMkvUtils.getGeners());
        HttpModule.getInstance().indexPage2103(map, new BaseResultObserver<BaseResult<HomeBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<HomeBean> data) {
                // setNum is used as an expression here, so it returns the result that setValue
                // then posts.
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<HomeBean>(message).setNum(1));
            }
        });
    }

    public void getHomeDataNew() {
        Map<String, String> map = new HashMap<>();
        map.put("genreids", MMkvUtils.getGeners());
        HttpModule.getInstance().indexPageBt(map, new BaseResultObserver<BaseResult<NewHomeBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<NewHomeBean> dataBaseResult) {
                liveData.setValue(dataBaseResult.setNum(0));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<NewHomeBean>(msg).setNum(0));
            }
        });
    }


    /**
     * The page string is sent as given, and sort is always "new".
     */
    public void getGameList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("sort", "new");
        map.put("page", page);
        HttpModule.getInstance().getGameList(map, new BaseResultObserver<BaseResult<GameListBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<GameListBean> data) {
                liveData.setValue(data.setNum(6));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<GameListBean>(message).setNum(6));
            }
        });
    }

    public void myUsernum() {
        Map<String, String> map = new HashMap<>();
        // Both type and plat_id are sent as the fixed value "3".
        map.put("type", "3");
        map.put("plat_id", "3");
        HttpModule.getInstance().myUsernum(map, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<MyUsernumBean>>(message).setNum(2));
            }
        });
    }

    /**
     * The first argument is sent under the key "unid" and the second under "coupon_id".
     */
    public void getCouponByintegral(String couponUnid, String unid) {
        Map<String, String> map = new HashMap<>();
        map.put("unid", couponUnid);
        map.put("coupon_id", unid);
        HttpModule.getInstance().getCouponByintegral(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(3));
            }
        });
    }

    /**
     * Always asks for page 1 with tuijian set to "1", so repeated calls return the same first
     * page.
     */
    public void indexMore2() {
        Map<String, String> map = new HashMap<>();
        map.put("genreids", MMkvUtils.getGeners());
        map.put("page", String.valueOf(1));
        map.put("tuijian", "1");
        HttpModule.getInstance().indexMore2(map, new BaseResultObserver<BaseResult<List<GameFlBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlBean>> data) {
                liveData.setValue(data.setNum(4));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<GameFlBean>>(message).setNum(4));
            }
        });
    }

    /**
     * Here coupon_id takes the single argument directly.
     */
    public void conponwarn(String couponUnid) {
        Map<String, String> map = new HashMap<>();
        map.put("coupon_id", couponUnid);
        HttpModule.getInstance().conponwarn(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(5));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(5));
            }
        });
    }

    public void getPopInfo() {
        // An empty parameter map is sent.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getPopInfo(map, new BaseResultObserver<BaseResult<ShowPopBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<ShowPopBean> data) {
                liveData.setValue(data.setNum(11));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<ShowPopBean>(message).setNum(11));
            }
        });
    }
}
