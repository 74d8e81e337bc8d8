package com.garrario.onegametrade.main.presenter;

import android.app.Activity;

import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.home.presenter.HomePresenter;
import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.me.bean.CouponBean;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MainActivity's requests, on the one liveData, tagged by num: 1 the version check, 2 the
 * accounts for the home coupon card (msg "ok" or "ok1"), 3 the coupon card claimed for one
 * account, 4 the recommended accounts (2 and 4 are HomePresenter's requests, the same tags).
 * userCenter posts nothing: it refreshes the cached user center and tells the screens that show
 * it.
 */
public class MainPresenter extends HomePresenter {
    public MainPresenter(Activity activity) {
        super(activity);
    }

    public void getVersion() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getVersion(map, new BaseResultObserver<BaseResult<VersionVo>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<VersionVo> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<VersionVo>(message).setNum(1));
            }
        });
    }

    public void getPlatCouponCard(String unid) {
        Map<String, String> map = new HashMap<>();
        map.put("unid", unid);
        HttpModule.getInstance().getPlatCouponCard(map, new BaseResultObserver<BaseResult<List<CouponBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<CouponBean>> data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<CouponBean>>(message).setNum(3));
            }
        });
    }

    public void userCenter() {
        if (!MMkvUtils.isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> data) {
                if (data.isOk()) {
                    MMkvUtils.saveUserCenter(data.getData());
                    LiveDataBus.get().with("up_data_center_info").setValue("");
                }
            }

            @Override
            public void onErrorListener(String message) {
            }
        });
    }
}
