/*
 * Handles a click on the male choice of the set-info screen by passing the view to the screen's
 * onViewClicked, which tells the choices apart.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

public class LoginSetInfoManClickListener extends ClickListenerBase {
	public LoginSetInfoManClickListener(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity target) {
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
	public final LoginSetInfoActivity_ViewBinding binding;

	public final LoginSetInfoActivity activity;
}
