/*
 * Observes the change-password request from the set-password screen. The subscription joins the
 * screen's disposables, errors go to the screen's handleError, and on success a toast is shown
 * before routing to the account-settings path.
 */
package app.login.flow;

import app.lib.router.core.launcher.Router;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

public class LoginSetPwObserver extends ResponseObserver<ResponseBean> {
	public LoginSetPwObserver(LoginSetPWActivity target) {
		activity = target;
	}

	@Override
	public void onDataResult(Disposable disposable) {
		super.onDataResult(disposable);
		activity.disposables.add(disposable);
	}

	@Override
	public void handleError(ApiException exception) {
		super.handleError(exception);
		activity.handleError(exception);
	}

	@Override
	public void onSuccess(ResponseBean data) {
		super.onSuccess(data);
		activity.showToastRes(R.string.change_pw_success);
		// No context and no task flags are passed here, unlike the routes that open the main
		// screen.
		Router.getInstance()
				  .build("/setting/account")
				  .navigation();
	}

	public final LoginSetPWActivity activity;
}
