/*
 * Handles the response to the profile submission from the set-info screen. It marks the screen as
 * submitting when subscribed and clears that flag on error. On success it logs, records a
 * registration event when the screen is in registration mode, and opens the main route as a new
 * task.
 */
package app.login.flow;

import app.common.manager.EventStats;
import app.common.util.AppLogger;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import app.lib.router.core.launcher.Router;

import io.reactivex.disposables.Disposable;

import android.content.Intent;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;

public class LoginSetInfoObserver extends ResponseObserver<ResponseBean> {
	public LoginSetInfoObserver(LoginSetInfoActivity target) {
		activity = target;
	}

	@Override
	public void onDataResult(Disposable disposable) {
		super.onDataResult(disposable);
		LoginSetInfoActivity.setSubmitting(activity, true);
		// The subscription goes into the screen's disposables collection so the screen can dispose
		// it.
		activity.disposables.add(disposable);
	}

	@Override
	public void handleError(ApiException exception) {
		super.handleError(exception);
		// The submitting state is reset before the screen reports the error.
		LoginSetInfoActivity.setSubmitting(activity, false);
		activity.handleError(exception);
	}

	@Override
	public void onSuccess(ResponseBean data) {
		super.onSuccess(data);
		AppLogger.getInstance().log("SetInfo", "Success");
		LoginSetInfoActivity.setSubmitting(activity, true);
		if (LoginSetInfoActivity.isRegist(activity)) {
			// The event is logged only when isRegist is true for this screen.
			EventStats.getInstance().logEventName("registDone");
		}
		// Open the main screen as a fresh task, dropping the login screens
		Router.getInstance()
				  .build("/main/main")
				  .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
				  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				  .navigation(LoginSetInfoActivity.contextOf(activity));
	}

	public final LoginSetInfoActivity activity;
}
