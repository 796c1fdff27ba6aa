/*
 * Handles a click on the nation selector of the phone-login screen by passing the clicked view to
 * the screen's onViewClicked dispatcher.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

public class LoginPhoneNationClickListener extends ClickListenerBase {
	public LoginPhoneNationClickListener(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity target) {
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
	public final LoginPhoneActivity_ViewBinding binding;

	public final LoginPhoneActivity activity;
}
