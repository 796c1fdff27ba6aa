/*
 * Handles a click on the phone-login button by passing the view to the screen's onViewClicked,
 * which tells the views apart.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

public class LoginPhoneLoginClickListener extends ClickListenerBase {
	public LoginPhoneLoginClickListener(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The binding object that created this listener, kept together with the target screen.
	 */
	public final LoginPhoneActivity_ViewBinding binding;

	public final LoginPhoneActivity activity;
}
