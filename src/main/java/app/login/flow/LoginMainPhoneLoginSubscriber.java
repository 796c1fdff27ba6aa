/*
 * Finishes a one-key phone login started by LoginMainOneKeyListener and reaches the main page
 * through that listener's activity field. The subscription joins the activity's disposables. On
 * error, loading is hidden first; then -46 shows the login error dialog with an empty phone, and
 * other codes go to the activity's handler. On success, the LoginBean goes to processLoginResult
 * with true.
 */
package app.login.flow;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

/**
 * {@link LoginMainActivity} subscriber for one-key phone login
 *
 * <p>登录注册主页 一键登录回调</p>
 */
public class LoginMainPhoneLoginSubscriber extends ResponseObserver<LoginBean> {

    public final LoginMainOneKeyListener listener;

    public LoginMainPhoneLoginSubscriber(LoginMainOneKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);

        listener.activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);

        listener.activity.hideLoading();
        if (e.getCode() == -46) {
            listener.activity.showLoginErrorDialog("", e, false);
        } else {
            listener.activity.handleError(e);
        }
    }

    @Override
    public void onSuccess(LoginBean value) {
        super.onSuccess(value);

        listener.activity.processLoginResult(value, true);
    }
}
