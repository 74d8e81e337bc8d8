package com.garrario.onegametrade.classification.presenter;

import android.app.Activity;

import com.garrario.onegametrade.lifecycle.BasePresenter;

/**
 * Presenter of ClassifitionFragment, which requests nothing yet.
 */
public class ClassificationPresenter extends BasePresenter {

    public ClassificationPresenter(Activity mContext) {
        super(mContext);
    }
}
