/*
 * Handles a click on the set-info confirm button by passing the view to the screen's
 * onViewClicked, which chooses the action.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

public class LoginSetInfoOkClickListener extends ClickListenerBase {
	public LoginSetInfoOkClickListener(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}

	/**
	 * The binding object that created this listener, held with the target screen.
	 */
	public final LoginSetInfoActivity_ViewBinding binding;

	public final LoginSetInfoActivity activity;
}
