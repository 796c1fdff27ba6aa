/*
 * Handles a click on the show-password icon by passing the view to the set-password screen's
 * onViewClicked dispatcher.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

public class LoginSetPwShowPwClickListener extends ClickListenerBase {
	public LoginSetPwShowPwClickListener(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The view binding that built this listener, held with the target screen.
	 */
	public final LoginSetPWActivity_ViewBinding binding;

	public final LoginSetPWActivity activity;
}
