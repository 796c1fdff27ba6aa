/*
 * Handles a click on the show-password icon by passing the view to the password screen's
 * onViewClicked dispatcher.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

public class LoginPwShowPwClickListener extends ClickListenerBase {
	public LoginPwShowPwClickListener(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The view binding that created this listener, held with the target screen.
	 */
	public final LoginPWActivity_ViewBinding binding;

	public final LoginPWActivity activity;
}
