// Stand-in for Alibaba real-person verification SDK (com.alibaba.security.realidentity.RPVerify).
// No verification service is reached: start() finishes with AUDIT_NOT (not verified) on the main
// thread, unless a test has set another result.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static boolean isInit;
    public static RPResult result = RPResult.AUDIT_NOT;

    public static void init(Context context) {
        isInit = true;
    }

    public static void start(Context context, String token, RPEventListener listener) {
        RPResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(answer, String.valueOf(answer.code), answer.name()));
    }
}
