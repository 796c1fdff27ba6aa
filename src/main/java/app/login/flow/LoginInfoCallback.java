/*
 * Receives the result of a request that yields a LoginInfo, and keeps the password-login screen
 * passed at construction in a public final field.
 */
package app.login.flow;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

public class LoginInfoCallback implements RequestListener<LoginInfo> {
	public LoginInfoCallback(LoginPWActivity target) {
		activity = target;
	}

	@Override
	public void onSuccess(LoginInfo param) {
	}

	@Override
	public void onFailure(Throwable exception) {
	}

	public final LoginPWActivity activity;
}
