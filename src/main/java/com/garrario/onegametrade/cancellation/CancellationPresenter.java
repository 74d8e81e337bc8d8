/*
 * Sends the four account-cancellation requests through HttpModule. Each request writes its answer
 * to the shared liveData that the screen observes. A success posts the server's BaseResult. A
 * failure wraps the error message in a new BaseResult. Both paths set the same num, so the
 * screen's branch for a step runs whether the call succeeds or fails.
 */
package com.garrario.onegametrade.cancellation;

import android.app.Activity;

import com.garrario.onegametrade.http.BaseResult;
import com.garrario.onegametrade.http.BaseResultObserver;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.HashMap;

/**
 * The account-cancellation steps, each posted with its own num: 1 may the account be cancelled
 * (user_off_validate), 2 a code sent to the bound phone (get_code_by_user), 3 the code checked
 * (check_code), 4 the account cancelled with the code (user_off_use_code).
 */
public class CancellationPresenter extends BasePresenter {
    public CancellationPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The check needs no parameters of its own, so an empty map is sent.
     */
    public void userCancelCheck() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().userCancelCheck(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                // setNum tags the result, and the same value is posted, so the observer can tell
                // this answer from the other steps' answers.
                liveData.setValue(data.setNum(1));
            }

            @Override
            public void onErrorListener(String message) {
                // The failure message becomes the result's text. The screen shows it or, for step
                // 1, opens the support popup.
                liveData.setValue(new BaseResult(message).setNum(1));
            }
        });
    }

    /**
     * The map is empty. The code goes to the bound phone without the screen passing a number.
     */
    public void getCodeByUser() {
        HashMap<String, String> map = new HashMap<>();
        HttpModule.getInstance().getCodeByUser(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(2));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(2));
            }
        });
    }

    public void checkCode(String code) {
        HashMap<String, String> map = new HashMap<>();
        // The typed code is sent under the key "code".
        map.put("code", code);
        HttpModule.getInstance().checkCode(map, new BaseResultObserver<BaseResult>(mContext) {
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

    public void userCancel(String code) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the same "code" key as checkCode. The activity passes the code it stored when that
        // check was made.
        map.put("code", code);
        HttpModule.getInstance().userCancel(map, new BaseResultObserver<BaseResult>(mContext) {
            @Override
            public void onSucceedListener(BaseResult data) {
                liveData.setValue(data.setNum(4));
            }

            @Override
            public void onErrorListener(String message) {
                liveData.setValue(new BaseResult(message).setNum(4));
            }
        });
    }
}
