/*
 * Enables the set-password confirm button and shows or hides the show-password icon from the
 * trimmed length of the password field, recomputed on each edit.
 */
package app.login.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

public class LoginSetPwTextWatcher implements TextWatcher {
	public LoginSetPwTextWatcher(LoginSetPWActivity target) {
		activity = target;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String password = activity.mEtPassword.getText().toString().trim();
		// Confirming is allowed once the password has at least 6 characters
		activity.mBtnOk.setEnabled(password.length() >= 6);
		// Example: "abcde" has length 5, so confirm stays disabled but the icon shows; only a
		// trimmed length of 0 sets the icon to GONE.
		activity.mIvShowPw.setVisibility(password.length() == 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public final LoginSetPWActivity activity;
}
