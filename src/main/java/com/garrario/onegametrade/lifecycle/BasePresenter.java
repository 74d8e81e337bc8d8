package com.garrario.onegametrade.lifecycle;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.garrario.onegametrade.http.BaseResult;

/**
 * Base of the screens' presenters. A presenter posts every result, of whichever request, into its
 * one {@link #liveData}, tagged with the request's number (BaseResult.setNum); the screen's
 * observers are bound to the activity's lifecycle and get each result while it is started.
 */
public class BasePresenter {
    protected Activity mContext;
    protected MutableLiveData<BaseResult> liveData = new MutableLiveData<>();

    public BasePresenter(Activity mContext) {
        this.mContext = mContext;
    }

    @SuppressWarnings("unchecked")
    public void observe(LiveObserver observer) {
        if (mContext instanceof LifecycleOwner) {
            liveData.observe((LifecycleOwner) mContext, observer);
        } else {
            liveData.observeForever(observer);
        }
    }
}
