package app.login.flow;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

/**
 * {@link LoginMainActivity} IM login info callback, both results are ignored
 *
 * <p>登录注册主页 im 回调</p>
 */
public class LoginMainImCallback implements RequestListener<LoginInfo> {

    /**
     * Kept only as a reference to its page; neither result method reads it, so both IM login
     * outcomes are dropped here.
     */
    public final LoginMainActivity activity;

    public LoginMainImCallback(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo param) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
