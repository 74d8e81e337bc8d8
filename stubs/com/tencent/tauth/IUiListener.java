// Stand-in for the QQ connect SDK's com.tencent.tauth.IUiListener (pre-3.5 form): the outcome of
// a share through Tencent.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
