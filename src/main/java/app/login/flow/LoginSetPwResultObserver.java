/*
 * Observes the set-password request. After a success toast it branches on the screen's isSetInfo
 * flag: it goes straight to the main route when the flag is true and to the set-info route
 * otherwise.
 */
package app.login.flow;

import app.lib.router.core.launcher.Router;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

public class LoginSetPwResultObserver extends ResponseObserver<ResponseBean> {
	public LoginSetPwResultObserver(LoginSetPWActivity target) {
		activity = target;
	}

	@Override
	public void onDataResult(Disposable disposable) {
		super.onDataResult(disposable);
		// Registered with the screen's disposables; this class overrides no error handler of its
		// own.
		activity.disposables.add(disposable);
	}

	@Override
	public void onSuccess(ResponseBean data) {
		super.onSuccess(data);
		activity.showToastRes(R.string.set_pw_success);
		if (LoginSetPWActivity.isSetInfo(activity)) {
			// Open the main screen as a fresh task, dropping the login screens
			Router.getInstance()
					  .build("/main/main")
					  .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					  .navigation(LoginSetPWActivity.contextOf(activity));
		} else {
			// The screen's isRegist value is forwarded under the extra key isRegist to the
			// set-info route.
			Router.getInstance()
					  .build("/login/set_info")
					  .withBoolean("isRegist", LoginSetPWActivity.isRegist(activity))
					  .navigation();
		}
	}

	public final LoginSetPWActivity activity;
}
