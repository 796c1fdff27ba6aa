// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.AbortableFuture), which no registry serves.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
