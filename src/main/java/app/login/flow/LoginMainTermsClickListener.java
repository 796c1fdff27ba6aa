/*
 * Handles a terms-link click on the main login screen by passing the clicked view to the screen's
 * shared onViewClicked dispatcher.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

public class LoginMainTermsClickListener extends ClickListenerBase {
	public LoginMainTermsClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The binding object that created this listener, stored beside the target screen.
	 */
	public final LoginMainActivity_ViewBinding binding;

	public final LoginMainActivity activity;
}
