/*
 * Wraps five HttpModule calls for the task centre. Each builds a parameter map and passes it with
 * a BaseResultObserver bound to mContext. On either outcome, it sets a BaseResult on the inherited
 * liveData. Because one liveData carries every answer, a caller has to read num to know which
 * request it belongs to. Both outcomes of a request reach observers under the same num.
 */
package com.garrario.onegametrade.task;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.task.bean.SiginBean;
import com.garrario.onegametrade.task.bean.TaskBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 领号币 centre's requests. All results share one liveData, tagged by num: 1 the user centre,
 * 2 the sign-in, 3 the task list, 4 a reward claim and 9 a share report.
 */
public class TaskPersenter extends BasePresenter {
    public TaskPersenter(Activity activity) {
        super(activity);
    }

    /**
     * Unlike UserCenterPresenter.userCenter, this method makes no login check, so the request goes
     * out even while logged out.
     */
    public void userCenter() {
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCenter(map, new BaseResultObserver<BaseResult<UserCenter>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<UserCenter> data) {
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<UserCenter>(message).setNum(1));
            }
        });
    }

    public void communitySign() {
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().communitySign(map, new BaseResultObserver<BaseResult<SiginBean>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<SiginBean> data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<SiginBean>(message).setNum(2));
            }
        });
    }

    /**
     * Fetches the whole task list in one request. No page is sent, unlike the points history
     * request.
     */
    public void communityNewbieTasklist() {
        Map<String, String> map = new HashMap<>();
        HttpModule.getInstance().communityNewbieTasklist(map, new BaseResultObserver<BaseResult<List<TaskBean>>>(mContext) {
            @Override
            public void onSucceedListener(BaseResult<List<TaskBean>> data) {
                liveData.setValue(data.setNum(3));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult<List<TaskBean>>(message).setNum(3));
            }
        });
    }

    /**
     * Claims the reward of the task tid (a task whose status is 1).
     */
    public void communityTaskReward(String tid) {
        Map<String, String> map = new HashMap<>();
        // tid travels as a string although TaskBean holds it as an Int, so callers convert it
        // first; for example, tid 7 becomes "7".
        map.put("tid", tid);
        HttpModule.getInstance().communityTaskReward(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(4));
            }

            @Override
            public void onErrorListener(String message) {
                // A failed claim is still posted as num 4. It carries the error message wrapped in
                // a new BaseResult instead of the server's answer.
                liveData.setValue(new BaseResult(message).setNum(4));
            }
        });
    }

    /**
     * Reports that the user uid shared the app (the share task).
     */
    public void taskShare(String uid) {
        Map<String, String> map = new HashMap<>();
        // The share report names the user explicitly by uid, whereas the other requests in this
        // class send no user field.
        map.put("uid", uid);
        HttpModule.getInstance().taskShare(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                // The num 9 leaves 5 to 8 unused in this class, so the share answer cannot be
                // mistaken for any of the other four.
                liveData.setValue(data.setNum(9));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(9));
            }
        });
    }
}
