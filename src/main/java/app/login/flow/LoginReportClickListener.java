/*
 * Handles clicks on the report screen by passing the clicked view to that screen's onViewClicked,
 * which decides the action.
 */
package app.login.flow;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginReportActivity;
import com.renverio.renverio.module.login.ui.LoginReportActivity_ViewBinding;

public class LoginReportClickListener extends ClickListenerBase {
	public LoginReportClickListener(LoginReportActivity_ViewBinding viewBinding, LoginReportActivity target) {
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
	public final LoginReportActivity_ViewBinding binding;

	public final LoginReportActivity activity;
}
