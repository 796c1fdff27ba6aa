/*
 * Captures the generic type Map<String, String> so Gson can deserialize into it; it also holds the
 * password screen.
 */
package app.login.flow;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

import java.util.Map;

public class LoginPwParamsTypeToken extends TypeToken<Map<String, String>> {
	public LoginPwParamsTypeToken(LoginPWActivity target) {
		activity = target;
	}

	public final LoginPWActivity activity;
}
