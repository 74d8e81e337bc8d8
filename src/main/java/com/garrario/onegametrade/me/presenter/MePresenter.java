/*
 * Loads the data behind the "me" screen, including the user center, the app version, the unread
 * message count, the community sign-in action and the sign-in history, each through HttpModule.
 * All results go to the one inherited liveData, tagged 1 for the user center, 2 for the version, 3
 * for messages, 4 for sign-in and 5 for sign-in info. An error is turned into a BaseResult holding
 * the message and the same tag. Only userCenter and getMessageNum first check the login state
 * stored in MMkvUtils; the other three calls are always sent.
 */
package com.garrario.onegametrade.me.presenter;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.MessageNumBean;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.task.bean.SiginBean;
import com.garrario.onegametrade.task.bean.SignBean;
import com.garrario.onegametrade.utils.MMkvUtils;
import com.garrario.onegametrade.utils.down.dialog.bean.VersionVo;

import java.util.HashMap;
import java.util.List;

public class MePresenter extends BasePresenter {
    public MePresenter(Activity mActivity) {
        super(mActivity);
    }


    public void userCenter() {
        // Skips the request for a logged-out user, so no tag 1 value is posted at all, rather than
        // an error.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> userInfoBeanBaseResult) {
                liveData.setValue(userInfoBeanBaseResult.setNum(1));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(1));
            }
        });
    }

    public void getVersion() {
        // Sent with an empty parameter map, so the request carries no arguments of its own from
        // this class.
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getVersion(map, new BaseResultObserver<BaseResult<VersionVo>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<VersionVo> versionVoBaseResult) {
                liveData.setValue(versionVoBaseResult.setNum(2));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<VersionVo>(msg).setNum(2));
            }
        });
    }

    public void communitySign(){
        HashMap<String, String> map = new HashMap<>();
        // Posts the sign-in result under tag 4. Unlike userCenter, this call does not check the
        // login state before sending.
        HttpModule.getInstance().communitySign(map, new BaseResultObserver<BaseResult<SiginBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<SiginBean> versionVoBaseResult) {
                liveData.setValue(versionVoBaseResult.setNum(4));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult<SiginBean>(msg).setNum(4));
            }
        });
    }

    public void getSignInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The payload is a list, and the error path posts a raw BaseResult, so an observer
        // handling tag 5 must not assume a list is present.
        HttpModule.getInstance().getSignInfo(map, new BaseResultObserver<BaseResult<List<SignBean>>>(
                mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<SignBean>> basebean) {
                liveData.setValue(basebean.setNum(5));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(5));
            }
        });
    }


    public void getMessageNum() {
        // Like userCenter, it posts nothing when logged out, so a message badge keeps whatever
        // value it showed before.
        if (!MMkvUtils.isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getMessageNum(map, new BaseResultObserver<BaseResult<MessageNumBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<MessageNumBean> messageNumBeanBaseResult) {
                liveData.setValue(messageNumBeanBaseResult.setNum(3));
            }

            @Override
            public void onErrorListener(String msg) {
                liveData.setValue(new BaseResult(msg).setNum(3));
            }
        });
    }

}
