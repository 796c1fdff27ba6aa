// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.NIMClient), which no registry serves: hands out the services of the
// in-process IM (LocalIm).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static Context context;
    public static SDKOptions options;
    public static StatusBarNotificationConfig notificationConfig;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context;
        NIMClient.options = options;
        if (info != null) LocalIm.INSTANCE.login(info);
    }

    public static void initSDK() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) LocalIm.INSTANCE;
    }

    public static StatusCode getStatus() {
        return LocalIm.INSTANCE.status;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
