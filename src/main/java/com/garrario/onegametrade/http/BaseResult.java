package com.garrario.onegametrade.http;

import java.util.Collection;
import java.util.Map;

/**
 * One answer of the trade server, {state, msg, data}. "ok" is success; other states ("ok1",
 * "ok2", "ok3", "err", "err1", "no_bind_mobile", ...) are answers too and reach the same
 * observers. {@link #num} is set on the client only: a presenter posts every answer into one
 * LiveData and tags it with the number of the request it answers.
 */
public class BaseResult<T> {
    private String state;
    private String msg;
    private T data;
    /** Client-side tag (not part of the answer). */
    private transient int num;

    /** For Gson. */
    public BaseResult() {
    }

    /** A failure that never reached the server (transport error): no state, the message only. */
    public BaseResult(String msg) {
        this.msg = msg;
    }

    public boolean isOk() {
        return "ok".equals(state);
    }

    /** True when data is present and, for a list or map, not empty. */
    public boolean hasData() {
        if (data == null) {
            return false;
        }
        if (data instanceof Collection) {
            return !((Collection<?>) data).isEmpty();
        }
        if (data instanceof Map) {
            return !((Map<?, ?>) data).isEmpty();
        }
        return true;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getNum() {
        return num;
    }

    public BaseResult<T> setNum(int num) {
        this.num = num;
        return this;
    }
}
