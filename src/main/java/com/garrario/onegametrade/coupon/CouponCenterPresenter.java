/*
 * Sends the coupon-centre and game-list network calls through the HttpModule singleton and reports
 * each answer on the inherited liveData, tagged with a number through setNum so one observer can
 * tell which call replied. Each method builds a map of form parameters and starts the request with
 * a BaseResultObserver tied to mContext. It then posts either the server's BaseResult or, on
 * failure, a BaseResult built from the error message under the same tag, so success and failure
 * reach the observer in one place. Several methods share an endpoint and differ only by tag, so
 * the caller picks the method by the tag it handles. userCenter posts nothing and caches the
 * profile instead.
 */
package com.garrario.onegametrade.coupon;

import android.app.Activity;
import android.text.TextUtils;

import com.garrario.onegametrade.coupon.bean.CouponCenterBean;
import com.garrario.onegametrade.coupon.bean.CouponCenterTypeBean;
import com.garrario.onegametrade.coupon.bean.CouponHallBean;
import com.garrario.onegametrade.coupon.bean.CouponPlatBean;
import com.garrario.onegametrade.coupon.bean.EverydayCouponBean;
import com.garrario.onegametrade.game.bean.GameFlBean;
import com.garrario.onegametrade.game.bean.GameFlListBean1;
import com.garrario.onegametrade.game.bean.GameListForGenerBean;
import com.garrario.onegametrade.game.bean.GenerBean;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.MyUsernumBean;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCenterPresenter extends BasePresenter {
    public CouponCenterPresenter(Activity mContext) {
        super(mContext);
    }

    /**
     * Uses the same genre endpoint as getTabData but posts under tag 12 rather than 3, so an
     * observer listening for one does not react to the other.
     */
    public void genre() {
        Map<String, String> params = new HashMap<>();


        HttpModule.getInstance().genre(params, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> result) {
                liveData.setValue(result.setNum(12));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(12));
            }
        });
    }


    /** Counts getList requests; only the newest one's answer is posted. */
    private int listRequests;

    /**
     * 游戏分类列表的接口. An answer that comes after a newer list request (another genre tab, say)
     * is dropped, as it no longer fits the list shown.
     */
    public void getList(int page, String genreIds, String sort, String tag) {
        // Each call bumps the counter before sending. For example, after tab A and then tab B,
        // listRequests is 2, so A's late answer, which carries request 1, is dropped in both
        // callbacks. Only getList changes the counter, so other requests never make a list answer
        // stale.
        final int request = ++listRequests;

        Map<String, String> params = new HashMap<>();
        // genreIds and tag must not be null, because isEmpty is called on them directly. Empty
        // values are left out of the map, while sort is always sent, even when empty.
        if (!genreIds.isEmpty()) {
            params.put("genre_ids", genreIds);
        }
        if (!tag.isEmpty()) {
            params.put("tag", tag);
        }
        params.put("sort", sort);
        params.put("page", String.valueOf(page));
        HttpModule.getInstance().getFlList1(params, new BaseResultObserver<BaseResult<List<GameFlListBean1>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameFlListBean1>> result) {
                if (request != listRequests) return;
                liveData.setValue(result.setNum(14));
            }

            @Override
            public void onErrorListener(String msg) {
                if (request != listRequests) return;
                liveData.setValue(new BaseResult(msg).setNum(14));
            }
        });
    }

    /**
     * 领券中心
     */
    public void couponList() {
        // Only the first page is requested, and the reply posts under tag 1.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");

        HttpModule.getInstance().couponList(params, new BaseResultObserver<BaseResult<List<CouponCenterBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<CouponCenterBean>> result) {
                liveData.setValue(result.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }

    /**
     * 每日免费领券
     */
    public void everydayFreeCoupon() {
        // Sends no parameters and posts under tag 20, which is the only tag above 14 in this
        // class.
        HashMap<String, String> params = new HashMap<>();

        HttpModule.getInstance().everydayFreeCoupon(params, new BaseResultObserver<BaseResult<List<EverydayCouponBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<EverydayCouponBean>> result) {
                liveData.setValue(result.setNum(20));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(20));
            }
        });
    }

    /**
     * 领券中心
     */
    public void customizegenre() {
        // Calls the conponcenter endpoint and posts a single CouponCenterTypeBean, not a list,
        // under tag 2.
        Map<String, String> params = new HashMap<>();


        HttpModule.getInstance().conponcenter(params, new BaseResultObserver<BaseResult<CouponCenterTypeBean>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<CouponCenterTypeBean> result) {
                liveData.setValue(result.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(2));
            }
        });
    }

    /**
     * Makes the same empty-map genre request as genre, but posts under tag 3.
     */
    public void getTabData(){
        Map<String, String> params = new HashMap<>();


        HttpModule.getInstance().genre(params, new BaseResultObserver<BaseResult<List<GenerBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<GenerBean>> result) {
                liveData.setValue(result.setNum(3));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(3));
            }
        });
    }



    /**
     * TextUtils.isEmpty treats null and empty alike, so either filter can be left out by passing
     * null, while page is always sent. This overload and the four-argument one both post under tag
     * 4, so the observer cannot tell them apart.
     */
    public void selectCouponPlat(String genreId,String cids,int page) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(genreId)){
            params.put("genre_id",genreId);
        }
        if (!TextUtils.isEmpty(cids)){
            params.put("cids",cids);
        }
        params.put("page", String.valueOf(page));
        HttpModule.getInstance().selectCouponPlat(params, new BaseResultObserver<BaseResult<List<CouponPlatBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<CouponPlatBean>> result) {
                liveData.setValue(result.setNum(4));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(4));
            }
        });
    }

    /**
     * Adds an order parameter that is sent only when non-empty. With null or empty order, the
     * request matches the three-argument overload.
     */
    public void selectCouponPlat(String genreId,String cids,int page,String order) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(genreId)){
            params.put("genre_id",genreId);
        }
        if (!TextUtils.isEmpty(cids)){
            params.put("cids",cids);
        }
        if (!TextUtils.isEmpty(order)){
            params.put("order",order);
        }
        params.put("page", String.valueOf(page));
        HttpModule.getInstance().selectCouponPlat(params, new BaseResultObserver<BaseResult<List<CouponPlatBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<CouponPlatBean>> result) {
                liveData.setValue(result.setNum(4));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(4));
            }
        });
    }

    /**
     * 是否绑定角色了
     */
    public void myUsernum() {
        // Sends fixed values type 3 and plat_id 3. myUsernum2 sends the same request but answers
        // under tag 11 instead of 5.
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("plat_id", "3");


        HttpModule.getInstance().myUsernum(params, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> result) {
                liveData.setValue(result.setNum(5));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(5));
            }
        });
    }

    /**
     * 积分换券
     */
    public void getCouponByintegral(String unid,String couponId) {
        // unid and couponId are sent as given, and both success and failure post a BaseResult with
        // no typed data under tag 6.
        Map<String, String> params = new HashMap<>();
        params.put("unid", unid);
        params.put("coupon_id", couponId);
        HttpModule.getInstance().getCouponByintegral(params, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult result) {
                liveData.setValue(result.setNum(6));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(6));
            }
        });
    }

    /**
     * 游券预警获取游戏列表
     */
    public void dcGamelist(String kw) {
        // The genre ids come from MMkvUtils storage, not from a parameter. couponGamelist builds
        // the same map for a different endpoint and both post tag 7, so an observer handling 7
        // receives whichever answer arrives.
        Map<String, String> params = new HashMap<>();
        params.put("kw", kw);
        params.put("genreids", MMkvUtils.getGeners());

        HttpModule.getInstance().dcGamelist(params, new BaseResultObserver<BaseResult<List<GameListForGenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListForGenerBean>> result) {
                liveData.setValue(result.setNum(7));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(7));
            }
        });
    }

    /**
     * 每日领券获取游戏列表
     */
    public void couponGamelist(String kw) {
        Map<String, String> params = new HashMap<>();
        params.put("kw", kw);
        params.put("genreids", MMkvUtils.getGeners());

        HttpModule.getInstance().couponGamelist(params, new BaseResultObserver<BaseResult<List<GameListForGenerBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<GameListForGenerBean>> result) {
                liveData.setValue(result.setNum(7));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(7));
            }
        });
    }

    /**
     * Filters by game only, with no page parameter, and posts under tag 8, keeping these answers
     * apart from the genre-filtered tag 4 lists.
     */
    public void selectCouponPlat(String gameId) {
        Map<String, String> params = new HashMap<>();
        params.put("gameid",gameId);

        HttpModule.getInstance().selectCouponPlat(params, new BaseResultObserver<BaseResult<List<CouponPlatBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<CouponPlatBean>> result) {
                liveData.setValue(result.setNum(8));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(8));
            }
        });
    }
    /**
     * gameId is put into the map even when null or empty, unlike order, which is sent only when
     * non-empty.
     */
    public void selectCouponPlat(String gameId,String order) {
        Map<String, String> params = new HashMap<>();
        params.put("gameid",gameId);
        if (!TextUtils.isEmpty(order)){
            params.put("order",order);
        }

        HttpModule.getInstance().selectCouponPlat(params, new BaseResultObserver<BaseResult<List<CouponPlatBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<CouponPlatBean>> result) {
                liveData.setValue(result.setNum(8));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(8));
            }
        });
    }

    /**
     * 推荐游戏
     */
    public void indexMore2() {
        // Always requests page 1 of the list flagged with tuijian 1 for the stored genre ids, and
        // posts under tag 9.
        Map<String, String> params = new HashMap<>();
        params.put("genreids", MMkvUtils.getGeners());
        params.put("page", String.valueOf(1));
        params.put("tuijian", "1");


        HttpModule.getInstance().indexMore2(params, new BaseResultObserver<BaseResult<List<GameFlBean>>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<List<GameFlBean>> result) {
                liveData.setValue(result.setNum(9));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(9));
            }
        });
    }


    public void userCenter() {
        // A logged-out user triggers no request at all.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        // This call never posts to liveData. A successful result whose isOk holds is cached
        // through MMkvUtils, and a non-ok result or an error is dropped without notice.
        HttpModule.getInstance().userCenter(params, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {

            @Override
            public void onSucceedListener(BaseResult<UserCenter> result) {
                if (result.isOk()) {
                    MMkvUtils.saveUserCenter(result.getData());

                }
            }

            @Override
            public void onErrorListener(String msg) {

            }
        });
    }
    /**
     * 游券预警
     */
    public void conponwarn(String couponId) {
        // The coupon id is the only parameter, and the result or error posts under tag 10.
        Map<String, String> params = new HashMap<>();

        params.put("coupon_id", couponId);

        HttpModule.getInstance().conponwarn(params, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult result) {
                liveData.setValue(result.setNum(10));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(10));
            }
        });
    }

    /**
     * 是否绑定角色了
     */
    public void myUsernum2() {
        // Same request as myUsernum, but it posts under tag 11 so a second screen flow can handle
        // the answer separately.
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("plat_id", "3");


        HttpModule.getInstance().myUsernum(params, new BaseResultObserver<BaseResult<List<MyUsernumBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<MyUsernumBean>> result) {
                liveData.setValue(result.setNum(11));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(11));
            }
        });
    }

    /**
     * 积分换券
     */
    public void getCouponByintegral2(String unid,String couponId) {
        Map<String, String> params = new HashMap<>();
        params.put("unid", unid);
        params.put("coupon_id", couponId);

        // This is the same exchange as getCouponByintegral, posted under tag 13 instead of 6 (12 is the
        // genre list's tag).
        HttpModule.getInstance().getCouponByintegral(params, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult result) {
                liveData.setValue(result.setNum(13));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(13));
            }
        });
    }


    /**
     * Sends an empty parameter map and posts the single CouponHallBean, or the error, under tag 0.
     */
    public void couponHall() {
        HashMap<String, String> params = new HashMap<>();


        HttpModule.getInstance().couponHall(params, new BaseResultObserver<BaseResult<CouponHallBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<CouponHallBean> result) {
                liveData.setValue(result.setNum(0));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(0));
            }
        });
    }

}
