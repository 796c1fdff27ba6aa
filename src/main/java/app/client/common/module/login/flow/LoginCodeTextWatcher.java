package app.client.common.module.login.flow;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import java.util.List;

/**
 * Moves each digit typed into the hidden code field into the activity's digit list, at most
 * four, and empties the field again so the next digit arrives on its own.
 */
public class LoginCodeTextWatcher implements TextWatcher {
	public LoginCodeTextWatcher(LoginCodeActivity target) {
		activity = target;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s)) {
			return;
		}
		List<String> digits = LoginCodeActivity.getCodeDigits(activity);
		for (int i = 0; i < s.length() && digits.size() < 4; i++) {
			digits.add(String.valueOf(s.charAt(i)));
		}
		// Clearing calls this watcher again with empty text, which returns above.
		s.clear();
		LoginCodeActivity.callUpdateCodeViews(activity);
	}

	public final LoginCodeActivity activity;
}
