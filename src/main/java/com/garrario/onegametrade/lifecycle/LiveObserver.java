package com.garrario.onegametrade.lifecycle;

import androidx.lifecycle.Observer;

import com.garrario.onegametrade.http.BaseResult;

/**
 * An observer of a presenter's results. Every result the presenter posts reaches every observer;
 * the observer tells them apart by {@link BaseResult#getNum()} and reads the data as T only for
 * the numbers whose data has that type.
 */
public abstract class LiveObserver<T> implements Observer<BaseResult<T>> {

    @Override
    public void onChanged(BaseResult<T> result) {
        onSuccess(result);
    }

    public abstract void onSuccess(BaseResult<T> data);
}
