/*
 * Handles the server's response to a login with wxCode on the main page. The subscription joins
 * the activity's disposables, success goes to processLoginResult with false, and errors hide
 * loading before branching.
 */
package app.login.flow;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

/**
 * {@link LoginMainActivity} subscriber for weixin login
 *
 * <p>登录注册主页 微信登录回调</p>
 */
public class LoginMainWxLoginSubscriber extends ResponseObserver<LoginBean> {

    public final LoginMainActivity activity;
    public final String            wxCode;

    public LoginMainWxLoginSubscriber(LoginMainActivity activity, String wxCode) {
        this.activity = activity;
        this.wxCode = wxCode;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);

        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);

        activity.hideLoading();
        // Code 33 opens the /login/phone route with wxCode attached. Code -46 shows the login
        // error dialog with an empty phone and false. Any other code goes to the activity's
        // handler.
        if (e.getCode() == 33) {
            ARouter.getInstance().build("/login/phone")
                  .withString("WxCode", wxCode)
                  .navigation();
        } else if (e.getCode() == -46) {
            activity.showLoginErrorDialog("", e, false);
        } else {
            activity.handleError(e);
        }
    }

    @Override
    public void onSuccess(LoginBean value) {
        super.onSuccess(value);

        // The second argument is false here, while the one-key login subscriber passes true.
        activity.processLoginResult(value, false);
    }
}
