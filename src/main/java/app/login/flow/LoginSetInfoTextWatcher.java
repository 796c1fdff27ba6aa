/*
 * Enables the set-info confirm button only while the trimmed name field is non-empty, and checks
 * this again on each text change.
 */
package app.login.flow;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;

public class LoginSetInfoTextWatcher implements TextWatcher {
	public LoginSetInfoTextWatcher(LoginSetInfoActivity target) {
		activity = target;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String editStr = activity.mEtName.getText().toString().trim();
		// Example: a name of three spaces trims to an empty string and keeps the button disabled,
		// while " Ann " enables it.
		activity.mBtnOk.setEnabled(!TextUtils.isEmpty(editStr));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public final LoginSetInfoActivity activity;
}
