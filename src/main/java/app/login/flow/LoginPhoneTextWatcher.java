/*
 * Keeps the phone-login button and the clear icon in step with the phone field's contents,
 * recomputing both on each text change.
 */
package app.login.flow;

import app.common.util.ViewAnimUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;

public class LoginPhoneTextWatcher implements TextWatcher {
	public LoginPhoneTextWatcher(LoginPhoneActivity target) {
		activity = target;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the field from the screen instead of using s, and trims it, so input made only of
		// spaces counts as empty.
		String content = activity.mEtPhone.getText().toString().trim();
		// Example: "  " trims to "", which disables the button and hides the clear icon; any
		// non-empty text enables it, with no length check.
		activity.mBtnLoginPhone.setEnabled(!TextUtils.isEmpty(content));
		// The clear button is only shown while there is input
		if (TextUtils.isEmpty(content)) {
			ViewAnimUtils.setInvisible(activity.mIvClear);
		} else {
			ViewAnimUtils.setVisible(activity.mIvClear);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public final LoginPhoneActivity activity;
}
