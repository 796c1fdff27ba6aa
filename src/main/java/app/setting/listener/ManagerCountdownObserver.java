/*
 * Drives the account-manager send-code label through a countdown: subscribing disables it and
 * registers the subscription with the activity's disposables, each tick shows the number, and
 * completion re-enables it with the login-code text.
 */
package app.setting.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;

public class ManagerCountdownObserver implements Observer<Long> {
    public final SettingAccountManagerActivity activity;

    public ManagerCountdownObserver(SettingAccountManagerActivity activity) {
        this.activity = activity;
    }

    public void onNext(Long aLong) {
        // A tick of 7 shows "7"; formatting uses the default locale.
        this.activity.mTvSendCode.setText(String.format("%d", new Object[]{aLong}));
    }

    public void onSubscribe(Disposable d) {
        this.activity.mTvSendCode.setEnabled(false);
        this.activity.disposables.add(d);
    }

    public void onComplete() {
        this.activity.mTvSendCode.setEnabled(true);
        this.activity.mTvSendCode.setText(R.string.login_code);
    }

    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
