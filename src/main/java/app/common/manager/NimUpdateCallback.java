/*
 * Handles the NIM SDK's result for a user-info update. Success is ignored. A failure code or an
 * exception is written both to the log and to FileLogger under the "LoginRepository" tag.
 */
package app.common.manager;

import app.common.util.FileLogger;

import app.log.util.LogUtil;

import com.netease.nimlib.sdk.RequestCallback;

public class NimUpdateCallback implements RequestCallback<Void> {

    public final UserDataManager repository;

    public NimUpdateCallback(UserDataManager repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(Void aVoid) {

    }

    @Override
    public void onFailed(int i) {
        LogUtil.logError("更新NIM失败：" + i);
        FileLogger.getInstance().log("LoginRepository", "updateUserInfo failed code:" + i);
    }

    @Override
    public void onException(Throwable throwable) {
        FileLogger.getInstance().log("LoginRepository", "updateUserInfo onException:" + throwable);
        LogUtil.logError("更新NIM失败：");
        LogUtil.logError(throwable);
    }
}
