/*
 * Binds an activity to the base presenter and adds no requests of its own.
 */
package com.garrario.onegametrade.privileges.presenter;

import android.app.Activity;

import com.garrario.onegametrade.lifecycle.BasePresenter;

public class NewUserBenefitsPresenter extends BasePresenter {
    public NewUserBenefitsPresenter(Activity activity) {
        super(activity);
    }
}
