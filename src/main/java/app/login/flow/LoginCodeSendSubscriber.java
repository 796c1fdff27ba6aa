/*
 * Handles the response to a send-code request on the code page. The subscription is added to the
 * activity's disposables, and any error shows its message as a toast. Success shows the sent-code
 * toast and starts the activity's countdown.
 */
package app.login.flow;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

/**
 * {@link LoginCodeActivity} subscriber for sending the verification code
 *
 * <p>认证码登录页面 验证码发送回调</p>
 */
public class LoginCodeSendSubscriber extends ResponseObserver<ResponseBean> {

    public final LoginCodeActivity activity;

    public LoginCodeSendSubscriber(LoginCodeActivity activity) {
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

        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(ResponseBean value) {
        super.onSuccess(value);

        activity.showToastRes(R.string.send_code_success);
        // 60 is the start value given to the countdown, and a failed send never reaches this call.
        LoginCodeActivity.callStartCountdown(activity, 60);
    }
}
