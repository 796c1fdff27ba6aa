/*
 * Handles a click on the switch-to-code-login link by passing the view to the password screen's
 * onViewClicked dispatcher.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

public class LoginPwLoginCodeClickListener extends ClickListenerBase {
	public LoginPwLoginCodeClickListener(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The binding object that built this listener, stored with the target screen.
	 */
	public final LoginPWActivity_ViewBinding binding;

	public final LoginPWActivity activity;
}
