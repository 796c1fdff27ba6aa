/*
 * Handles the code page's login response. The subscription joins the activity's disposables. Error
 * code -46 opens the report dialog and other errors go to the activity's handler. A successful
 * LoginBean goes to callLogin after an optional statistics event.
 */
package app.login.flow;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

/**
 * {@link LoginCodeActivity} subscriber for login
 *
 * <p>认证码登录页面 登录回调</p>
 */
public class LoginCodeLoginSubscriber extends ResponseObserver<LoginBean> {

    public final LoginCodeActivity activity;

    public LoginCodeLoginSubscriber(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);

        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);

        if (e.getCode() == -46) {
            LoginCodeActivity.callShowReportDialog(activity, e);
        } else {
            activity.handleError(e);
        }
    }

    @Override
    public void onSuccess(LoginBean value) {
        super.onSuccess(value);

        // The loginSuccess event is logged only when isRegist is true for the activity, but
        // callLogin runs either way.
        if (LoginCodeActivity.isRegist(activity)) {
            EventStats.getInstance().logEventName("loginSuccess");
        }
        LoginCodeActivity.callLogin(activity, value);
    }
}
