// Stand-in for the NetEase IM SDK: the futures of the in-process IM, which are done when they are made.
package com.netease.nimlib.sdk;

public class DoneFuture<T> implements AbortableFuture<T> {
    public final int code;
    public final T result;

    public DoneFuture(T result) {
        this(ResponseCode.RES_SUCCESS, result);
    }

    public DoneFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
