package com.garrario.onegametrade.http;

import android.content.Context;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * The observer every HttpModule request reports to. Each answer body, whatever its state, goes
 * to {@link #onSucceedListener} (the caller reads isOk()/state); a request that got no answer
 * body (no connection, an HTTP error, an unreadable body) goes to {@link #onErrorListener} with a
 * message for the user.
 */
public abstract class BaseResultObserver<T> implements Observer<T> {
    protected Context mContext;

    public BaseResultObserver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSucceedListener(t);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            message = "网络连接失败，请检查网络";
        } else {
            message = "数据解析错误";
        }
        onErrorListener(message);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSucceedListener(T t);

    public abstract void onErrorListener(String message);
}
