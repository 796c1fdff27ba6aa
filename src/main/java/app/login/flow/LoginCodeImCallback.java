package app.login.flow;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

/**
 * {@link LoginCodeActivity} IM login info callback, both results are ignored
 *
 * <p>认证码登录页面 im 回调</p>
 */
public class LoginCodeImCallback implements RequestListener<LoginInfo> {

    /**
     * Kept only as a reference to its page; neither result method reads it, so both IM login
     * outcomes are dropped here.
     */
    public final LoginCodeActivity activity;

    public LoginCodeImCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
