/*
 * Handles the NIM SDK login result. On success it records the account with NimUIKit and
 * UserDataManager, asks the repository to send the welcome message, then notifies the listener. On
 * failure it retries through the repository, counting with a counter the repository owns. A null
 * listener is allowed and is simply skipped.
 */
package app.login.api;

import app.log.util.LogUtil;
import app.callback.RequestListener;
import app.common.manager.UserDataManager;
import app.network.retrofit.ApiException;
import app.common.util.FileLogger;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Result of a NIM login; failed logins are retried while fewer than five attempts were made.
 */
public class NimLoginCallback implements RequestCallback<LoginInfo> {

    public final LoginInfo loginInfo;
    public final RequestListener callback;
    /**
     * Holds the attempts counter shared by every retry; this class increments it but never resets
     * it.
     */
    public final LoginApi repository;

    public NimLoginCallback(LoginApi repository, RequestListener callback, LoginInfo loginInfo) {
        this.repository = repository;
        this.callback = callback;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        NimUIKit.loginSuccess(param.getAccount());
        UserDataManager.getInstance().saveNimLoginInfo(param.getAccount(), param.getToken());
        repository.sendWelcomeMessage();
        if (callback != null) {
            callback.onSuccess(param);
        }
    }

    @Override
    public void onFailed(int code) {
        LogUtil.log("云信登录失败：" + code);

        // With attempts at 4 this retries once more; the next failure sees 5 and reports the code.
        if (repository.attempts < 5) {
            LogUtil.log("云信登录失败重试");
            repository.attempts++;
            repository.doNimLogin(loginInfo, callback);
        } else if (callback != null) {
            callback.onFailure(new ApiException(code, "云信登录失败"));
        }
    }

    @Override
    public void onException(Throwable exception) {
        exception.printStackTrace();
        FileLogger.getInstance().log("LoginRepository", "loginNim onException:" + exception);
        LogUtil.log("云信登录失败：" + exception.getMessage());

        // Exceptions are not retried and always report code -1.
        if (callback != null) {
            callback.onFailure(new ApiException(-1, "云信登录失败"));
        }
    }
}
