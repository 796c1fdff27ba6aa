// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.mixpush.MixPushService), which no registry serves.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail);

    InvocationFuture<Void> setPushNoDisturbConfig(boolean isOpen, String startTime, String endTime);
}
