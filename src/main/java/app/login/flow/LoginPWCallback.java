/*
 * Routes the password-login response back to LoginPWActivity: the subscription joins the
 * activity's disposables, an ApiException goes to the banned-account or general error handler by
 * its code, and a LoginBean goes to the success handler. Each override runs the ResponseObserver
 * behaviour first.
 */
package app.login.flow;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

public class LoginPWCallback extends ResponseObserver<LoginBean> {
    public final LoginPWActivity activity;

    public LoginPWCallback(LoginPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        // Registering the Disposable lets the activity dispose this request together with its
        // other subscriptions.
        this.activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        // error code -46 has its own handler, all other codes go to the generic one
        if (exception.getCode() == -46) {
            LoginPWActivity.dispatchAccountBanned(this.activity, exception);
        } else {
            LoginPWActivity.dispatchLoginError(this.activity, exception);
        }
    }

    @Override
    public void onSuccess(LoginBean bean) {
        super.onSuccess(bean);
        LoginPWActivity.dispatchLoginSuccess(this.activity, bean);
    }
}
