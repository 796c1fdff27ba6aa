/*
 * Reacts to the one-key login SDK's token results for the main page. Every failure hides loading,
 * and all failure codes except 700000 close the SDK login page. Success code 600024 shows the
 * one-key button and may open the auth page. Success code 600000 sends the token to the server
 * through LoginMainPhoneLoginSubscriber. The activity's oneClickStarted flag links these steps.
 */
package app.login.flow;

import app.login.api.LoginApi;
import app.common.util.ViewAnimUtils;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AliPhoneAuthResponse;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import android.text.TextUtils;

import app.log.util.LogUtil;

/**
 * {@link LoginMainActivity} token result listener for one-key login
 *
 * <p>登录注册主页 一键登录取号结果回调</p>
 */
public class LoginMainOneKeyListener implements TokenResultListener {

    public final LoginMainActivity activity;

    public LoginMainOneKeyListener(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenFailed(String s) {
        LogUtil.log("onTokenFailed:" + s);

        AliPhoneAuthResponse response = App.getGson().fromJson(s, AliPhoneAuthResponse.class);
        if ("700000".equals(response.getCode())) {
            // no action for this code
        } else if ("700001".equals(response.getCode())) {
            activity.quitLoginPage();
        } else if ("600015".equals(response.getCode())) {
            // Code 600015 also clears oneClickStarted before closing, while 700001 leaves the flag
            // as it is.
            activity.oneClickStarted = false;
            activity.quitLoginPage();
        } else {
            if (activity.oneClickStarted) {
                activity.oneClickStarted = false;
                activity.quitLoginPage();
            } else {
                activity.oneClickStarted = false;
                activity.quitLoginPage();
            }
        }

        // Runs after every failure branch, including the code that takes no action.
        activity.hideLoading();
    }

    @Override
    public void onTokenSuccess(String s) {
        // the result carries the login token, so it is not logged
        LogUtil.log("onTokenSuccess");

        if (!TextUtils.isEmpty(s)) {
            AliPhoneAuthResponse response = App.getGson().fromJson(s, AliPhoneAuthResponse.class);
            if ("600024".equals(response.getCode())) {
                ViewAnimUtils.fadeIn(activity.mTvOneLogin);

                // When oneClickStarted is set, the auth page is configured and a token request is
                // made with 5000 passed through, and then the flag is cleared.
                if (activity.oneClickStarted) {
                    activity.initAuthPageConfig();
                    activity.authHelper.getLoginToken(activity.context, 5000);
                    activity.oneClickStarted = false;
                } else if (activity.mTvPrivacyAgree.isSelected()) { // 判断是否勾选协议
                    activity.startOneClickLogin();
                }
            } else if ("600000".equals(response.getCode())) {
                activity.showLoading();
                activity.authHelper.quitLoginPage(); // 退出授权页
                // The subscriber gets this listener instead of the activity and reaches the
                // activity through the listener's field.
                LoginApi.getInstance().loginByNativeMobile(response.getToken())
                        .subscribe(new LoginMainPhoneLoginSubscriber(this));
                activity.oneClickStarted = false;
            }
        } else {
            // An empty result only clears the flag. Codes other than 600024 and 600000 change
            // nothing.
            activity.oneClickStarted = false;
        }
    }
}
