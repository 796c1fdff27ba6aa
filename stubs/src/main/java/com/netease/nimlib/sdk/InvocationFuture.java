// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture), which no registry serves.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
