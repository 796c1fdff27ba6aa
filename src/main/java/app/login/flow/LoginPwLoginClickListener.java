/*
 * Handles a click on the password-login button by passing the view to the screen's onViewClicked,
 * which picks the action.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

public class LoginPwLoginClickListener extends ClickListenerBase {
	public LoginPwLoginClickListener(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The view binding that created this listener, stored with the target screen.
	 */
	public final LoginPWActivity_ViewBinding binding;

	public final LoginPWActivity activity;
}
