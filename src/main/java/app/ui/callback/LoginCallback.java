/*
 * Handles the result of the IM login started from the splash screen. On failure it logs the error,
 * forces a logout and closes the splash. On success it routes by the profile passed in: to
 * password setup, to profile setup, or to the main screen.
 */
package app.ui.callback;

import com.alibaba.android.arouter.launcher.ARouter;
import app.log.util.LogUtil;
import app.callback.RequestListener;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.other.ui.SplashActivity;

/**
 * NetEase 登录结果回调，根据用户资料完整性跳转主界面或补充信息页面。
 */
public class LoginCallback implements RequestListener<LoginInfo> {

    public final SplashActivity activity;
    public final UserInfoBean userInfo;

    public LoginCallback(SplashActivity activity, UserInfoBean userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onFailure(Throwable exception) {
        LogUtil.logError(exception);
        App.getInstance().forceLogout("");
        activity.finish();
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        // 根据用户信息完善情况跳转不同的页面
        if (TextUtils.isEmpty(userInfo.getHead()) || TextUtils.isEmpty(userInfo.getNickname())) {
            // 没有设置头像或者昵称时，先设置密码或填写信息
            if (!userInfo.isSetPassword()) {
                // Password setup is opened with isSetInfo false. The set_info route is used only
                // when a password already exists but the avatar or nickname is missing.
                activity.showToastRes(R.string.please_set_your_password_first);
                ARouter.getInstance()
                        .build("/login/set_pw")
                        .withBoolean("isSetInfo", false)
                        .navigation();
            } else {
                activity.showToastRes(R.string.please_set_info_first);
                ARouter.getInstance()
                        .build("/login/set_info")
                        .navigation();
            }
        } else {
            // 跳转到主页
            ARouter.getInstance()
                    .build("/main/main")
                    .navigation(SplashActivity.getActivityContext(activity));
        }
        // Every success branch navigates first and then finishes the splash, so the splash does
        // not stay behind the new screen.
        activity.finish();
    }
}
