/*
 * Shows a countdown on the code page's resend button: subscribing disables the button and adds the
 * subscription to the activity's disposables, each value becomes the button text, and completion
 * re-enables the button with the resend label.
 */
package app.login.flow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

/**
 * {@link LoginCodeActivity} observer for countdown
 *
 * <p>认证码登录页面 重发验证码倒计时观察者</p>
 */
public class LoginCodeCountdownObserver implements Observer<Long> {

    public final LoginCodeActivity activity;

    public LoginCodeCountdownObserver(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        activity.mTvSendCode.setText(String.format("%d", value));
    }

    @Override
    public void onComplete() {
        activity.mTvSendCode.setEnabled(true);
        activity.mTvSendCode.setText(R.string.login_resend_code);
    }

    @Override
    public void onError(Throwable e) {
        // An error leaves the button disabled, because only onComplete re-enables it.
        e.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.mTvSendCode.setEnabled(false);
        activity.disposables.add(d);
    }
}
