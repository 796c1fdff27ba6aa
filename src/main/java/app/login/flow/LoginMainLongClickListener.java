/*
 * Passes a long press on a view of the main login screen to that screen's own onLongClick handler.
 */
package app.login.flow;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

public class LoginMainLongClickListener implements android.view.View.OnLongClickListener {
	public LoginMainLongClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity target) {
		binding = viewBinding;
		activity = target;
	}

	@Override
	public boolean onLongClick(View v) {
		// The screen's boolean comes back unchanged; under Android's contract, true marks the long
		// press as consumed.
		return activity.onLongClick(v);
	}

	public final LoginMainActivity_ViewBinding binding;

	public final LoginMainActivity activity;
}
