/*
 * Handles a click on the set-password confirm button by passing the view to the screen's
 * onViewClicked, which picks the action.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

public class LoginSetPwOkClickListener extends ClickListenerBase {
	public LoginSetPwOkClickListener(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The binding object that created this listener, stored with the target screen.
	 */
	public final LoginSetPWActivity_ViewBinding binding;

	public final LoginSetPWActivity activity;
}
