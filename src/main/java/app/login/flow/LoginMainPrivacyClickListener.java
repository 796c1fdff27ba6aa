/*
 * Handles a privacy-link click on the main login screen by passing the clicked view to the
 * screen's onViewClicked, which chooses the action.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

public class LoginMainPrivacyClickListener extends ClickListenerBase {
	public LoginMainPrivacyClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The view binding that built this listener, held together with the target screen.
	 */
	public final LoginMainActivity_ViewBinding binding;

	public final LoginMainActivity activity;
}
