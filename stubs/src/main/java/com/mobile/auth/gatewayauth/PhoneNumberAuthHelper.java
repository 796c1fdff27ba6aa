// Stand-in for Alibaba phone-number one-key login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper).
// No carrier gateway is reached, so nobody is signed in: both the environment check and the token
// request answer onTokenFailed (600025, environment check failed) on the main thread. A test that
// sets {@link #token} gets 600024 (available) and then 600000 with that token.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    public static String token;

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void checkEnvAvailable(int type) {
        if (token != null) {
            answer(true, "{\"code\":\"600024\",\"msg\":\"available\"}");
        } else {
            answer(false, "{\"code\":\"600025\",\"msg\":\"environment check failed\"}");
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (token != null) {
            answer(true, "{\"code\":\"600000\",\"msg\":\"ok\",\"token\":\"" + token + "\"}");
        } else {
            answer(false, "{\"code\":\"600025\",\"msg\":\"environment check failed\"}");
        }
    }

    public void quitLoginPage() {
    }

    private void answer(boolean success, String result) {
        TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                target.onTokenSuccess(result);
            } else {
                target.onTokenFailed(result);
            }
        });
    }
}
