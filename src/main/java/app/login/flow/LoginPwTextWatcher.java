/*
 * Enables the password-login button and shows or hides the show-password icon from the trimmed
 * length of the password field, recomputed on each edit.
 */
package app.login.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;

public class LoginPwTextWatcher implements TextWatcher {
	public LoginPwTextWatcher(LoginPWActivity target) {
		activity = target;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String password = activity.mEtPassword.getText().toString().trim();
		// Login is allowed once the password has at least 6 characters
		boolean valid = password.length() >= 6;
		activity.mBtnLogin.setEnabled(valid);
		// Example: " 12345 " trims to 5 characters, so login stays disabled while the icon is
		// visible; only an empty trimmed value sets the icon to GONE.
		activity.mIvShowPw.setVisibility(password.length() == 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public final LoginPWActivity activity;
}
